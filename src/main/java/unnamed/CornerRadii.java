/*
 * Value type for four corner values in the order topStart, topEnd, bottomEnd, bottomStart, with
 * equality and hashing over all four.
 */
package unnamed;

/**
 * Four corner values, each a packed long; equality compares them through ULongs.sameValue
 * rather than with ==.
 */
public final class CornerRadii {
    public final long topStart;
    public final long topEnd;
    public final long bottomEnd;
    public final long bottomStart;

    public CornerRadii(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise the other object must be a CornerRadii whose
        // four corners each match in turn, and the && chain stops at the first mismatch.
        if (this != other) {
            if (other != null && other instanceof CornerRadii) {
                CornerRadii radii = (CornerRadii) other;
                long topStart = radii.topStart;
                if (ULongs.sameValue(this.topStart, topStart) && ULongs.sameValue(topEnd, radii.topEnd)
                        && ULongs.sameValue(bottomEnd, radii.bottomEnd)
                        && ULongs.sameValue(bottomStart, radii.bottomStart)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each corner's hash is folded in with multiplier 31 from topStart through bottomEnd, and
        // the Long.hashCode of bottomStart is added last without a further multiply.
        int hash = InlineSupport.combineHash(
                InlineSupport.combineHash(Long.hashCode(topStart) * 31, 31, topEnd), 31, bottomEnd);
        return Long.hashCode(bottomStart) + hash;
    }
}
