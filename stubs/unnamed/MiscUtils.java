// Stand-in for DisposableEffect(key) and kotlin's listOf(element).
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MiscUtils {
    public static void attachEffect(Object key, Function1 effect, Composer composer) {
        Object old = composer.rememberedValue();
        if (old instanceof DisposableSlot && Objects.equals(((DisposableSlot) old).key, key)) {
            return;
        }
        DisposableSlot slot = new DisposableSlot(key, effect);
        composer.updateRememberedValue(slot);
        composer.schedule(slot::start);
    }

    public static List listOf(Object value) {
        return CollectionsKt.listOf(value);
    }
}
