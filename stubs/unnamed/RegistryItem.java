// Stands in for an item an effect may register.
package unnamed;

public final class RegistryItem {
}
