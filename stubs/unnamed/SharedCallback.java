// Stands in for an R8-merged callback picked by kind (never invoked by the app).
package unnamed;

public final class SharedCallback {
    public SharedCallback(byte kind) {
    }
}
