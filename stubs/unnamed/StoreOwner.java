// Stands in for androidx.lifecycle.ViewModelStoreOwner as the app's code names it.
package unnamed;

public interface StoreOwner extends androidx.lifecycle.ViewModelStoreOwner {
}
