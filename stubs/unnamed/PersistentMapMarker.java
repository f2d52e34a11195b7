// Stand-in for the persistent map builder marker.
package unnamed;

public interface PersistentMapMarker {
}
