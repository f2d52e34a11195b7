// Stands in for androidx.compose.ui.graphics.colorspace.ColorSpaces: the registered spaces by id.
package unnamed;

public final class ColorSpaces {
    public static final float[] primaries = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};
    public static final RgbColorSpace srgb = new RgbColorSpace("sRGB IEC61966-2.1", 0, new ThrowHelper((byte) 9), new ThrowHelper((byte) 8), true);
    public static final RgbColorSpace linearSrgb = new RgbColorSpace("sRGB IEC61966-2.1 (Linear)", 1, new ThrowHelper((byte) 4), new ThrowHelper((byte) 4), false);
    public static final RgbColorSpace unspecified = new RgbColorSpace("None", 16, srgb.eotf, srgb.oetf, false);
    private static final ColorSpaceModel[] BY_ID = new ColorSpaceModel[64];

    static {
        BY_ID[0] = srgb;
        BY_ID[1] = linearSrgb;
        BY_ID[16] = unspecified;
    }

    /**
     * Only three spaces are registered, so any other id throws here, while Compose's ColorSpaces
     * knows many more.
     */
    public static ColorSpaceModel byId(int id) {
        ColorSpaceModel space = id >= 0 && id < BY_ID.length ? BY_ID[id] : null;
        if (space == null) {
            throw new IllegalArgumentException("Unknown color space id " + id);
        }
        return space;
    }
}
