// Stand-in for the read-only persistent hash map over a TrieNode root.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public class TrieHashMap extends AbstractMap {
    public final TrieNode root;
    public final int size;

    public TrieHashMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public Object get(Object key) {
        return root.get(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public boolean containsKey(Object key) {
        return root.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            public int size() { return size; }

            public Iterator iterator() {
                return new Iterator() {
                    int i;
                    public boolean hasNext() { return i < root.entryCount(); }
                    public Object next() {
                        if (!hasNext()) ThrowHelper.throwNoSuchElement();
                        i++;
                        return new ImmutableEntry(root.keyAt(i - 1), root.valueAt(i - 1));
                    }
                };
            }
        };
    }
}
