// Stands in for androidx.compose.ui.graphics.colorspace.Rgb (sRGB primaries only, range 0..1).
package unnamed;

public final class RgbColorSpace extends ColorSpaceModel {
    public final TransferFunction eotf;
    public final TransferFunction oetf;
    private final boolean srgb;

    public RgbColorSpace(String name, int id, TransferFunction eotf, TransferFunction oetf, boolean srgb) {
        super(name, RGB, id);
        this.eotf = eotf;
        this.oetf = oetf;
        this.srgb = srgb;
    }

    @Override
    public boolean isSrgb() {
        // Returns the flag as given, whereas Compose's Rgb works it out from its primaries, white
        // point and transfer functions.
        return srgb;
    }

    @Override
    public float getMinValue(int component) {
        return 0.0f;
    }

    @Override
    public float getMaxValue(int component) {
        return 1.0f;
    }
}
