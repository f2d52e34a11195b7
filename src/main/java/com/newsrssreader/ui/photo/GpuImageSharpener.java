package com.newsrssreader.ui.photo;

import android.graphics.RenderEffect;

/**
 * Sharpens at draw time: the effect goes on the image layer.
 */
public interface GpuImageSharpener {
    RenderEffect createEffect(float amount);
}
