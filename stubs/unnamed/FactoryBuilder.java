// Stands in for androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder as R8 merged it.
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.functions.Function1;

public final class FactoryBuilder {
    private final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();

    /**
     * The kind argument is ignored, whereas the real InitializerViewModelFactoryBuilder takes no
     * constructor argument.
     */
    public FactoryBuilder(byte kind) {
    }

    public void addInitializer(KClassRef type, Function1 initializer) {
        builder.addInitializer(type.kclass, initializer);
    }

    public ViewModelProvider.Factory build() {
        return builder.build();
    }
}
