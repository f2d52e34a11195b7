// Stands in for a kotlin.reflect.KClass reference as R8 left it.
package unnamed;

import kotlin.reflect.KClass;

public final class KClassRef {
    public final KClass kclass;

    public KClassRef(KClass kclass) {
        this.kclass = kclass;
    }
}
