// Stand-in for the composition-local map type; LocalValueMap implements it.
package unnamed;

import java.util.Map;

public interface LocalMap extends Map {
    LocalValueMap EMPTY = new LocalValueMap(TrieNode.EMPTY, 0);
}
