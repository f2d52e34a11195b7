// Stand-in for animateFloatAsState: one remembered state that snaps to the target (no frames are drawn here).
package unnamed;

import androidx.compose.runtime.MutableState;

public final class Animations {
    public static MutableState animateFloatAsState(float target, Object animationSpec, Composer composer, int changed, int defaults) {
        return StateSupport.rememberUpdatedState(target, composer);
    }
}
