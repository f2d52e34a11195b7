// Stand-in for BoxKt: the box measure policy and the content-less Box.
package unnamed;

public final class BoxParts {
    public static BoxMeasurePolicy boxMeasurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy();
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        Nodes.leaf(composer, 1240, "Box", modifier, new BoxMeasurePolicy());
    }
}
