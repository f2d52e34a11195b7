// Stands in for androidx.compose.ui.unit.Constraints packed in a long. Low 2 bits pick a width/height
// bit split; each field is stored as value + 1, with 0 meaning Infinity.
package unnamed;

public class ConstraintsUtil {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int[] WIDTH_BITS = {13, 15, 16, 18};

    static int bitsFor(int value) {
        if (value == INFINITY || value < 8191) return 13;
        if (value < 32767) return 15;
        if (value < 65535) return 16;
        if (value < 262143) return 18;
        throw new IllegalArgumentException("Can't represent a size of " + value + " in Constraints");
    }

    public static int maxDimensionFor(int size) {
        int need = bitsFor(size);
        for (int w : WIDTH_BITS) {
            if (w >= need) return (1 << (31 - w)) - 2;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    private static long field(long c, int shift, int bits) {
        return (c >>> shift) & ((1L << bits) - 1);
    }

    private static int read(long c, int index) {
        int w = WIDTH_BITS[(int) (c & 3)], h = 31 - w;
        int[] shifts = {2, 2 + w, 2 + 2 * w, 2 + 2 * w + h};
        long v = field(c, shifts[index], index < 2 ? w : h);
        return v == 0 ? INFINITY : (int) v - 1;
    }

    /**
     * Unlike Compose's Constraints factory, this does not check that values are non-negative or
     * that each minimum is at most its maximum.
     */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int needW = Math.max(bitsFor(minWidth), bitsFor(maxWidth));
        int needH = Math.max(bitsFor(minHeight), bitsFor(maxHeight));
        for (int i = 0; i < 4; i++) {
            int w = WIDTH_BITS[i], h = 31 - w;
            if (w >= needW && h >= needH) {
                return i | enc(minWidth) << 2 | enc(maxWidth) << (2 + w) | enc(minHeight) << (2 + 2 * w) | enc(maxHeight) << (2 + 2 * w + h);
            }
        }
        throw new IllegalArgumentException("Can't represent a width of " + maxWidth + " and height of " + maxHeight + " in Constraints");
    }

    private static long enc(int v) {
        return v == INFINITY ? 0L : v + 1L;
    }

    public static int minWidth(long c) {
        return read(c, 0);
    }

    public static int maxWidth(long c) {
        return read(c, 1);
    }

    public static int minHeight(long c) {
        return read(c, 2);
    }

    public static int maxHeight(long c) {
        return read(c, 3);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    /** Mask bits 1, 2, 4, 8: take minWidth, maxWidth, minHeight, maxHeight from c instead of the argument. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return createConstraints((mask & 1) != 0 ? minWidth(c) : minWidth, (mask & 2) != 0 ? maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    private static int add(int v, int d) {
        return v == INFINITY ? INFINITY : Math.max(0, v + d);
    }

    public static long offset(int horizontal, int vertical, long c) {
        return createConstraints(add(minWidth(c), horizontal), add(maxWidth(c), horizontal), add(minHeight(c), vertical), add(maxHeight(c), vertical));
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), height));
    }

    public static String toString(long c) {
        // An unbounded maximum prints as Integer.MAX_VALUE here, whereas Compose's
        // Constraints.toString prints it as Infinity.
        return "Constraints(minWidth = " + minWidth(c) + ", maxWidth = " + maxWidth(c) + ", minHeight = " + minHeight(c) + ", maxHeight = " + maxHeight(c) + ")";
    }
}
