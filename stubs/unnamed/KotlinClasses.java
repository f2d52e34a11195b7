// Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass.
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class KotlinClasses {
    public static KClassRef of(Class type) {
        return new KClassRef(Reflection.getOrCreateKotlinClass(type));
    }
}
