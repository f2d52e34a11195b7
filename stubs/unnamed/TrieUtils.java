// Stand-in for the persistent vector's index helpers.
package unnamed;

public final class TrieUtils {
    public static int segmentIndex(int index, int shift) {
        return (index >> shift) & 31;
    }
}
