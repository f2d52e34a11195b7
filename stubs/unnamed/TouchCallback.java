// Stands in for the (MotionEvent) -> Boolean callback of pointerInteropFilter.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TouchCallback extends Function1 {
}
