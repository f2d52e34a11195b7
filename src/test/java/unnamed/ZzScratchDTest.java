package unnamed;
import static org.junit.Assert.*;
import org.junit.Test;
public class ZzScratchDTest {
    @Test public void scratch() {
        StringBuilder sb = new StringBuilder();
        for (String h : new String[]{"münchen.de","Example.COM","fe80::1%1","[::1","::ffff:192.168.0.1","[0:0:0:0:0:0:0:0]","1:2:3:4:5:6:7:8","2001:DB8::0:1","a b",""}) sb.append(h).append("->").append(DelayUtils.normalizeHost(h)).append('\n');
        long inf = ConstraintsUtil.INFINITY;
        sb.append(ConstraintsUtil.toString(DelayUtils.resolveMaxWidth(ConstraintsUtil.createConstraints(0,(int)inf,0,(int)inf), true, 1, 300.2f))).append('\n');
        sb.append(ConstraintsUtil.toString(DelayUtils.resolveMaxWidth(ConstraintsUtil.createConstraints(100,500,30,800), true, 1, 50f))).append('\n');
        sb.append(Long.toHexString(DelayUtils.color(2,-1,.5f,.5f,ColorSpaces.linearSrgb))).append('\n');
        sb.append(Long.toHexString(DelayUtils.color(2,-1,.5f,.5f,ColorSpaces.srgb))).append('\n');
        sb.append(Long.toHexString(DelayUtils.colorUnchecked(1.5f,0,0,1,ColorSpaces.srgb))).append('\n');
        sb.append(DelayUtils.luminance(DelayUtils.rgbToColor(255,0,0))).append(' ').append(DelayUtils.luminance(DelayUtils.color(1,.5f,0,1,ColorSpaces.linearSrgb))).append('\n');
        sb.append(DelayUtils.luminance(16L)).append(' ').append(DelayUtils.toArgbInt(16L)).append('\n');
        sb.append(new AppColors(1,2,3,4,5,6,7,8,9,10,11,12).hashCode()).append(' ').append(new CornerRadii(1,2,3,4).hashCode()).append('\n');
        sb.append(ColorUtils.format(DelayUtils.color(1,.5f,0,1,ColorSpaces.linearSrgb))).append('\n');
        sb.append(ConstraintsUtil.maxDimensionFor(0)).append(' ').append(ConstraintsUtil.maxDimensionFor(262142)).append('\n');
        System.out.println("SCRATCH\n" + sb);
    }
}
