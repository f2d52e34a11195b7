// Stand-in for androidx.compose.ui.graphics.Color: sRGB ARGB packed in the high word, 16L = Unspecified.
package unnamed;

public final class ColorValue {
    public static final long BLACK = 0xFF000000L << 32;
    public static final long TRANSPARENT = 0L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long argb(int argb) {
        return (long) argb << 32;
    }

    /**
     * Treats the colour as sRGB; Compose's copy(alpha) keeps any colour space.
     */
    public static long withAlpha(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return argb((a << 24) | (argb & 0xFFFFFF));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && value == ((ColorValue) o).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return ColorUtils.format(value);
    }
}
