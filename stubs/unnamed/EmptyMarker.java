// Stand-in for the Compose Composer.Empty marker.
package unnamed;

public final class EmptyMarker {
    EmptyMarker() {
    }
}
