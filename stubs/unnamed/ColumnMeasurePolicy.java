// Stand-in for the Column measure policy (recorded on nodes, never read).
package unnamed;

public final class ColumnMeasurePolicy implements MeasurePolicy {
}
