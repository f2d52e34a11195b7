// Stands in for androidx.lifecycle.viewmodel.compose viewModel(modelClass, owner, key, factory, extras).
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModels {
    private ViewModels() {
    }

    /**
     * Ignores the composer and passes even a null key straight to get, unlike the library, which
     * then falls back to its default key.
     */
    public static ViewModel viewModel(KClassRef type, StoreOwner owner, String key, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelProvider.create(owner, factory, extras).get(key, type.kclass);
    }
}
