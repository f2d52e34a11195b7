/*
 * Immutable text span style holding foreground, font settings, spacing, baseline shift, transform,
 * locales, background, decoration, shadow and draw style. Construction runs through a chain: the
 * mask constructor swaps in defaults, the color constructor wraps the color into a foreground, and
 * the full constructor assigns the fields. equals combines the two attribute comparisons, hashCode
 * folds every field with multiplier 31, and merge hands this style and the other's values to
 * SpanStyles.merge.
 */
package unnamed;

/**
 * Immutable span style. Equality is split across hasSameLayoutAffectingAttributes() and
 * hasSameNonLayoutAttributes(), which together cover every field.
 * Field textForegroundStyle holds the foreground: color, brush and alpha.
 */
public final class SpanStyle {
    public final ForegroundSpec textForegroundStyle;
    /**
     * A packed text unit compared with TextUnits.equal; TextUnits.UNSPECIFIED marks it as unset.
     */
    public final long fontSize;
    public final FontWeightSpec fontWeight;
    public final FontStyleSpec fontStyle;
    public final FontSynthesisSpec fontSynthesis;
    public final FontFamilySpec fontFamily;
    public final String fontFeatureSettings;
    /**
     * Packed like fontSize and compared the same way.
     */
    public final long letterSpacing;
    public final BaselineShiftSpec baselineShift;
    public final GeometricTransformSpec textGeometricTransform;
    public final LocaleListSpec localeList;
    /**
     * Color packed in a long, compared as unsigned through ULongs.equal; ColorUtils.UNSPECIFIED
     * marks it as unset.
     */
    public final long background;
    public final DecorationSpec textDecoration;
    public final ShadowSpec shadow;
    /**
     * Set only through the full constructor; the color-based constructor always passes null.
     */
    public final DrawStyleSpec drawStyle;

