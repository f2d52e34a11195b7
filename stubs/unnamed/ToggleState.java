// Stands in for a boxed boolean flag R8 kept.
package unnamed;

public final class ToggleState {
    public ToggleState(boolean value) {
    }
}
