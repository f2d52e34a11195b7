/*
 * Immutable bundle of twelve named colors, each held as a long. Two bundles are equal only when
 * every pair of matching fields passes ULongs.equal. The hash folds the fields together in
 * declaration order, and toString prints each field through ColorUtils.toColorString. Adding a
 * color means updating the constructor, equals, hashCode and toString together, or equal bundles
 * could hash or print differently.
 */
package unnamed;

public final class AppColors {
    public final long background;
    public final long backgroundWhite;
    public final long black;
    public final long blackInversed;
    public final long white;
    public final long gray;
    public final long lightGrey;
    public final long red;
    public final long mutedGray;
    public final long topBarBorder;
    public final long newsHighlight;
    public final long placeholder;

    public AppColors(long background, long backgroundWhite, long black, long blackInversed,
                     long white, long gray, long lightGrey, long red, long mutedGray,
                     long topBarBorder, long newsHighlight, long placeholder) {
        this.background = background;
        this.backgroundWhite = backgroundWhite;
        this.black = black;
        this.blackInversed = blackInversed;
        this.white = white;
        this.gray = gray;
        this.lightGrey = lightGrey;
        this.red = red;
        this.mutedGray = mutedGray;
        this.topBarBorder = topBarBorder;
        this.newsHighlight = newsHighlight;
        this.placeholder = placeholder;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: a bundle is equal to itself without comparing the twelve fields.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppColors)) {
            return false;
        }
        AppColors colors = (AppColors) other;
        // Fields are compared in declaration order, and && stops at the first pair that fails, so
        // later fields are not examined after a mismatch.
        if (ULongs.equal(this.background, colors.background) &&
                ULongs.equal(this.backgroundWhite, colors.backgroundWhite) &&
                ULongs.equal(this.black, colors.black) &&
                ULongs.equal(this.blackInversed, colors.blackInversed) &&
                ULongs.equal(this.white, colors.white) &&
                ULongs.equal(this.gray, colors.gray) &&
                ULongs.equal(this.lightGrey, colors.lightGrey) &&
                ULongs.equal(this.red, colors.red) &&
                ULongs.equal(this.mutedGray, colors.mutedGray) &&
                ULongs.equal(this.topBarBorder, colors.topBarBorder) &&
                ULongs.equal(this.newsHighlight, colors.newsHighlight) &&
                ULongs.equal(this.placeholder, colors.placeholder)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The running value starts from the hash of background, multiplied by 31 before the first
        // mix.
        int result = Long.hashCode(this.background);
        // The mix calls nest so that the innermost one runs first. Each call takes the running
        // value, the multiplier 31 and the next field, going from backgroundWhite out to
        // newsHighlight.
        int mixed = InlineSupport.mix(InlineSupport.mix(InlineSupport.mix(InlineSupport.mix(InlineSupport.mix(
                InlineSupport.mix(InlineSupport.mix(InlineSupport.mix(InlineSupport.mix(InlineSupport.mix(result * 31,
                        31, this.backgroundWhite), 31, this.black), 31,
                this.blackInversed), 31, this.white), 31, this.gray), 31,
                this.lightGrey), 31, this.red), 31, this.mutedGray),
                31, this.topBarBorder), 31, this.newsHighlight);
        // placeholder is added last without a further multiply by 31, so it shifts the result by
        // its plain hash.
        return Long.hashCode(this.placeholder) + mixed;
    }

    @Override
    public final String toString() {
        // Every field goes through ColorUtils.toColorString, so the output shows colors in that
        // helper's format rather than as raw long numbers.
        return "AppColors(background=" + ColorUtils.toColorString(this.background) + ", " +
                "backgroundWhite=" + ColorUtils.toColorString(this.backgroundWhite) + ", " +
                "black=" + ColorUtils.toColorString(this.black) + ", " +
                "blackInversed=" + ColorUtils.toColorString(this.blackInversed) + ", " +
                "white=" + ColorUtils.toColorString(this.white) + ", " +
                "gray=" + ColorUtils.toColorString(this.gray) + ", " +
                "lightGrey=" + ColorUtils.toColorString(this.lightGrey) + ", " +
                "red=" + ColorUtils.toColorString(this.red) + ", " +
                "mutedGray=" + ColorUtils.toColorString(this.mutedGray) + ", " +
                "topBarBorder=" + ColorUtils.toColorString(this.topBarBorder) + ", " +
                "newsHighlight=" + ColorUtils.toColorString(this.newsHighlight) + ", " +
                "placeholder=" + ColorUtils.toColorString(this.placeholder) + ")";
    }
}
