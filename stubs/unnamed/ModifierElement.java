// Stand-in for a Compose ModifierNodeElement: a named element with its arguments, equal by value.
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ModifierElement implements Modifier {
    public final String name;
    public final Object[] args;

    public ModifierElement(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    public Object arg(int i) {
        return args[i];
    }

    /** Invokes the element's callback (the first argument) as the UI would: click, size change, layer block. */
    public Object fire(Object... values) {
        Object f = args[0];
        switch (values.length) {
            case 0:
                return ((Function0) f).invoke();
            case 1:
                return ((Function1) f).invoke(values[0]);
            default:
                return ((Function2) f).invoke(values[0], values[1]);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModifierElement && name.equals(((ModifierElement) o).name) && Arrays.equals(args, ((ModifierElement) o).args);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(args);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(args);
    }
}
