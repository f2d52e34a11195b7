// Stand-in for the generator sequence iterator (kind 1 of SourceIterable): first, then next(prev) until null.
package unnamed;

import java.util.Iterator;

public final class StreamIterator implements Iterator {
    private final SourceIterable seq;
    private Object nextItem;
    private int state = -2; // -2 not started, -1 unknown, 0 done, 1 ready

    public StreamIterator(SourceIterable seq) {
        this.seq = seq;
    }

    private void calc() {
        nextItem = state == -2 ? ((SourceOptions) seq.source).first() : ((StreamSource) seq.options).next(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    public boolean hasNext() {
        if (state < 0) calc();
        return state == 1;
    }

    public Object next() {
        if (!hasNext()) ThrowHelper.throwNoSuchElement();
        state = -1;
        return nextItem;
    }
}
