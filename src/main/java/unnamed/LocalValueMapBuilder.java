/*
 * A mutable builder over a LocalValueMap's hash trie. Each edit replaces root with the node
 * returned by a TrieNode call that receives this builder, and build() wraps the current root and
 * size in a LocalValueMap. previousValue is cleared before put and removeNode and returned after,
 * so it carries whatever the trie call stores. Key lookups and removals ignore keys that are not
 * MapKey. put accepts any key.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class LocalValueMapBuilder extends AbstractMap implements Map, PersistentMapMarker {
    public MutationToken mutationToken = new MutationToken((byte) 8);
    public int modCount;
    /**
     * Last map returned by build(), or the source map. Its root is compared with root to tell
     * whether anything was edited.
     */
    public LocalValueMap builtMap;
    public TrieNode root;
    public int size;
    public Object previousValue;

    public LocalValueMapBuilder(LocalValueMap map) {
        TrieNode trieNode;

        trieNode = map.root;
        this.root = trieNode;
        this.size = map.size;
        this.builtMap = map;
    }

    public final LocalValueMap build() {
        LocalValueMap result;

        result = this.builtMap;
        if (this.root != result.root) {
            // The contents changed since the last build: start a new token and snapshot the current root and size.
            this.mutationToken = new MutationToken((byte) 8);
            result = new LocalValueMap(this.root, this.size);
        }
        this.builtMap = result;
        return result;
    }

    public final boolean containsNode(Object key) {
        // Null keys use hash 0 in every method, so a null key is stored and found consistently.
        int hashCode = key != null ? key.hashCode() : 0;
        return this.root.containsKey(hashCode, 0, key);
    }

    public final Object getNode(Object key) {
        int hashCode = key != null ? key.hashCode() : 0;
        return this.root.get(hashCode, 0, key);
    }

    @Override
    public final void clear() {
        this.root = TrieNode.EMPTY;
        updateSize(0);
    }

    @Override
    public final boolean containsKey(Object key) {
        // Keys that are not MapKey are reported absent without reaching the trie.
        if (!(key instanceof MapKey)) {
            return false;
        }
        return containsNode((MapKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof MapValue)) {
            return false;
        }
        // Uses AbstractMap's scan over entrySet, so this costs time linear in the size.
        return super.containsValue((MapValue) value);
    }

    public final Object removeNode(Object key) {
        this.previousValue = null;
        int hashCode = key != null ? key.hashCode() : 0;
        TrieNode removed = this.root.remove(hashCode, key, 0, this);
        // A null result is replaced with TrieNode.EMPTY so root never becomes null.
        this.root = removed != null ? removed : TrieNode.EMPTY;
        return this.previousValue;
    }

    /**
     * modCount rises on every call even if the size is unchanged, for example clear() on an empty
     * map.
     */
    public final void updateSize(int newSize) {
        this.size = newSize;
        this.modCount++;
    }

    @Override
    public final Set entrySet() {
        return new MapView(this, (byte) 0);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        return getNode((MapKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof MapKey)) {
            return defaultValue;
        }
        return super.getOrDefault((MapKey) key, (MapValue) defaultValue);
    }

    @Override
    public final Set keySet() {
        return new MapView(this, (byte) 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.previousValue = null;
        int hashCode = key != null ? key.hashCode() : 0;
        TrieNode put = this.root.put(hashCode, key, value, 0, this);
        this.root = put;
        return this.previousValue;
    }

    @Override
    public final void putAll(Map from) {
        // A TrieHashMap, or a builder built into one, is merged trie-to-trie, with op.count
        // counting keys already present here. Building the other builder replaces its token if it
        // had unbuilt edits.
        TrieHashMap other = from instanceof TrieHashMap ? (TrieHashMap) from : null;

        if (other == null) {
            LocalValueMapBuilder otherBuilder = from instanceof LocalValueMapBuilder ? (LocalValueMapBuilder) from : null;

            if (otherBuilder != null) {
                other = otherBuilder.build();
            }
        }

        if (other != null) {
            ModificationCounter op = new ModificationCounter();
            op.count = 0;
            int size = this.size;

            TrieNode otherRoot = other.root;

            this.root = this.root.putAll(otherRoot, 0, op, this);

            // Keys present in both maps are counted once.
            int n = other.size + size - op.count;

            // For example, size 3 here and 4 incoming with 2 shared keys give n = 4 + 3 − 2 = 5.
            // When every incoming key is a duplicate, n equals size and modCount is left alone.
            if (size != n) {
                this.updateSize(n);
            }
            return;
        }
        // Other maps fall back to AbstractMap.putAll, which calls put for each entry.
        super.putAll(from);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Removes only when key maps to value. Success is detected by a change in size.
        int previousSize = this.size;
        int hashCode = key != null ? key.hashCode() : 0;
        TrieNode mergedTrieNode = this.root.removeEntry(hashCode, key, value, 0, this);
        this.root = mergedTrieNode != null ? mergedTrieNode : TrieNode.EMPTY;
        return previousSize != this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return new ValuesView(this);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof MapKey)) {
            return null;
        }
        return removeNode((MapKey) key);
    }
}
