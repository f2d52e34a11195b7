/*
 * Exercises the small collection and utility types. These include the LocalValueMapBuilder over
 * LocalMap, a two-level TrieBufferIterator, SwissTableBits helpers, SetUtils and ImmutableEntry,
 * the three SourceIterable forms, and a few SharedUtils helpers. K and V are minimal
 * implementations of the MapKey and MapValue interfaces, so builder entries can be checked by
 * equality and by identity.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;

public class CollectionsTest {
    /**
     * Equality and hash come from the name alone, so a fresh new K("zz") or new K("q") equals any
     * K with the same name.
     */
    static final class K implements MapKey {
        final String n;
        K(String n) { this.n = n; }
        public boolean equals(Object o) { return o instanceof K && ((K) o).n.equals(n); }
        public int hashCode() { return n.hashCode(); }
        public String toString() { return n; }
    }

    /**
     * V keeps identity equality, so assertSame here proves that the builder returns the very
     * instance it stored.
     */
    static final class V implements MapValue {
        final int v;
        V(int v) { this.v = v; }
        public String toString() { return "V" + v; }
    }

    final K a = new K("a"), b = new K("b"), c = new K("c");
    final V v1 = new V(1), v2 = new V(2);

    @Test
    public void builderPutGetRemoveAndBuildIdentity() {
        LocalValueMapBuilder m = new LocalValueMapBuilder(LocalMap.EMPTY);
        // A builder with no changes builds back the LocalMap.EMPTY instance it was given.
        assertSame(LocalMap.EMPTY, m.build());
        assertNull(m.put(a, v1));
        assertSame(v1, m.put(a, v2));
        assertNull(m.put("s", "x"));
        assertEquals(2, m.size());
        assertSame(v2, m.get(a));
        assertNull(m.get("s"));
        LocalValueMap built = m.build();
        // build is cached. A second build returns the same map, and putting a value that is
        // already stored (a to v2) does not invalidate the cache.
        assertSame(built, m.build());
        m.put(a, v2);
        assertSame(built, m.build());
        assertEquals("x", built.get("s"));
        assertSame(v2, m.remove(a));
        assertNull(m.remove(new K("zz")));
        // The map built earlier is unaffected by later removals on the builder.
        assertSame(v2, built.get(a));
        // The two-argument remove acts only when the stored value matches, so "y" is refused and
        // "x" is removed.
        assertFalse(m.remove("s", "y"));
        assertTrue(m.remove("s", "x"));
        assertEquals(0, m.build().size());
    }

    @Test
    public void putAllCountsSharedKeysOnceAndIncomingWins() {
        LocalValueMapBuilder m = new LocalValueMapBuilder(LocalMap.EMPTY), o = new LocalValueMapBuilder(LocalMap.EMPTY);
        m.put(a, v1);
        m.put(b, v2);
        o.put(b, v1);
        o.put(c, v1);
        // Key b is in both builders, so it counts once (a, b, c gives size 3), and the incoming v1
        // replaces v2.
        m.putAll(o);
        assertEquals(3, m.size());
        m.putAll(Map.of(new K("d"), v2));
        // Iteration follows insertion order. b keeps its original position even though its value
        // was replaced, and d, added last from a plain Map, comes at the end.
        assertEquals("{a=V1, b=V1, c=V1, d=V2}", m.toString());
        assertEquals(List.of(v1, v1, v1, v2), new ArrayList<>(m.values()));
        assertTrue(m.containsValue(v2));
        assertFalse(m.containsValue("x"));
        assertSame(v1, m.getOrDefault(new K("q"), v1));
        // A default that is not a MapValue fails with ClassCastException, even when the key is
        // absent.
        assertThrows(ClassCastException.class, () -> m.getOrDefault(new K("q"), "str"));
        Iterator keys = m.keySet().iterator();
        keys.next();
        // Removing through the key-set iterator removes the first key, a, from the builder, so the
        // size drops from four to three.
        keys.remove();
        assertFalse(m.containsKey(a));
        assertEquals(3, m.size());
    }

    @Test
    public void trieIteratorWalksTwoLevelsBothWays() {
        // Builds a two-level trie with 32 slots per node: i >> 5 picks the leaf and i & 31 the
        // slot. For example, 69 lands in leaf 2, slot 5, so 70 values fill leaves 0 and 1 and six
        // slots of leaf 2.
        Object[] root = new Object[32];
        for (int i = 0; i < 70; i++) {
            if (root[i >> 5] == null) root[i >> 5] = new Object[32];
            ((Object[]) root[i >> 5])[i & 31] = i;
        }
        TrieBufferIterator it = new TrieBufferIterator(root, 0, 70, 2);
        // The walk goes forward to the end, then backward to the start; both ends throw
        // NoSuchElementException, and the iterator rejects set.
        for (int i = 0; i < 70; i++) assertEquals(i, it.next());
        assertThrows(NoSuchElementException.class, it::next);
        for (int i = 69; i >= 0; i--) assertEquals(i, it.previous());
        assertThrows(NoSuchElementException.class, it::previous);
        assertThrows(UnsupportedOperationException.class, () -> it.set(1));
    }

    @Test
    public void swissTableBits() {
        // The expected values are asserted directly: capacityToGrowth gives 14 for 16 and 6 for 7,
        // and lowBitsMask gives 7 for 5 and 0 for a negative input.
        assertEquals(17, SwissTableBits.nextCapacity(15));
        assertEquals(14, SwissTableBits.capacityToGrowth(16));
        assertEquals(6, SwissTableBits.capacityToGrowth(7));
        assertEquals(7, SwissTableBits.lowBitsMask(5));
        assertEquals(0, SwissTableBits.lowBitsMask(-3));
        assertEquals(1, SwissTableBits.findEmptySlot(SwissTableBits.emptyGroup, 0, 8));
        // When no empty slot is found in the range, findEmptySlot returns -1.
        assertEquals(-1, SwissTableBits.findEmptySlot(SwissTableBits.emptyGroup, 8, 16));
        long[] ctrl = {0xff80808011fe8005L, 0xff80808011fe8005L};
        // The two control words are identical, so convertToDeletedOrEmpty must rewrite both the
        // same way.
        SwissTableBits.convertToDeletedOrEmpty(ctrl, 7);
        assertArrayEquals(new long[] {0xff808080fe8080feL, 0xff808080fe8080feL}, ctrl);
    }

    @Test
    public void setUtilsAndEntry() {
        Set s = new LinkedHashSet(List.of(1, 2, 3));
        // plusElement keeps the source order and appends the new element.
        assertEquals(List.of(1, 2, 3, 4), new ArrayList(SetUtils.plusElement(s, 4)));
        assertEquals(Set.of(1, 3), SetUtils.minusElements(s, List.of(2)));
        // The removal argument may be a list or a set. The result keeps the source set's order, so
        // only 2 remains.
        assertEquals(List.of(2), new ArrayList(SetUtils.minusElements(s, new LinkedHashSet(List.of(3, 1)))));
        Set copy = SetUtils.minusElements(s, List.of());
        // Removing nothing still yields a distinct set that is equal to the source.
        assertNotSame(s, copy);
        assertEquals(s, copy);
        // For an immutable source with nothing removed, the result still rejects add.
        assertThrows(UnsupportedOperationException.class, () -> SetUtils.minusElements(Set.of(7), List.of()).add(8));
        assertEquals("[]", SetUtils.setOf().toString());
        // setOf drops the repeated "b" and keeps first-occurrence order.
        assertEquals(List.of("b", "a"), new ArrayList(SetUtils.setOf("b", "a", "b")));
        ImmutableEntry e = new ImmutableEntry("k", 5);
        assertEquals("k=5", e.toString());
        // Follows the Map.Entry hash rule: "k".hashCode() is 107, and 107 ^ 5 is 110. For the same
        // reason, the entry equals a SimpleEntry with the same key and value.
        assertEquals(110, e.hashCode());
        assertEquals(e, new AbstractMap.SimpleEntry("k", 5));
        assertNotEquals(e, new ImmutableEntry("k", 6));
        assertThrows(UnsupportedOperationException.class, () -> e.setValue(1));
    }

    @Test
    public void sourceIterableKinds() throws Exception {
        File dir = Files.createTempDirectory("walk").toFile();
        File sub = new File(dir, "s");
        sub.mkdir();
        new File(sub, "c.txt").createNewFile();
        List walked = new ArrayList();
        new SourceIterable(dir).iterator().forEachRemaining(walked::add);
        // The directory walk is post-order, so the file comes before its folder and the folder
        // before the root.
        assertEquals(List.of(new File(sub, "c.txt"), sub, dir), walked);
        List gen = new ArrayList();
        // Generator form: the seed 1 comes from the options lambda, and each step doubles the
        // value. The step returns null once the value is no longer below 16, so 16 is the last
        // element.
        new SourceIterable((SourceOptions) () -> 1, p -> (Integer) p < 16 ? 2 * (Integer) p : null).iterator().forEachRemaining(gen::add);
        assertEquals(List.of(1, 2, 4, 8, 16), gen);
        Source src = () -> List.of(1, 2, 3, 4, 5, 6).iterator();
        List even = new ArrayList();
        // The filter form keeps only the source elements that pass the predicate.
        new SourceIterable(src, x -> (Integer) x % 2 == 0).iterator().forEachRemaining(even::add);
        assertEquals(List.of(2, 4, 6), even);
        SourceHolder h = new SourceHolder(src);
        assertFalse(h.isCancelled());
        assertSame(src, h.getSource());
    }

    @Test
    public void smallValues() {
        LongValueHolder l = new LongValueHolder();
        assertEquals("0", l.toString());
        l.value = 42;
        assertEquals("42", l.toString());
        int[] closes = {0};
        // The wrapped action runs on every close, so two closes count 2.
        CloseableWrapper w = new CloseableWrapper(() -> closes[0]++);
        w.close();
        w.close();
        assertEquals(2, closes[0]);
        assertArrayEquals(new long[] {1, 2}, SharedUtils.toLongArray(new int[] {1, 2}));
        // For an argument that is not an int array, as here, toLongArray returns null.
        assertNull(SharedUtils.toLongArray(l));
    }

    /**
     * Abstract so that newInstanceOf cannot instantiate it and wraps the resulting
     * InstantiationException.
     */
    public abstract static class AbstractModel extends androidx.lifecycle.ViewModel {}

    @Test
    public void filesClearedAndModelsMadeOrRefused() throws Exception {
        File dir = Files.createTempDirectory("del").toFile(), sub = new File(dir, "s");
        sub.mkdir();
        new File(sub, "c.txt").createNewFile();
        // A non-empty tree is deleted and true is returned. A path that does not exist gives
        // false.
        assertTrue(SharedUtils.deleteRecursively(dir));
        assertFalse(dir.exists());
        assertFalse(SharedUtils.deleteRecursively(new File(dir, "gone")));
        RuntimeException e = assertThrows(RuntimeException.class, () -> SharedUtils.newInstanceOf(AbstractModel.class));
        assertEquals("Cannot create an instance of " + AbstractModel.class, e.getMessage());
        assertTrue(e.getCause() instanceof InstantiationException);
        assertTrue(assertThrows(Exception.class, () -> ThrowHelper.throwFileNotFound("/x", "missing: ")) instanceof java.io.FileNotFoundException);
    }
}
