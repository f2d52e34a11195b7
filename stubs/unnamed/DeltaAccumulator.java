// Stands in for a frame-driven scroll delta collector.
package unnamed;

public final class DeltaAccumulator {
    public float pendingDelta;
}
