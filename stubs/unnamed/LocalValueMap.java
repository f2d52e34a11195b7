// Stand-in for the persistent composition-local map.
package unnamed;

public final class LocalValueMap extends TrieHashMap implements LocalMap {
    public LocalValueMap(TrieNode root, int size) {
        super(root, size);
    }
}
