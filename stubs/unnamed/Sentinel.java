// Stands in for TextForegroundStyle.Unspecified.
package unnamed;

public final class Sentinel {
    public static final ForegroundSpec UNSPECIFIED_FOREGROUND = new ForegroundSpec() {
        @Override
        public long color() {
            return ColorUtils.UNSPECIFIED;
        }

        @Override
        public Fill brush() {
            return null;
        }

        @Override
        public float alpha() {
            return Float.NaN;
        }
    };

    private Sentinel() {
    }
}
