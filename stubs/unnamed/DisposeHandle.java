// Stands in for R8-merged DisposableEffect results: each kind undoes what its effect registered.
package unnamed;

import android.view.View;

public final class DisposeHandle implements Forgettable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DisposeHandle(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 7:
                ((NodeRegistry) first).children.remove(second);
                return;
            case 8:
                ((NodeRegistry) first).items.remove(second);
                return;
            case 9:
                ((NodeRegistry) first).entries.remove(second);
                return;
            case 10: {
                InsetsHolder holder = (InsetsHolder) first;
                View view = (View) second;
                // The listeners stay while any attachment remains.
                if (--holder.attachCount == 0) {
                    ViewInsets.setInsetsListener(view, null);
                    ViewAnimations.setAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(holder.listener);
                }
                return;
            }
            case 11: {
                // An AnimatedContent entry leaves: drop its target from the visible list and the size map.
                EffectBlock effect = (EffectBlock) second;
                ((TransitionHandle) first).remove(effect.second);
                ((ContentTransitionScope) effect.third).targetSizeMap.remove(effect.second);
                return;
            }
            default:
                throw new IllegalStateException("Unknown dispose kind " + kind);
        }
    }
}
