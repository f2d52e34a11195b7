// Stand-in for SnapshotStateKt.mutableStateOf under a merged name.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class States {
    public static MutableState mutableStateOf(Object value, ContextKeys policy) {
        return StateSupport.mutableStateOf(value, policy);
    }
}
