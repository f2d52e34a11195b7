// Stands in for SemanticsPropertiesKt: the delegated-property table and the role setter.
package unnamed;

import kotlin.reflect.KProperty;

public final class SemanticsProps {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    private SemanticsProps() {
    }

    public static void setRole(SemanticsConfig config, int role) {
        config.set(SemanticsKeys.ROLE, role);
    }
}
