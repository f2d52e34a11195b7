// Stands in for the sentinel tail node of a NodeChain.
package unnamed;

public final class TailNode extends ModifierNodeBase {
}
