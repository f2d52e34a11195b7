package unnamed;

import android.graphics.Color;

public abstract class OverlayColors {
    /**
     * Always 0.
     */
    public static final int DEFAULT_OVERLAY;

    static {
        DEFAULT_OVERLAY = 0;
        // These colors are computed but not kept.
        Color.argb(230, 255, 255, 255);
        Color.argb(128, 27, 27, 27);
    }
}
