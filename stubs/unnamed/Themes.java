// Stand-in for the material3 LocalColorScheme.
package unnamed;

public final class Themes {
    public static final LocalKey LOCAL_COLORS = new LocalKey(new Factory((byte) 3, ColorScheme.light()), (byte) 0);
}
