/*
 * Set helpers that return new insertion-ordered sets and never change their input. plusElement
 * adds one element, minusElements removes a group of elements, and setOf builds a set from varargs
 * with the smallest fitting representation.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

public abstract class SetUtils extends ResultUtils {
    public static LinkedHashSet plusElement(Set set, Object element) {
        set.getClass();
        // The copy is sized for one extra entry, keeps the set's order and puts the new element
        // last; an element already present leaves the order unchanged.
        LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }

    public static Set minusElements(Set set, Iterable elements) {
        elements.getClass();
        // A non-Collection input is turned into a list first, so it is traversed only once.
        Collection collection = elements instanceof Collection ? (Collection) elements : CollectionUtils.toList(elements);
        if (collection.isEmpty()) {
            // With nothing to remove, a copy of the set is still returned.
            return CollectionUtils.toSet((Iterable) set);
        }
        if (!(collection instanceof Set)) {
            // For a non-Set collection, removeAll on a copy avoids running a contains check per
            // element against a list.
            LinkedHashSet set2 = new LinkedHashSet((Collection) set);
            set2.removeAll(collection);
            return set2;
        }
        LinkedHashSet result = new LinkedHashSet();
        // For a Set collection, elements absent from it are kept in the original order.
        for (Object element : set) {
            if (!((Set) collection).contains(element)) {
                result.add(element);
            }
        }
        return result;
    }

    public static Set setOf(Object... objArr) {
        Set set;
        int count = objArr.length;
        // Zero arguments give EmptySet and one gives a singleton. More arguments go into a
        // LinkedHashSet that drops duplicates; for example, setOf(1, 2, 1) gives {1, 2}.
        if (count > 0) {
            if (count == 1) {
                Set set2 = Collections.singleton(objArr[0]);
                set2.getClass();
                set = set2;
            } else {
                LinkedHashSet set3 = new LinkedHashSet(MapsKt.mapCapacity(objArr.length));
                int size = objArr.length;
                for (int i = 0; i < size; i++) {
                    set3.add(objArr[i]);
                }
                set = set3;
            }
        } else {
            set = EmptySet.INSTANCE;
        }
        return set;
    }
}
