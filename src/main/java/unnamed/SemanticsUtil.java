package unnamed;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared semantics helpers.
 */
public abstract class SemanticsUtil {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    /**
     * The new semantics element is appended after the existing modifier chain.
     */
    public static final Modifier appendSemantics(Modifier modifier, boolean mergeDescendants, Fn1 properties) {
        return modifier.then(new AppendedSemanticsElement(properties, mergeDescendants));
    }
}
