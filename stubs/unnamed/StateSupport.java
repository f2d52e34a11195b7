// Stand-in for mutableStateOf, rememberUpdatedState, collectAsState and the async image composable.
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class StateSupport {
    public static MutableState mutableStateOf(Object value, ContextKeys policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = mutableStateOf(value, ContextKeys.STRUCTURAL_POLICY);
            composer.updateRememberedValue(state);
        }
        ((MutableState) state).setValue(value);
        return (MutableState) state;
    }

    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        // Reads the flow's value only when composed, whereas Compose's collectAsState collects the
        // flow, so later values reach the state even when nothing recomposes the caller.
        return rememberUpdatedState(flow.getValue(), composer);
    }

    public static void asyncImage(String url, Modifier modifier, Function1 onSuccess, Object contentScale, Composer composer, int changed, int defaults) {
        // Its own group, as the composable has, so the load's remembered effect takes no slot of the caller's.
        composer.startReplaceGroup(1405263471);
        Nodes.leaf(composer, 1405263470, "Image", modifier, null, "url", url, "contentScale", contentScale, "onSuccess", onSuccess);
        if (onSuccess != null) {
            EffectJob.launch(composer, new ImageSizeEffect((Context) composer.consume(AndroidCompositionLocals_androidKt.b), url, onSuccess), url);
        }
        composer.end(false);
    }
}
