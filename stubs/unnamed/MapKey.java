// Stand-in for the map key type check bridge (composition-local keys).
package unnamed;

public interface MapKey {
}
