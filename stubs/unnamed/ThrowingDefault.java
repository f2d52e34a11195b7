// Stand-in for the default of a composition local that must be provided (compositionLocalOf { error(...) }).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThrowingDefault implements Function0 {
    public final String name;

    public ThrowingDefault(String name) {
        this.name = name;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
