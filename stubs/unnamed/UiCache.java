// Stand-in for rememberSaveable and the cached Icons.Filled.Warning vector.
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class UiCache {
    public static VectorIcon warningIcon;

    static final class Saved {
        final Object[] inputs;
        final Object value;

        Saved(Object[] inputs, Object value) {
            this.inputs = inputs;
            this.value = value;
        }
    }

    /**
     * Ignores saver and never saves state, unlike rememberSaveable, which restores it after
     * recreation.
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) {
        Object old = composer.rememberedValue();
        if (old instanceof Saved && Arrays.equals(((Saved) old).inputs, inputs)) {
            return ((Saved) old).value;
        }
        Saved saved = new Saved(inputs.clone(), init.invoke());
        composer.updateRememberedValue(saved);
        return saved.value;
    }
}