    // Each set bit in mask replaces the matching argument with its default
    public SpanStyle(long color, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransformSpec textGeometricTransform, LocaleListSpec localeList, long background, DecorationSpec textDecoration, ShadowSpec shadow, int mask) {
        // Mask bits follow argument order. Example: mask 0x3 replaces color with
        // ColorUtils.UNSPECIFIED and fontSize with TextUnits.UNSPECIFIED. Bit 0x2000 covers
        // shadow.
        this((mask & 1) != 0 ? ColorUtils.UNSPECIFIED : color, (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle,
                (mask & 0x10) != 0 ? null : fontSynthesis, (mask & 0x20) != 0 ? null : fontFamily,
                (mask & 0x40) != 0 ? null : fontFeatureSettings, (mask & 0x80) != 0 ? TextUnits.UNSPECIFIED : letterSpacing,
                (mask & 0x100) != 0 ? null : baselineShift, (mask & 0x200) != 0 ? null : textGeometricTransform,
                (mask & 0x400) != 0 ? null : localeList, (mask & 0x800) != 0 ? ColorUtils.UNSPECIFIED : background,
                (mask & 0x1000) != 0 ? null : textDecoration, (mask & 0x2000) != 0 ? null : shadow);
    }

    public SpanStyle(long color, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransformSpec textGeometricTransform, LocaleListSpec localeList, long background, DecorationSpec textDecoration, ShadowSpec shadow) {
        // An unspecified color gets the UNSPECIFIED_FOREGROUND sentinel instead of a SolidColor.
        // drawStyle is always null on this path.
        this(color != ColorUtils.UNSPECIFIED ? new SolidColor(color) : Sentinel.UNSPECIFIED_FOREGROUND, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, (DrawStyleSpec) null);
    }

    /**
     * Compares every field except foreground, textDecoration, shadow and drawStyle, which
     * hasSameNonLayoutAttributes() checks. Identical references short-circuit to true.
     */
    public final boolean hasSameLayoutAffectingAttributes(SpanStyle other) {
        if (this != other) {
            // fontSize and letterSpacing go through TextUnits.equal and the object fields through
            // Common.areEqual, so null equals only null.
            if (TextUnits.equal(this.fontSize, other.fontSize) && Common.areEqual(this.fontWeight, other.fontWeight) && Common.areEqual(this.fontStyle, other.fontStyle) && Common.areEqual(this.fontSynthesis, other.fontSynthesis) && Common.areEqual(this.fontFamily, other.fontFamily) && Common.areEqual(this.fontFeatureSettings, other.fontFeatureSettings)
                    && TextUnits.equal(this.letterSpacing, other.letterSpacing) && Common.areEqual(this.baselineShift, other.baselineShift) && Common.areEqual(this.textGeometricTransform, other.textGeometricTransform) && Common.areEqual(this.localeList, other.localeList)) {
                long otherBackground = other.background;
                // Background is checked last, so every other layout field must already match.
                if (ULongs.equal(this.background, otherBackground)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    /**
     * Compares foreground, textDecoration, shadow and drawStyle, the fields
     * hasSameLayoutAffectingAttributes() leaves out.
     */
    public final boolean hasSameNonLayoutAttributes(SpanStyle other) {
        // The foreground is compared as a whole ForegroundSpec and checked before the decoration
        // fields.
        if (!Common.areEqual(this.textForegroundStyle, other.textForegroundStyle)) {
            return false;
        } else if (!Common.areEqual(this.textDecoration, other.textDecoration) || !Common.areEqual(this.shadow, other.shadow) || !Common.areEqual(this.drawStyle, other.drawStyle)) {
            return false;
        }

        return true;
    }

    public final SpanStyle merge(SpanStyle other) {
        // A null argument returns this unchanged with no copy.
        if (other == null) {
            return this;
        } else {
            // The other's foreground is split into color, brush and alpha before being passed on
            // together with every other field of other.
            ForegroundSpec foreground = other.textForegroundStyle;
            return SpanStyles.merge(this, foreground.color(), foreground.brush(), foreground.alpha(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.drawStyle);
        }
    }

    /**
     * Both hasSameLayoutAffectingAttributes() and hasSameNonLayoutAttributes() must hold. Any new field
     * must be added to one of them and to hashCode.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // A null or non-SpanStyle argument returns false.
            if (!(object instanceof SpanStyle)) {
                return false;
            }

            SpanStyle other = (SpanStyle) object;
            if (!this.hasSameLayoutAffectingAttributes(other) || !this.hasSameNonLayoutAttributes(other)) {
               return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        ForegroundSpec foreground = this.textForegroundStyle;
        long colorValue = foreground.color();
        // Every step adds a field's hash to result and multiplies by 31; a null field adds 0.
        int result = Long.hashCode(colorValue) * 31;
        Fill brush = foreground.brush();
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = (Float.hashCode(foreground.alpha()) + result) * 31;
        result = InlineSupport.hashLong(result, 31, this.fontSize);
        FontWeightSpec weight = this.fontWeight;
        // fontWeight adds its raw weight int, and fontStyle and fontSynthesis add the hash of
        // their value.
        result = (result + (weight != null ? weight.weight : 0)) * 31;
        FontStyleSpec style = this.fontStyle;
        result = (result + (style != null ? Integer.hashCode(style.value) : 0)) * 31;
        FontSynthesisSpec synthesis = this.fontSynthesis;
        result = (result + (synthesis != null ? Integer.hashCode(synthesis.value) : 0)) * 31;
        FontFamilySpec family = this.fontFamily;
        result = (result + (family != null ? family.hashCode() : 0)) * 31;
        String featureSettings = this.fontFeatureSettings;
        result = InlineSupport.hashLong((result + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31, 31, this.letterSpacing);
        BaselineShiftSpec shift = this.baselineShift;
        result = (result + (shift != null ? Float.hashCode(shift.value) : 0)) * 31;
        GeometricTransformSpec transform = this.textGeometricTransform;
        result = (result + (transform != null ? transform.hashCode() : 0)) * 31;
        LocaleListSpec locales = this.localeList;
        result = InlineSupport.hashLong((result + (locales != null ? locales.locales.hashCode() : 0)) * 31, 31, this.background);
        DecorationSpec decoration = this.textDecoration;
        result = (result + (decoration != null ? decoration.mask : 0)) * 31;
        ShadowSpec shadowValue = this.shadow;
        // 961 is 31 * 31, the same as one more field adding 0 between shadow and drawStyle.
        result = (result + (shadowValue != null ? shadowValue.hashCode() : 0)) * 961;
        DrawStyleSpec draw = this.drawStyle;
        return result + (draw != null ? draw.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SpanStyle(color=");
        builder.append(ColorUtils.format(this.textForegroundStyle.color()));
        builder.append(", brush=");
        builder.append(this.textForegroundStyle.brush());
        builder.append(", alpha=");
        builder.append(this.textForegroundStyle.alpha());
        builder.append(", fontSize=");
        builder.append(TextUnits.format(this.fontSize));
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", fontStyle=");
        builder.append(this.fontStyle);
        builder.append(", fontSynthesis=");
        builder.append(this.fontSynthesis);
        builder.append(", fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontFeatureSettings=");
        builder.append(this.fontFeatureSettings);
        builder.append(", letterSpacing=");
        builder.append(TextUnits.format(this.letterSpacing));
        builder.append(", baselineShift=");
        builder.append(this.baselineShift);
        builder.append(", textGeometricTransform=");
        builder.append(this.textGeometricTransform);
        builder.append(", localeList=");
        builder.append(this.localeList);
        builder.append(", background=");
        // appendColor also receives the next label, which is why no separate append of ",
        // textDecoration=" follows.
        InlineSupport.appendColor(this.background, builder, ", textDecoration=");
        builder.append(this.textDecoration);
        builder.append(", shadow=");
        builder.append(this.shadow);
        builder.append(", platformStyle=");
        // There is no platformStyle field, so this entry always prints null.
        builder.append((Object) null);
        builder.append(", drawStyle=");
        builder.append(this.drawStyle);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Stores every argument without checks; textForegroundStyle must be non-null because hashCode,
     * toString and merge call its methods.
     */
    public SpanStyle(ForegroundSpec textForegroundStyle, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransformSpec textGeometricTransform, LocaleListSpec localeList, long background, DecorationSpec textDecoration, ShadowSpec shadow, DrawStyleSpec drawStyle) {
        super();
        this.textForegroundStyle = textForegroundStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }
}
