// Stand-in for SnapshotStateKt.mutableStateOf under merged names.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateFactory {
    public static MutableState stateOf(Object value, ContextKeys policy) {
        return StateSupport.mutableStateOf(value, policy);
    }

    public static MutableState create(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
