// Stands in for SpanStyle.merge's field-by-field body: the other style's specified fields win.
package unnamed;

public final class SpanStyles {
    private SpanStyles() {
    }

    static final class BrushForeground implements ForegroundSpec {
        final Fill brush;
        final float alpha;

        BrushForeground(Fill brush, float alpha) {
            this.brush = brush;
            this.alpha = alpha;
        }

        @Override
        public long color() {
            return ColorUtils.UNSPECIFIED;
        }

        @Override
        public Fill brush() {
            return brush;
        }

        @Override
        public float alpha() {
            return alpha;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BrushForeground && ((BrushForeground) other).brush.equals(brush) && Float.compare(((BrushForeground) other).alpha, alpha) == 0;
        }

        @Override
        public int hashCode() {
            return brush.hashCode() * 31 + Float.hashCode(alpha);
        }
    }

    private static long unit(long other, long base) {
        return TextUnits.isUnspecified(other) ? base : other;
    }

    private static <T> T pick(T other, T base) {
        return other != null ? other : base;
    }

    public static SpanStyle merge(SpanStyle base, long color, Fill brush, float alpha, long fontSize, FontWeightSpec fontWeight,
                                  FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily,
                                  String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift,
                                  GeometricTransformSpec transform, LocaleListSpec localeList, long background,
                                  DecorationSpec decoration, ShadowSpec shadow, DrawStyleSpec drawStyle) {
        // Here a colour replaces a base brush, and a brush keeps its own alpha even when that is
        // NaN. Compose instead keeps the base brush against a colour, takes the base alpha for a
        // NaN one when both are brushes, and turns a SolidColor brush into a colour.
        ForegroundSpec foreground = brush != null ? new BrushForeground(brush, alpha)
                : color != ColorUtils.UNSPECIFIED ? new SolidColor(color) : base.textForegroundStyle;
        return new SpanStyle(foreground, unit(fontSize, base.fontSize), pick(fontWeight, base.fontWeight), pick(fontStyle, base.fontStyle),
                pick(fontSynthesis, base.fontSynthesis), pick(fontFamily, base.fontFamily), pick(fontFeatureSettings, base.fontFeatureSettings),
                unit(letterSpacing, base.letterSpacing), pick(baselineShift, base.baselineShift), pick(transform, base.textGeometricTransform),
                pick(localeList, base.localeList), background != ColorUtils.UNSPECIFIED ? background : base.background,
                pick(decoration, base.textDecoration), pick(shadow, base.shadow), pick(drawStyle, base.drawStyle));
    }
}
