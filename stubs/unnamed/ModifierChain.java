// Stand-in for androidx.compose.ui.CombinedModifier.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ModifierChain implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public ModifierChain(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void collect(List<Modifier> out) {
        outer.collect(out);
        inner.collect(out);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModifierChain && outer.equals(((ModifierChain) o).outer) && inner.equals(((ModifierChain) o).inner);
    }

    @Override
    public int hashCode() {
        // Objects.hash gives 31*(31+outer)+inner, whereas CombinedModifier uses outer+31*inner.
        return Objects.hash(outer, inner);
    }

    @Override
    public String toString() {
        return elements().toString();
    }
}
