// Stand-in for Compose helpers: Updater.set, rememberScrollState, verticalScroll.
package unnamed;

public final class ComposeSupport {
    public static void setNodeValue(Composer composer, NodeSetter setter, Object value) {
        // Applies the setter on every call; Compose's Updater.set skips it when the value matches
        // the remembered one.
        setter.invoke(composer.currentNode(), value);
    }

    public static ScrollStateHolder rememberScrollState(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = new ScrollStateHolder(0);
            composer.updateRememberedValue(value);
        }
        return (ScrollStateHolder) value;
    }

    public static Modifier verticalScroll(Modifier m, ScrollStateHolder state) {
        return m.then(new ModifierElement("verticalScroll", state));
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
