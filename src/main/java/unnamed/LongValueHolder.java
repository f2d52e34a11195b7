/*
 * Mutable, serializable box for a long starting at 0. toString prints the number.
 */
package unnamed;

import java.io.Serializable;

public final class LongValueHolder implements Serializable {

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public long value = 0L;
}
