/*
 * Content lambda for a button row: it ignores the row scope and the changed flags, and draws its
 * one label with Texts.text on the given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of an update-card button (RowScope, Composer, changed): one label. */
public final class ButtonContent implements Function3 {
    public final String text;

    public ButtonContent(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Texts.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
}
