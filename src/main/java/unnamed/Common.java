package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8-merged static holder: library helpers plus the app's panel and button composables.
 */
public abstract class Common {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static int compareChars(char a, int b) {
        return Intrinsics.compare(a, b);
    }

    /** The update card's button. The literal false callers pass third is a zeroed defaulted slot, not "enabled": a click always calls onClick. */
    public static void FilledButton(Function0 onClick, Modifier modifier, boolean defaulted, Object shape, Object colors, Object elevation, Object border, Object content,
            Composer composer, int changed) {
        Nodes.open(composer, 1399891485, "Button", androidx.compose.foundation.a.e(modifier, onClick), null);
        ((Function3) content).invoke(null, composer, Integer.valueOf(6));
        Nodes.close(composer);
    }

    public static void PanelView(PanelModel model, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1876373206);
        Nodes.leaf(composer, -1876373205, "Panel", modifier, null, "model", model);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda((byte) 2, changed, model, modifier);
        }
    }
}
