/*
 * Keeps distinct non-null objects in a power-of-two array where null marks a free slot; each value
 * starts at spreadHash(hashCode) & mask and steps forward one slot, wrapping via mask, until it
 * meets itself or a free slot. add inserts and doubles the array once size reaches three quarters
 * of capacity, and shiftBack removes by pulling later chain members back so lookups never stop at
 * a hole. Callers of shiftBack must pass the current table and mask.
 */
package app.collect;

/**
 * Open-addressing hash set with linear probing.
 */
public final class ObjectHashSet<T> {
    public T[] table;
    public int size;
    public int mask;
    public int threshold;

    public ObjectHashSet() {
        super();
        int capacity = 16;
        // numberOfLeadingZeros(15) is 28, and a shift by -28 uses only its low five bits, which
        // give 4, so capacity is 16, mask 15 and threshold 12.
        capacity = 1 << -Integer.numberOfLeadingZeros(capacity + -1);
        this.mask = capacity + -1;
        this.threshold = ((int)(((float)capacity) * 0.75f));
        this.table = (T[]) new Object[capacity];
    }

    public boolean add(T value) {
        T[] table = this.table;
        int mask = this.mask;
        // A null value throws NullPointerException here.
        int index = ObjectHashSet.spreadHash(value.hashCode()) & mask;
        T pos = table[index];
        probe: {
            if(pos != null) {
                if(pos.equals(value)) {
                    return false;
                }
                do {
                    index = index + 1 & mask;
                    pos = table[index];
                    if(pos == null) {
                        break probe;
                    }
                }
                while(!pos.equals(value));

                return false;
            }
        }

        table[index] = value;
        int size = this.size + 1;
        this.size = size;
        // Growing at threshold keeps free slots, so probe loops always end; the 12th add into 16
        // slots grows the array to 32 slots with threshold 24.
        if(size >= this.threshold) {
            T[] oldTable = this.table;
            int oldIndex = oldTable.length;
            int newLength = oldIndex << 1;
            int newMask = newLength + -1;
            Object[] newTable = new Object[newLength];
            // Walks old slots downward from the end until size entries are moved.
            int remaining = size;
            while(true) {
                int next = remaining - 1;
                if(remaining == 0) {
                    break;
                }

                do {
                    oldIndex += -1;
                }
                while(oldTable[oldIndex] == null);

                T entry = oldTable[oldIndex];
                int slot = ObjectHashSet.spreadHash(entry.hashCode());
                if(newTable[slot & newMask] != null) {
                    do {
                        slot = slot + 1 & newMask;
                    }
                    while(newTable[slot] != null);

                    newTable[slot] = oldTable[oldIndex];
                }
                else {
                    newTable[slot & newMask] = oldTable[oldIndex];
                }

                remaining = next;
            }

            this.mask = newMask;
            this.threshold = ((int)(((float)newLength) * 0.75f));
            this.table = ((T[])newTable);
            return true;
        }

        return true;
    }

    /**
     * Removes the entry at {@code gap} by shifting following probe-chain entries back.
     */
    public boolean shiftBack(int gap, T[] arr, int mask) {
        --this.size;
        while(true) {
            int index = gap + 1;
            while(true) {
                index &= mask;
                T entry = arr[index];
                if(entry == null) {
                    arr[gap] = null;
                    return true;
                }
                int home = ObjectHashSet.spreadHash(entry.hashCode()) & mask;
                // Moves the entry into the gap unless its home lies cyclically in (gap, index],
                // where moving it before its home would hide it from lookups; the second branch
                // handles index having wrapped past the array end.
                if((gap <= index ? gap >= home || home > index : gap >= home && home > index)) {
                    arr[gap] = entry;
                    gap = index;
                    break;
                }

                ++index;
            }
        }
    }

    // Fibonacci hashing: multiply by the golden-ratio constant and fold the high bits down.
    public static int spreadHash(int value) {
        value *= -1640531527;
        return value ^ value >>> 16;
    }
}
