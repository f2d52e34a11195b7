// Stands in for the material3 pull-to-refresh indicator tokens.
package unnamed;

public final class ImageCardTokens {
    public static final CardToken TOKEN = new CardToken();
}
