package com.newsrssreader.ui.photo;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;

import unnamed.RuntimeShaderEffects;

/**
 * AGSL sharpener (API 33+). The constructor throws where the shader does not compile.
 */
public final class AgslImageSharpener implements GpuImageSharpener {
    /** The strength the CPU pass (SharedUtils.sharpenChannel) uses, so both look alike. */
    public static final float SHARPEN_AMOUNT = 0.8f;

    private final RuntimeShader shader = RuntimeShaderEffects.createSharpenShader();
    private float lastAmount = Float.NaN;
    private RenderEffect lastEffect;

    @Override
    public RenderEffect createEffect(float amount) {
        // An effect keeps the uniforms it was made with, so a new amount needs a new effect.
        if (lastEffect == null || amount != lastAmount) {
            RuntimeShaderEffects.setAmountUniform(shader, amount);
            lastEffect = RuntimeShaderEffects.createShaderEffect(shader);
            lastAmount = amount;
        }
        return lastEffect;
    }
}
