// Stands in for androidx.compose.ui.unit.IntOffset (x in the high word, y in the low word).
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int x(long v) {
        return (int) (v >> 32);
    }

    public static int y(long v) {
        return (int) v;
    }

    public static long plus(long a, long b) {
        return SharedUtils.packInts(x(a) + x(b), y(a) + y(b));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
