// Stands in for androidx.lifecycle.viewmodel.CreationExtras.Empty as the app's code names it.
package unnamed;

public abstract class CreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {
    public static final CreationExtras EMPTY = new CreationExtras() {
        @Override
        public <T> T get(Key<T> key) {
            return null;
        }
    };
}
