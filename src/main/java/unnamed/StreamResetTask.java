/*
 * Queued task that writes a reset with code 9 for streamId through the connection's writer. It
 * then removes that id from the connection's currentPushRequests while holding the connection's
 * lock. Both constructors differ only in kind, and both switch branches do the same work. runOnce
 * returns -1 on every path.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamResetTask extends QueuedTask {
    public final byte kind;
    public final StreamConnection connection;
    public final int streamId;

    public StreamResetTask(String name, StreamConnection connection, int streamId, List list, boolean mayInterruptIfRunning) {
        // Both constructors pass the name and true to QueuedTask.
        super(name, true);
        this.kind = 0;
        this.connection = connection;
        this.streamId = streamId;
    }

    // Both kinds reset the pushed stream and drop it from the pending set.
    @Override
    public final long runOnce() {
        int id;
        switch (this.kind) {
            case 0:
                StreamConnection connection = this.connection;
                // A null pushObserver throws here, before any reset is written.
                connection.pushObserver.getClass();
                try {
                    id = this.streamId;
                    connection.writer.writeReset(id, 9);
                    // currentPushRequests is changed only while holding the connection's monitor,
                    // the same object on which other users would synchronize.
                    synchronized (this.connection) {
                        this.connection.currentPushRequests.remove(id);
                    }
                    return -1;
                } catch (IOException e) {
                }
                // If writeReset throws IOException, the id stays in currentPushRequests and -1 is
                // still returned.
                return -1;
            default:
                StreamConnection connection2 = this.connection;
                connection2.pushObserver.getClass();
                try {
                    id = this.streamId;
                    connection2.writer.writeReset(id, 9);
                    synchronized (this.connection) {
                        this.connection.currentPushRequests.remove(id);
                    }
                    return -1;
                } catch (IOException e) {
                }
                return -1;
        }
    }

    public StreamResetTask(String name, StreamConnection connection, int streamId, List list) {
        super(name, true);
        this.kind = 1;
        this.connection = connection;
        this.streamId = streamId;
    }
}
