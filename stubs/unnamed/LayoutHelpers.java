// Stand-in for Spacer, HorizontalDivider and the Offset packing.
package unnamed;

public final class LayoutHelpers {
    public static void spacer(Composer composer, Modifier modifier) {
        Nodes.leaf(composer, -72882467, "Spacer", modifier, null);
    }

    /**
     * Ignores the defaults mask; Material3 would then use its own thickness and color.
     */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Nodes.leaf(composer, 75144485, "Divider", modifier, null, "thickness", thickness, "color", color);
    }

    public static long offset(float x, float y) {
        return FloatPacking.pack(x, y);
    }
}
