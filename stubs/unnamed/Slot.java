// Stands in for a composable slot parameter, @Composable () -> Unit (composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Slot extends Function2 {
}
