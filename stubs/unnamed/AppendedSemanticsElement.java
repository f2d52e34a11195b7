// Stand-in for androidx.compose.ui.semantics.AppendedSemanticsElement.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AppendedSemanticsElement extends ModifierElement {
    public final Function1 properties;

    public AppendedSemanticsElement(Function1 properties, boolean mergeDescendants) {
        super("semantics", properties, mergeDescendants);
        this.properties = properties;
    }

    public void applyTo(SemanticsConfig config) {
        properties.invoke(config);
    }
}
