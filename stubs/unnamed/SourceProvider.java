// Stand-in for the source-providing interface SourceHolder implements.
package unnamed;

public interface SourceProvider {
    boolean isCancelled();

    Source getSource();
}
