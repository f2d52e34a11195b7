/*
 * Adapts a Resource to Closeable, so close() forwards to Resource.close() and try-with-resources
 * can be used.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableWrapper implements Closeable {
    public final Resource source;

    public CloseableWrapper(Resource source) {
        this.source = source;
    }

    @Override
    public final void close() {
        this.source.close();
    }
}
