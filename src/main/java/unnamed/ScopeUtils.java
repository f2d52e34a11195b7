/*
 * Gathers thin forwards to Kotlin intrinsics, Compose state and lifecycle helpers, and draws a
 * tinted text box. areEqual and isEqual both forward to Intrinsics.areEqual, so they always agree.
 * listBlock builds a clipped, tinted modifier chain from the caller's modifier and draws the
 * block's text on it in one replace group.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * R8-merged static holder: library helpers plus the app's list block.
 */
public abstract class ScopeUtils {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return androidx.compose.ui.draw.a.b(modifier, shape);
    }

    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        return StateSupport.collectAsState(flow, composer);
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    public static Modifier withInsets(Modifier modifier) {
        // Each call builds a new ModifierElement, reading SystemBars.insets() at that moment.
        return modifier.then(new ModifierElement("windowInsetsPadding", new PaddingValuesNode(SystemBars.insets())));
    }

    public static CoroutineScope scopeOf(ViewModel model) {
        return ViewModelKt.getViewModelScope(model);
    }

    public static void reportMissing(String name) {
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so this method never
        // returns normally.
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** An info box of the article body: its text on a tinted, rounded background. */
    public static void listBlock(ListBlock block, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-2030152127);
        ColorScheme colors = (ColorScheme) composer.consume(Themes.LOCAL_COLORS);
        // The clip to Shapes.rounded(8.0f) comes earlier in the chain than the tint call and the
        // 12.0f helper call.
        Modifier boxed = clip(androidx.compose.foundation.layout.a.f(modifier == null ? EmptyModifier.INSTANCE : modifier, 16.0f, 8.0f), Shapes.rounded(8.0f));
        // The tint is the theme's onSurface at alpha 0.06, so it changes with the colour scheme.
        boxed = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.a.b(boxed, ColorValue.withAlpha(0.06f, colors.onSurface), SharedUtils.RECTANGLE), 12.0f);
        Texts.text(block.text, boxed, colors.onBackground, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 65528);
        composer.end(false);
    }
}
