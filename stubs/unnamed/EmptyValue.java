// Stands in for a stateless marker object R8 kept (no members are read).
package unnamed;

public final class EmptyValue {
}
