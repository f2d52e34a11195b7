/*
 * Exposes a text style through getTextStyle, typed as ContextKeys.
 */
package unnamed;

public interface TextStyleProvider {
    ContextKeys getTextStyle();
}
