// Stands in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelOwners {
    /** The store owner local; null unless a host provides one. */
    public static final LocalKey LOCAL = new LocalKey((Function0) () -> null, (byte) 0);

    private ViewModelOwners() {
    }

    public static StoreOwner current(Composer composer) {
        return (StoreOwner) composer.consume(LOCAL);
    }
}
