// Stands in for androidx.compose.ui.modifier.ModifierLocalProvider.
package unnamed;

public interface LocalsProvider {
    LocalKey getKey();

    Object getValue();
}
