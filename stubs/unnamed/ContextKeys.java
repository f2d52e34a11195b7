// Stand-in for the Compose snapshot mutation policies and the Alignment constants.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

import java.util.Objects;

public final class ContextKeys implements SnapshotMutationPolicy<Object> {
    public static final ContextKeys STRUCTURAL_POLICY = new ContextKeys((byte) 0);
    public static final ContextKeys DEFAULT_POLICY = STRUCTURAL_POLICY;
    public static final ContextKeys NEVER_EQUAL = new ContextKeys((byte) 2);
    /**
     * Unlike Compose, where TopStart is a bias of -1,-1 and Center 0,0, these alignments carry no
     * bias and differ only by identity.
     */
    public static final BiasAlignment TOP_START = new BiasAlignment();
    public static final BiasAlignment CENTER = new BiasAlignment();
    public static final HorizontalAlignment START = new HorizontalAlignment();
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment();
    public final byte kind;

    private ContextKeys(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return kind == 0 && Objects.equals(a, b);
    }
}
