// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (static and dynamic locals).
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey implements MapKey {
    public final Function0 defaultFactory;
    private ValueHolder defaultHolder;

    /**
     * Kind is ignored here, so static and dynamic locals act alike, unlike Compose.
     */
    public LocalKey(Function0 defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
    }

    public synchronized ValueHolder defaultHolder() {
        if (defaultHolder == null) {
            defaultHolder = new ValueHolder(defaultFactory.invoke());
        }
        return defaultHolder;
    }

    public ValueHolder updatedHolder(ProvidedValue provided, ValueHolder previous) {
        if (previous != null && previous.value == provided.value) {
            return previous;
        }
        return new ValueHolder(provided.value);
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value, true);
    }
}
