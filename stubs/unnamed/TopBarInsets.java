// Stands in for the top bar's WindowInsets parameter.
package unnamed;

public final class TopBarInsets {
    public static final TopBarInsets DEFAULT = new TopBarInsets();
}
