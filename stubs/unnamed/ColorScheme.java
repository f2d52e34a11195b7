// Stand-in for the material3 ColorScheme (the colours the screens read).
package unnamed;

/**
 * Holds six colours; the material3 scheme has many more.
 */
public final class ColorScheme {
    public final long background, onBackground, surface, onSurface, onSurfaceVariant, primary;

    public ColorScheme(long background, long onBackground, long surface, long onSurface, long onSurfaceVariant, long primary) {
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.primary = primary;
    }

    public static ColorScheme light() {
        return new ColorScheme(ColorValue.argb(0xFFFFFBFE), ColorValue.argb(0xFF1C1B1F), ColorValue.argb(0xFFFFFBFE), ColorValue.argb(0xFF1C1B1F), ColorValue.argb(0xFF49454F),
                ColorValue.argb(0xFF6750A4));
    }
}
