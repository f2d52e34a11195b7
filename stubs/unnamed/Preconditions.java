// Stands in for the stdlib's empty-array failure of last().
package unnamed;

import java.util.NoSuchElementException;

public final class Preconditions {
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
