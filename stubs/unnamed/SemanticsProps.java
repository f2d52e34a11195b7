// Stands in for SemanticsPropertiesKt: the role setter.
package unnamed;

public final class SemanticsProps {

    private SemanticsProps() {
    }

    public static void setRole(SemanticsConfig config, int role) {
        config.set(SemanticsKeys.ROLE, role);
    }
}
