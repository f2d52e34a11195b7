// Stands in for the material3 indicator token type (read, not used).
package unnamed;

public final class CardToken {
}
