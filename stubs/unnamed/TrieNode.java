// Stand-in for the persistent hash-trie node of the composition-local map (copy-on-write entry arrays).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Keeps all entries in one flat array searched linearly and ignores shift, where the real trie
 * node picks a slot from hash bits at each level.
 */
public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(new int[0], new Object[0], new Object[0]);
    final int[] hashes;
    final Object[] keys;
    final Object[] values;

    TrieNode(int[] hashes, Object[] keys, Object[] values) {
        this.hashes = hashes;
        this.keys = keys;
        this.values = values;
    }

    int entryCount() { return keys.length; }
    Object keyAt(int i) { return keys[i]; }
    Object valueAt(int i) { return values[i]; }

    private int indexOf(int hash, Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (hashes[i] == hash && Objects.equals(keys[i], key)) return i;
        }
        return -1;
    }

    public boolean containsKey(int hash, int shift, Object key) {
        return indexOf(hash, key) >= 0;
    }

    public Object get(int hash, int shift, Object key) {
        int i = indexOf(hash, key);
        return i >= 0 ? values[i] : null;
    }

    private TrieNode with(int i, int hash, Object key, Object value) {
        int n = keys.length;
        int[] h = Arrays.copyOf(hashes, Math.max(n, i + 1));
        Object[] k = Arrays.copyOf(keys, h.length);
        Object[] v = Arrays.copyOf(values, h.length);
        h[i] = hash;
        k[i] = key;
        v[i] = value;
        return new TrieNode(h, k, v);
    }

    private TrieNode without(int i) {
        int n = keys.length - 1;
        if (n == 0) return null;
        int[] h = new int[n];
        Object[] k = new Object[n];
        Object[] v = new Object[n];
        System.arraycopy(hashes, 0, h, 0, i);
        System.arraycopy(hashes, i + 1, h, i, n - i);
        System.arraycopy(keys, 0, k, 0, i);
        System.arraycopy(keys, i + 1, k, i, n - i);
        System.arraycopy(values, 0, v, 0, i);
        System.arraycopy(values, i + 1, v, i, n - i);
        return new TrieNode(h, k, v);
    }

    /**
     * Always copies the arrays, where the real node edits them in place when the builder owns it.
     */
    public TrieNode put(int hash, Object key, Object value, int shift, LocalValueMapBuilder m) {
        int i = indexOf(hash, key);
        if (i >= 0) {
            m.previousValue = values[i];
            return values[i] == value ? this : with(i, hash, key, value);
        }
        m.updateSize(m.size + 1);
        return with(keys.length, hash, key, value);
    }

    public TrieNode remove(int hash, Object key, int shift, LocalValueMapBuilder m) {
        int i = indexOf(hash, key);
        if (i < 0) return this;
        m.previousValue = values[i];
        m.updateSize(m.size - 1);
        return without(i);
    }

    public TrieNode removeEntry(int hash, Object key, Object value, int shift, LocalValueMapBuilder m) {
        int i = indexOf(hash, key);
        if (i < 0 || !Objects.equals(values[i], value)) return this;
        m.updateSize(m.size - 1);
        return without(i);
    }

    public TrieNode putAll(TrieNode other, int shift, ModificationCounter c, LocalValueMapBuilder m) {
        TrieNode result = this;
        for (int j = 0; j < other.keys.length; j++) {
            int i = result.indexOf(other.hashes[j], other.keys[j]);
            if (i >= 0) {
                c.count++;
                if (result.values[i] == other.values[j]) continue;
            }
            result = result.with(i >= 0 ? i : result.keys.length, other.hashes[j], other.keys[j], other.values[j]);
        }
        return result;
    }
}
