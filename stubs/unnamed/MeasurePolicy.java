// Stand-in for androidx.compose.ui.layout.MeasurePolicy (recorded on nodes, not measured).
package unnamed;

public interface MeasurePolicy {
}
