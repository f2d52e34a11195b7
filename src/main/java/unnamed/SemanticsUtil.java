/*
 * Adds a semantics element, built from a properties block and a merge-descendants flag, to the end
 * of a modifier chain. It also holds a shared atomic counter that starts at 0.
 */
package unnamed;


import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class SemanticsUtil {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final Modifier appendSemantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new AppendedSemanticsElement(properties, mergeDescendants));
    }
}
