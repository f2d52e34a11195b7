// Stand-in for BoxKt.boxMeasurePolicy under a merged name.
package unnamed;

public final class Boxes {
    public static BoxMeasurePolicy measurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return BoxParts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
