// Stands in for an entry an effect registers while it is in the composition.
package unnamed;

public final class RegistryEntry {
}
