// Stand-in for androidx.compose.ui.ComposedModifier: a factory run at materialize time.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposedModifier extends ModifierElement {
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        super("composed", factory);
        this.factory = factory;
    }
}
