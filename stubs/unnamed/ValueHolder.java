// Stand-in for the Compose ValueHolder of a composition local.
package unnamed;

public class ValueHolder implements MapValue {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object readValue(LocalMap map) {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ValueHolder && java.util.Objects.equals(value, ((ValueHolder) o).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
