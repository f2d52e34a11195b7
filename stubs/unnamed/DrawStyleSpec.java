// Stands in for androidx.compose.ui.graphics.drawscope.DrawStyle (Fill or Stroke).
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class DrawStyleSpec {
    /** The composition-local key R8 kept beside it; the factory is not invoked here. */
    public static LocalKey register(Function0 factory) {
        return new LocalKey(factory, (byte) 0);
    }
}
