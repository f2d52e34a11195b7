// Stand-in for RememberObserver.onForgotten / DisposableEffectResult.dispose.
package unnamed;

public interface Forgettable {
    void dispose();
}
