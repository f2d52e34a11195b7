// Stand-in for the OkHttp HTTP/2 connection: push observer, frame writer and pending push ids.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class StreamConnection {
    public final Object pushObserver;
    public final FrameWriter writer;
    public final Set<Integer> currentPushRequests = new LinkedHashSet<>();

    public StreamConnection(Object pushObserver, FrameWriter writer) {
        this.pushObserver = pushObserver;
        this.writer = writer;
    }
}
