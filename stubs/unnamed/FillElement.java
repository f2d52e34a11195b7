// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/Height/Size).
package unnamed;

public final class FillElement extends ModifierElement {
    public FillElement(String name, float fraction) {
        super(name, fraction);
    }
}
