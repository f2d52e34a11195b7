// Stand-in for the Compose RecomposeScope: the restart lambda of one restart group.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope {
    public Function2 block;
    final Composer.Group group;
    final Composition owner;

    RecomposeScope(Composer.Group group, Composition owner) {
        this.group = group;
        this.owner = owner;
    }
}
