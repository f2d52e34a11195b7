// Stand-in for the Box measure policy (recorded on nodes, never read).
package unnamed;

public final class BoxMeasurePolicy implements MeasurePolicy {
}
