/*
 * Composed-modifier factory chosen by kind. Kind 2 adds a faint background. Every other kind adds
 * a graphics layer whose alpha follows a remembered FloatHolder that a PlaceholderPulse effect
 * updates.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Composed modifiers: kind 2 the header image's background while it loads, kind 3 the
 * placeholders' pulse (alpha 0.4 to 1 and back, 800 ms each way).
 */
public final class ComposedFactory extends Lambda implements Function3 {
    public final byte kind;

    public ComposedFactory(byte kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changed) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        if (kind == 2) {
            // The background is the theme's onSurface colour at 0.08 alpha, taken from the colour
            // scheme composition local.
            long color = ColorValue.withAlpha(0.08f, ((ColorScheme) composer.consume(Themes.LOCAL_COLORS)).onSurface);
            return androidx.compose.foundation.a.b(modifier, color, SharedUtils.RECTANGLE);
        }
        // The holder is remembered, so the alpha survives recomposition. It starts at 1, fully
        // opaque.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new FloatHolder(1.0f);
            composer.updateRememberedValue(remembered);
        }
        FloatHolder alpha = (FloatHolder) remembered;
        // Keyed on Unit, the pulse effect is not restarted by recomposition.
        KotlinHelpers.launchedEffect(composer, (Function2) new PlaceholderPulse(alpha), Unit.INSTANCE);
        // The alpha is read inside the layer block, so each change only redraws and does not
        // recompose.
        return androidx.compose.ui.graphics.a.a(modifier, layer -> {
            ((GraphicsLayerScope) layer).setAlpha(alpha.getFloat());
            return Unit.INSTANCE;
        });
    }
}
