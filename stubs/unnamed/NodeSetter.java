// Stand-in for the R8-merged ComposeUiNode setter lambdas, plus the spacedBy alignment lambda.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2 {
    public static final NodeSetter SPACING_ALIGNMENT = new NodeSetter((byte) 4);
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object value) {
        if (kind == 4) {
            return 0;
        }
        if (kind == 3) {
            ((UiNode) target).modifier = (Modifier) value;
        }
        return Unit.INSTANCE;
    }
}
