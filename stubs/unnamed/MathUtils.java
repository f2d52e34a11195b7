// Stands in for kotlin.ranges coerceIn(Float, Float, Float).
package unnamed;

public final class MathUtils {
    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** ceil, then roundToInt: text layout's width to whole pixels. */
    public static int floatToInt(float value) {
        // NaN gives 0 here, whereas Kotlin's roundToInt throws on NaN.
        return Math.round((float) Math.ceil(value));
    }
}
