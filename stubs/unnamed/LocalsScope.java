// Stands in for androidx.compose.ui.modifier.ModifierLocalReadScope.
package unnamed;

public interface LocalsScope {
    Object getCurrent(LocalKey key);
}
