// Stands in for the colour form of TextForegroundStyle.
package unnamed;

public final class SolidColor implements ForegroundSpec {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public long color() {
        return value;
    }

    @Override
    public Fill brush() {
        return null;
    }

    @Override
    public float alpha() {
        return ColorUtils.alpha(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColor && ((SolidColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
