// Stand-in for a closeable library resource (close without a checked exception).
package unnamed;

public interface Resource {
    void close();
}
