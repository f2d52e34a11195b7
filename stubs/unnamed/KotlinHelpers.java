// Stand-in for LaunchedEffect (1, 2 and 3 keys) and inlined kotlin collection helpers.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class KotlinHelpers {
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectJob.launch(composer, block, key);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, Composer composer) {
        EffectJob.launch(composer, block, key1, key2);
    }

    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectJob.launch(composer, block, key1, key2, key3);
    }

    public static List listOf(Object[] values) {
        // An empty array gives an array-backed list, whereas listOf gives emptyList().
        return ArraysKt.asList(values);
    }

    public static List listOfNotNull(Object[] values) {
        return ArraysKt.filterNotNull(values);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
