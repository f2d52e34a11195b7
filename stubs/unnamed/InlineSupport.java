// Stands in for the compiler's inlined hashCode/toString helpers of value classes.
package unnamed;

public final class InlineSupport {
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, long value) {
        return hashLong(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, long value) {
        return hashLong(hash, multiplier, value);
    }

    public static String finishString(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String appendTail(StringBuilder sb, Object value, String tail) {
        return finishString(sb, value, tail);
    }

    public static void setKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        ComposeHelpers.applyKeyHash(hash, composer, value, setter);
    }

    public static void appendColor(long color, StringBuilder sb, String tail) {
        sb.append(ColorUtils.format(color)).append(tail);
    }
}
