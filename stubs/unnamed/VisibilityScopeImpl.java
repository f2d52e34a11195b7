// Stands in for AnimatedVisibilityScopeImpl: the entry's current target size (packed IntSize).
package unnamed;

public final class VisibilityScopeImpl implements VisibilityScope {
    public long targetSize;

    public VisibilityScopeImpl(long targetSize) {
        this.targetSize = targetSize;
    }
}
