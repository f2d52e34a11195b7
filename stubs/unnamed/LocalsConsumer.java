// Stands in for androidx.compose.ui.modifier.ModifierLocalConsumer.
package unnamed;

public interface LocalsConsumer {
    void onLocalsUpdated(LocalsScope scope);
}
