// Stand-in for BoxKt.boxMeasurePolicy under its library name.
package unnamed;

public final class BoxKt {
    public static BoxMeasurePolicy boxMeasurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return BoxParts.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
