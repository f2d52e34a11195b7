// Stands in for androidx.compose.ui.unit.TextUnit packed in a long: type in the high word
// (0 unspecified, 1 sp, 2 em), the float bits in the low word.
package unnamed;

public final class TextUnits {
    public static final long UNSPECIFIED = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    private TextUnits() {
    }

    private static long pack(long type, float value) {
        return type << 32 | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long sp(float value) {
        return pack(1, value);
    }

    public static long em(float value) {
        return pack(2, value);
    }

    public static boolean isUnspecified(long v) {
        return (v >>> 32) == 0;
    }

    public static float value(long v) {
        return Float.intBitsToFloat((int) v);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String format(long v) {
        long type = v >>> 32;
        return type == 1 ? value(v) + ".sp" : type == 2 ? value(v) + ".em" : "Unspecified";
    }
}
