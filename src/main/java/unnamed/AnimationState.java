/*
 * Keeps the state of one running animation: its key, start time and completion callback, a current
 * value and a running flag held in Compose mutable states created with the same policy, plus a
 * mutable animation vector, duration and last frame time. finish() marks it stopped first and then
 * signals the completion.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class AnimationState {
    public final StateOwner owner;
    public final Object key;
    public final long startTime;
    public final Completion completion;
    public final MutableState state;
    public MotionVector animation;
    public long duration;
    public long lastFrame;
    public final MutableState running;

    public AnimationState(Object initialValue, StateOwner owner, MotionVector initialAnimation, long duration, Object key,
            long startTime, Completion completion) {
        this.owner = owner;
        this.key = key;
        this.startTime = startTime;
        this.completion = completion;
        ContextKeys policy = ContextKeys.STRUCTURAL_POLICY;
        state = StateFactory.create(initialValue, policy);
        animation = CommonUtils.copyVector(initialAnimation);
        this.duration = duration;
        lastFrame = Long.MIN_VALUE;
        running = StateFactory.create(Boolean.TRUE, policy);
    }

    public final void finish() {
        running.setValue(Boolean.FALSE);
        completion.finish();
    }
}
