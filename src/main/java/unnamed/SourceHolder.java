/*
 * Wraps a fixed Source as a SourceProvider that returns it on every call and never reports
 * cancellation.
 */
package unnamed;

public final class SourceHolder implements SourceProvider {
    public final Source source;

    public SourceHolder(Source source) {
        this.source = source;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final Source getSource() {
        return source;
    }
}
