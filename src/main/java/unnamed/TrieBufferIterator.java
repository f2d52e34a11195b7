/*
 * Iterates a trie of Object[] nodes by caching in buffers the path from the root at buffers[0]
 * down to the leaf at buffers[levels - 1], where slot index & 31 holds the current element. Moving
 * the index refills, through moveToLeaf and fillBuffers, only the levels below where the old and
 * new positions part. While atTail is set, index equals size and the path stays on the last
 * element.
 */
package unnamed;

public final class TrieBufferIterator extends BaseListIterator {
   public boolean atTail;
   public Object[] buffers;
   public int levels;

   public TrieBufferIterator(Object[] root, int index, int size, int levels) {
      super(index, size);
      this.levels = levels;
      Object[] buffers = new Object[levels];
      this.buffers = buffers;
      boolean atTail;
      if (index == size) {
         atTail = true;
      } else {
         atTail = false;
      }

      this.atTail = atTail;
      buffers[0] = root;
      // At the tail the path is built for index - 1, so a following previous() reads the last
      // element without refilling.
      this.fillBuffers(index - (atTail ? 1 : 0), 1);
   }

   public final Object currentElement() {
      int offset = this.index & 31;
      Object[] buffers = this.buffers;
      int leafLevel = this.levels - 1;
      Object leaf = buffers[leafLevel];
      leaf.getClass();
      return ((Object[])leaf)[offset];
   }

   public final void fillBuffers(int position, int startLevel) {
      // Each level from startLevel down takes a child of the level above it, with shift starting
      // at (levels - startLevel) * 5 and falling by 5 per level. For example, levels 3 and
      // startLevel 1 use shift 10 and then shift 5.
      for(int shift = (this.levels - startLevel) * 5; startLevel < this.levels; ++startLevel) {
         Object[] buffers = this.buffers;
         int parentLevel = startLevel - 1;
         Object parent = buffers[parentLevel];
         parent.getClass();
         buffers[startLevel] = ((Object[])parent)[TrieUtils.segmentIndex(position, shift)];
         shift -= 5;
      }

   }

   // Refills only the levels below the deepest one whose segment index differs from the given one.
   public final void moveToLeaf(int segment) {
      int shift = 0;

      while(true) {
         int current = this.index;
         int segmentAtShift = TrieUtils.segmentIndex(current, shift);
         if (segmentAtShift != segment) {
            // A difference at shift 0 leaves the leaf valid. With levels 3, a first difference at
            // shift 5 gives level 1 and refills only buffers[2].
            if (shift > 0) {
               int level = this.levels - 1 - shift / 5;
               this.fillBuffers(current, level + 1);
            }

            return;
         }

         shift += 5;
      }
   }

   @Override
   public Object next() {
      if (this.hasNext()) {
         Object element = this.currentElement();
         ++this.index;
         // Reaching size sets atTail and keeps the current path, which still holds the last
         // element.
         if (this.index == this.size) {
            this.atTail = true;
            return element;
         }

         this.moveToLeaf(0);
         return element;
      } else {
         ThrowHelper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public Object previous() {
      if (this.hasPrevious()) {
         --this.index;
         if (this.atTail) {
            this.atTail = false;
            return this.currentElement();
         } else {
            this.moveToLeaf(31);
            return this.currentElement();
         }
      } else {
         ThrowHelper.throwNoSuchElement();
         return null;
      }
   }
}
