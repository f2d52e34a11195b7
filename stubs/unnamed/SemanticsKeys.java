// Stands in for androidx.compose.ui.semantics.SemanticsProperties keys used here.
package unnamed;

public final class SemanticsKeys {
    public static final String DESCRIPTION = "ContentDescription";
    public static final String ROLE = "Role";
    public static final String alignment = "Alignment";

    private SemanticsKeys() {
    }
}
