// Stand-in for the read-only list iterator base of the persistent collections.
package unnamed;

import java.util.ListIterator;

public abstract class BaseListIterator implements ListIterator {
    public int index;
    public int size;

    public BaseListIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    public boolean hasNext() { return index < size; }
    public boolean hasPrevious() { return index > 0; }
    public int nextIndex() { return index; }
    public int previousIndex() { return index - 1; }

    public void remove() { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
    public void set(Object e) { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
    public void add(Object e) { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
}
