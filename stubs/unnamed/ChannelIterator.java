// Stand-in for the kotlinx channel iterator: drains the buffered elements.
package unnamed;

import java.util.Iterator;

public final class ChannelIterator implements Iterator {
    private final Channel channel;

    public ChannelIterator(Channel channel) {
        this.channel = channel;
    }

    public boolean hasNext() {
        return !channel.buffer.isEmpty();
    }

    public Object next() {
        if (!hasNext()) ThrowHelper.throwNoSuchElement();
        return channel.buffer.poll();
    }
}
