// Stands in for the animation library's end-of-animation callback.
package unnamed;

public interface Completion {
    void finish();
}
