// Stand-in for the builder's entries (kind 0) and keys (kind 1) views.
package unnamed;

import java.util.AbstractSet;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class MapView extends AbstractSet {
    public final LocalValueMapBuilder builder;
    public final byte kind;

    public MapView(LocalValueMapBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public int size() {
        return builder.size;
    }

    @Override
    public Iterator iterator() {
        final TrieNode node = builder.root;
        return new Iterator() {
            int i;
            int expected = builder.modCount;
            Object lastKey;
            boolean canRemove;

            public boolean hasNext() {
                return i < node.entryCount();
            }

            public Object next() {
                if (builder.modCount != expected) throw new ConcurrentModificationException();
                if (!hasNext()) ThrowHelper.throwNoSuchElement();
                lastKey = node.keyAt(i);
                canRemove = true;
                Object value = node.valueAt(i++);
                // Entries are immutable here, whereas the library's builder entries write setValue
                // back to the map.
                return kind == 0 ? new ImmutableEntry(lastKey, value) : lastKey;
            }

            public void remove() {
                if (!canRemove) throw new IllegalStateException();
                if (builder.modCount != expected) throw new ConcurrentModificationException();
                builder.removeNode(lastKey);
                canRemove = false;
                expected = builder.modCount;
            }
        };
    }
}
