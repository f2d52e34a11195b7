/*
 * Thin wrappers over Android graphics and text APIs. They build a RuntimeShader from an embedded
 * sharpening program, set its amount uniform, turn it into a RenderEffect, and measure or create a
 * BoringLayout.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class RuntimeShaderEffects {

    public static RenderEffect createShaderEffect(RuntimeShader shader) {
        // The name matches the uniform shader content declaration, so the drawn content becomes
        // the shader's input.
        return RenderEffect.createRuntimeShaderEffect(shader, "content");
    }

    public static void setAmountUniform(RuntimeShader shader, float amount) {
        // An amount of 0 returns the input unchanged. Larger values add more of the difference
        // between the pixel and its neighbours' average.
        shader.setFloatUniform("amount", amount);
    }

    public static RuntimeShader createSharpenShader() {
        return new RuntimeShader(SHARPEN_SHADER);
    }

    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Returns null when the text cannot be laid out as boring. Fallback line spacing is
        // enabled and no Metrics object is reused.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, float spacingMultiplier, float spacingAddition, BoringLayout.Metrics boring, boolean includePadding, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // fallbackLineSpacing moves to the last constructor position, after ellipsize and
        // ellipsizedWidth.
        return new BoringLayout(text, paint, width, alignment, spacingMultiplier, spacingAddition, boring, includePadding, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    /**
     * The pixel minus the average of its four direct neighbours, times amount, is added back; RGB
     * is clamped to [0, 1] and alpha is kept. For example, center 0.6, neighbour average 0.5 and
     * amount 2 give 0.8.
     */
    private static final String SHARPEN_SHADER
            = "\n    uniform shader content;\n    uniform float amount;\n\n    half4 main(float2 coord) {\n        half4 center = content.eval(coord);\n        half4 neighborSum = content.eval(coord + float2(1.0, 0.0))\n                           + content.eval(coord + float2(-1.0, 0.0))\n                           + content.eval(coord + float2(0.0, 1.0))\n                           + content.eval(coord + float2(0.0, -1.0));\n        half4 blurred = neighborSum * 0.25;\n        half4 sharpened = center + (center - blurred) * amount;\n        return half4(clamp(sharpened.rgb, 0.0, 1.0), center.a);\n    }\n";
}
