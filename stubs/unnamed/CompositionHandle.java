// Stands in for androidx.compose.runtime.Composition as the hosted composition drives it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CompositionHandle {
    void setContent(Function2 content);
}
