// Stand-in for the filtering sequence iterator (kind 2 of SourceIterable).
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class FilterIterator implements Iterator {
    private final Iterator source;
    private final Function1 condition;
    private Object nextItem;
    private boolean ready;

    public FilterIterator(SourceIterable seq) {
        this.source = ((Source) seq.source).iterator();
        this.condition = (Function1) seq.options;
    }

    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object item = source.next();
            // Only items mapped to true pass; kotlin's FilteringSequence also has a sendWhen flag
            // for filterNot.
            if (Boolean.TRUE.equals(condition.invoke(item))) {
                nextItem = item;
                ready = true;
            }
        }
        return ready;
    }

    public Object next() {
        if (!hasNext()) ThrowHelper.throwNoSuchElement();
        ready = false;
        Object item = nextItem;
        nextItem = null;
        return item;
    }
}
