// Stands in for a boxed boolean flag R8 kept.
package unnamed;

public final class ToggleState {
    public boolean value;

    public ToggleState(boolean value) {
        this.value = value;
    }
}
