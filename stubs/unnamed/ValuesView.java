// Stand-in for the builder's values view.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class ValuesView extends AbstractCollection {
    public final LocalValueMapBuilder builder;

    public ValuesView(LocalValueMapBuilder builder) {
        this.builder = builder;
    }

    @Override
    public int size() {
        return builder.size;
    }

    @Override
    public Iterator iterator() {
        final Iterator entries = new MapView(builder, (byte) 0).iterator();
        return new Iterator() {
            public boolean hasNext() { return entries.hasNext(); }
            public Object next() { return ((Map.Entry) entries.next()).getValue(); }
            public void remove() { entries.remove(); }
        };
    }
}
