// Stand-in for the material3 Icon composable: emits an Icon node; a description adds its semantics.
package unnamed;

public final class Icons {
    public static void icon(VectorIcon icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        if (modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        if (description != null) {
            modifier = SemanticsUtil.appendSemantics(modifier, false, new TestTagSetter(description, (byte) 0));
        }
        Nodes.leaf(composer, -126890956, "Icon", modifier, null, "name", icon.name, "tint", tint, "description", description);
    }
}
