/*
 * Static methods build a message by appending their arguments to a prefix and throw a standard
 * exception, so a call site needs one line; none of them return normally. An instance instead acts
 * as a transfer function selected by kind. Kinds 8 and 9 apply piecewise power curves to doubles,
 * while any other kind, and the float path, returns the input.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.NoSuchElementException;

public final class ThrowHelper implements TransferFunction, TransferFunctionMarker {
    public final byte kind;

    public ThrowHelper(byte kind) {
        this.kind = kind;
    }

    /**
     * The cast to T is erased, so a checked exception escapes without a throws clause. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(t) for flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static void throwIllegalStateWithValue(Object value, String prefix) {
        // Gives the same message as throwIllegalStateWithMessage; the second toString is called on
        // a String.
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void throwIllegalStateWithMessage(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwInternalError() {
        throw new InternalErrorException();
    }

    public static void throwIndexOutOfBounds(int index, int length, Object key, String prefix) {
        // The message reads prefix, index, key, length, then ')'.
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(index).append(key).append(length).append(')').toString());
    }

    public static void throwIllegalState(Object value) {
        // value.toString() is called directly, so a null value throws NullPointerException
        // instead.
        throw new IllegalStateException(value.toString());
    }

    public static void throwIllegalArgumentWithValue(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWithIndex(String prefix, int index) {
        throw new IllegalStateException(new StringBuilder(prefix).append(index).toString());
    }

    public static void throwIllegalArgumentWithDetails(String prefix, int index, Object value, int chunkSize, Object listSize) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(index).append(value).append(chunkSize).append(listSize).toString());
    }

    public static void throwIllegalArgumentWithChar(String prefix, Object key, int character) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(key).append((char) character).toString());
    }

    public static void throwIllegalStateWithValues(String prefix, Object key, Object newKeyPos) {
        throw new IllegalStateException(new StringBuilder(prefix).append(key).append(newKeyPos).toString());
    }

    public static void throwIllegalStateWithThreeValues(String prefix, Object nodeKeys, Object nodeValues, Object childNodes) {
        throw new IllegalStateException(new StringBuilder(prefix).append(nodeKeys).append(nodeValues).append(childNodes).toString());
    }

    public static void throwIllegalArgumentWithThreeValuesAndChar(String prefix, Object nodeIndex, Object key, Object toIndex, int character) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(nodeIndex).append(key).append(toIndex).append((char) character).toString());
    }

    public static void throwRuntimeWithCause(String message, Object cause, Throwable exception) {
        throw new RuntimeException(new StringBuilder(message).append(cause).toString(), exception);
    }

    public static void throwIndexOutOfBoundsAppended(StringBuilder sb, int index) {
        // The caller's builder is mutated by appending index before the throw.
        sb.append(index);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalArgumentFromValue(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    public static void throwIOExceptionWithValue(Object value, String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBoundsWithDetails(String prefix, int index, Object value, int chunkSize, Object listSize) {
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(index).append(value).append(chunkSize).append(listSize).toString());
    }

    public static void throwNoSuchElementWithDetails(String prefix, Object value, Object data) {
        throw new NoSuchElementException(new StringBuilder(prefix).append(value).append(data).toString());
    }

    public static void throwIllegalArgumentWithThreeValues(String prefix, Object nodeIndex, Object key, Object toIndex) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(nodeIndex).append(key).append(toIndex).toString());
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwFileNotFound(Object value, String prefix) {
        // The FileNotFoundException is caught at once and rethrown through rethrowUnchecked, so
        // the method needs no throws clause, unlike throwIOExceptionWithValue.
        try {
            throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static void throwIOException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static void throwIllegalArgumentWithValues(String prefix, Object key, Object newKeyPos) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(key).append(newKeyPos).toString());
    }

    @Override
    public float applyTransferFloat(float current) {
        return current;
    }

    @Override
    public double applyTransferDouble(double current) {
        switch (kind) {
            case 8: {
                double absolute = current < 0.0d ? -current : current;
                double v2;
                // Above the threshold the value is |x|^(1/2.4) minus 0.0521, divided by 0.9479;
                // below it, |x| is divided by 0.0774. The sign is restored afterwards. For
                // example, 0.214 gives about 0.5, and 0.001 gives about 0.0129.
                if (absolute >= 0.0031308049535603718d) {
                    absolute = Math.pow(absolute, 0.4166666666666667d) - 0.05213270142180095d;
                    v2 = 0.9478672985781991d;
                } else {
                    v2 = 0.07739938080495357d;
                }
                return Math.copySign(absolute / v2, current);
            }
            case 9: {
                double absolute = current < 0.0d ? -current : current;
                // This inverts case 8: 0.5 gives (0.9479 × 0.5 + 0.0521)^2.4 ≈ 0.214. Negative
                // inputs are mirrored through copySign.
                return absolute >= 0.04045d ? Math.copySign(Math.pow((0.9478672985781991d * absolute) + 0.05213270142180095d, 2.4d), current) : Math.copySign(absolute * 0.07739938080495357d, current);
            }
            default:
                return current;
        }
    }
}
