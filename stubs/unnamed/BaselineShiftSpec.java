// Stands in for androidx.compose.ui.text.style.BaselineShift.
package unnamed;

public final class BaselineShiftSpec {
    public final float value;

    public BaselineShiftSpec(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaselineShiftSpec && Float.compare(((BaselineShiftSpec) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "BaselineShift(multiplier=" + value + ")";
    }
}
