// Stands in for okio.Buffer as the host formatter uses it: bytes in, a string out.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class TextBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public TextBuffer writeByte(int b) {
        bytes.write(b);
        return this;
    }

    /** Lower-case hex with no leading zeros ("0" for 0). */
    public TextBuffer writeHexadecimal(int value) {
        byte[] hex = Integer.toHexString(value).getBytes(TextCharsets.utf8);
        bytes.write(hex, 0, hex.length);
        return this;
    }

    public long getSize() {
        return bytes.size();
    }

    /** Reads and removes the first byteCount bytes. */
    public String readString(long byteCount, Charset charset) {
        byte[] all = bytes.toByteArray();
        int n = (int) byteCount;
        bytes.reset();
        bytes.write(all, n, all.length - n);
        return new String(Arrays.copyOf(all, n), charset);
    }
}
