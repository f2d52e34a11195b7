// Stands in for androidx.compose.ui.graphics.Color's packed-long helpers.
package unnamed;

public class ColorUtils {
    public static final long UNSPECIFIED = 16L;

    static boolean isSrgb(long v) {
        return (v & 0x3fL) == 0L;
    }

    static float halfToFloat(int h) {
        int sign = (h >>> 15) & 1, exp = (h >>> 10) & 0x1f, mant = h & 0x3ff;
        float f;
        if (exp == 0) {
            f = mant / 1024.0f / 16384.0f;
        } else if (exp == 31) {
            f = mant == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            f = Float.intBitsToFloat(((exp + 112) << 23) | (mant << 13));
        }
        return sign != 0 ? -f : f;
    }

    public static float red(long v) {
        return isSrgb(v) ? ((v >>> 48) & 0xff) / 255.0f : halfToFloat((int) ((v >>> 48) & 0xffff));
    }

    public static float green(long v) {
        return isSrgb(v) ? ((v >>> 40) & 0xff) / 255.0f : halfToFloat((int) ((v >>> 32) & 0xffff));
    }

    public static float blue(long v) {
        return isSrgb(v) ? ((v >>> 32) & 0xff) / 255.0f : halfToFloat((int) ((v >>> 16) & 0xffff));
    }

    public static float alpha(long v) {
        return isSrgb(v) ? ((v >>> 56) & 0xff) / 255.0f : ((v >>> 6) & 0x3ff) / 1023.0f;
    }

    public static ColorSpaceModel colorSpace(long v) {
        return ColorSpaces.byId((int) (v & 0x3fL));
    }

    /**
     * Only transfer functions are applied, and both spaces must be RgbColorSpace; Compose's
     * conversion also maps primaries and accepts non-RGB spaces.
     */
    public static long convert(long v, ColorSpaceModel target) {
        ColorSpaceModel source = colorSpace(v);
        if (source == target) {
            return v;
        }
        TransferFunction eotf = ((RgbColorSpace) source).eotf;
        TransferFunction oetf = ((RgbColorSpace) target).oetf;
        return SharedUtils.color((float) oetf.transfer(eotf.transfer(red(v))), (float) oetf.transfer(eotf.transfer(green(v))),
                (float) oetf.transfer(eotf.transfer(blue(v))), alpha(v), target);
    }

    public static boolean modelEquals(long a, long b) {
        return a == b;
    }

    public static String modelName(long model) {
        if (model == ColorSpaceModel.RGB) return "Rgb";
        if (model == ColorSpaceModel.XYZ) return "Xyz";
        if (model == ColorSpaceModel.LAB) return "Lab";
        if (model == ColorSpaceModel.CMYK) return "Cmyk";
        return "Unknown";
    }

    /**
     * sRGB colours print as #AARRGGBB and 16L as Unspecified here; Compose's Color.toString prints
     * the Color(r, g, b, a, space) form for every colour.
     */
    public static String toColorString(long v) {
        if (v == UNSPECIFIED) {
            return "Unspecified";
        }
        if (isSrgb(v)) {
            return String.format("#%08X", (int) (v >>> 32));
        }
        return "Color(" + red(v) + ", " + green(v) + ", " + blue(v) + ", " + alpha(v) + ", " + colorSpace(v).name + ")";
    }

    public static String format(long v) {
        return toColorString(v);
    }
}
