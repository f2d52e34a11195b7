// Stands in for androidx.lifecycle.Lifecycle (a registry): observers hear each state change.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Coroutines {
    private final List<Object> observers = new ArrayList<>();
    private LifecycleState state = LifecycleState.INITIALIZED;

    public void addObserver(Object observer) {
        observers.add(observer);
        // Only HostedComposition observers are notified, whereas LifecycleRegistry also brings any
        // other LifecycleObserver up to the current state.
        if (observer instanceof HostedComposition) {
            ((HostedComposition) observer).onStateChanged(state);
        }
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    public LifecycleState getCurrentState() {
        return state;
    }

    public void setCurrentState(LifecycleState newState) {
        state = newState;
        for (Object observer : new ArrayList<>(observers)) {
            if (observer instanceof HostedComposition) {
                ((HostedComposition) observer).onStateChanged(newState);
            }
        }
    }
}
