// Stand-in for the map value type check bridge (composition-local value holders).
package unnamed;

public interface MapValue {
}
