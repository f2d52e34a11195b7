// Stand-in for the local that provides the update card's palette.
package unnamed;

public final class ThemeLocals {
    public static final LocalKey COLORS = new LocalKey(new Factory((byte) 3,
            new ThemeColors(ColorValue.argb(0xFFF3F1F6), ColorValue.argb(0xFF1C1B1F), ColorValue.argb(0xFF5F5B66), ColorValue.argb(0xFF1565C0))), (byte) 0);
}
