// Stand-in for LocalColorScheme under the pull-to-refresh indicator's name.
package unnamed;

public final class ImageCardLocals {
    public static final LocalKey LOCAL = Themes.LOCAL_COLORS;
}
