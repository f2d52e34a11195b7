// Stands in for AndroidComposeView.ViewTreeOwners.
package unnamed;

/**
 * Holds only a lifecycle owner, while Compose's ViewTreeOwners also holds a saved-state registry
 * owner.
 */
public final class OwnerSet {
    public final HasLifecycle lifecycleOwner;

    public OwnerSet(HasLifecycle lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
