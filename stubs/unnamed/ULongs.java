// Stands in for the inline-class equals-impl0 helpers of packed 64-bit values (Color, Dp pairs).
package unnamed;

public final class ULongs {
    private ULongs() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }
}
