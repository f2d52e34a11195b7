/*
 * Bit helpers for a control-byte table that packs eight one-byte slots into each long, plus the
 * sizing rules that go with it. Slot i lives in long i >> 3 at byte i & 7, lowest byte first. The
 * capacity, growth and mask functions convert between entry counts and table sizes.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public abstract class SwissTableBits {
    public static final long[] emptyGroup = {-9187201950435737345L, -1};

    static {
        new MutableScatterMap(0);
    }

    // Rewrites every control byte for cleanup, then restores the end sentinel and the mirrored first group.
    public static final void convertToDeletedOrEmpty(long[] ctrl, int capacity) {
        ctrl.getClass();
        // The number of longs covering capacity slots, rounded up; for example, capacity 15 gives
        // (15 + 7) >> 3 = 2.
        int groups = (capacity + 7) >> 3;
        for (int i = 0; i < groups; i++) {
            long matched = ctrl[i] & -9187201950435737472L;
            ctrl[i] = (~matched + (matched >>> 7)) & 0xfefefefefefefefeL;
        }
        // The last two longs are written after the loop, so they replace whatever the loop put
        // there. The mirror copy then reflects the already converted ctrl[0]. ctrl must hold at
        // least two longs.
        int last = ctrl.length - 2;
        ctrl[last] = (ctrl[last] & 72057594037927935L) | -72057594037927936L;
        int mirrorIndex = ctrl.length - 1;
        ctrl[mirrorIndex] = ctrl[0];
    }

    public static final int findEmptySlot(long[] ctrl, int startIndex, int endIndex) {
        ctrl.getClass();
        for (int i = startIndex; i < endIndex; i++) {
            // This shifts long i >> 3 right by 8 * (i & 7) bits and compares the low byte with
            // 128; it returns -1 when no slot in the range from startIndex up to endIndex matches.
            if (((ctrl[i >> 3] >> ((i & 7) << 3)) & 255) == 128) {
                return i;
            }
        }
        return -1;
    }

    public static final int capacityToGrowth(int size) {
        if (size == 7) {
            return 6;
        }
        // Keeps seven-eighths of the capacity; for example, 16 gives 16 - 2 = 14, while 7 is
        // special-cased to 6.
        return size - (size / 8);
    }

    public static final int sizeToCapacity(int size) {
        if (size == 0) {
            return 6;
        }
        // For example, a size of 3 gives 7, and a size of 0 gives 6.
        return (size * 2) + 1;
    }

    public static final int lowBitsMask(int bits) {
        if (bits > 0) {
            // Returns all bits up to the highest set bit; for example, 5 has 29 leading zeros, so
            // the result is -1 >>> 29 = 7. Zero or negative input gives 0.
            return -1 >>> Integer.numberOfLeadingZeros(bits);
        }
        return 0;
    }

    public static final int nextCapacity(int currentCapacity) {
        if (currentCapacity == 7) {
            return 8;
        }
        // Grows by about one-seventh; for example, 15 gives 15 + 14 / 7 = 17, while 7 is
        // special-cased to 8.
        return ((currentCapacity - 1) / 7) + currentCapacity;
    }
}
