/*
 * An immutable holder of four colour values, each stored as a long and set once in the
 * constructor.
 */
package unnamed;

/** Colours of the update card, read through ThemeLocals.COLORS. */
public final class ThemeColors {
    public final long cardBackground;
    public final long textPrimary;
    public final long textSecondary;
    public final long accent;

    public ThemeColors(long cardBackground, long textPrimary, long textSecondary, long accent) {
        this.cardBackground = cardBackground;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.accent = accent;
    }
}
