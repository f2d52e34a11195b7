// Stand-in for the OkHttp HTTP/2 frame writer: writes RST_STREAM frames to a sink.
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FrameWriter {
    private final DataOutputStream sink;

    public FrameWriter(OutputStream sink) {
        this.sink = new DataOutputStream(sink);
    }

    // errorCode is the unboxed enum value (ordinal + 1); the wire code is one less.
    public synchronized void writeReset(int streamId, int errorCode) throws IOException {
        sink.writeInt(4 << 8 | 3);
        sink.writeByte(0);
        sink.writeInt(streamId & 0x7fffffff);
        sink.writeInt(errorCode - 1);
        sink.flush();
    }
}
