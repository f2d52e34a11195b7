// Stand-in for R8-merged Compose Function0 factories: the layout node constructor (0), the text-style registration (1) and default style (2), a constant (3).
package unnamed;

public final class Factory implements NodeFactory {
    public static final Factory CONSTRUCTOR = new Factory((byte) 0, null);
    public static final Factory INIT_FACTORY = new Factory((byte) 1, null);
    public static final Factory DEFAULT_FACTORY = new Factory((byte) 2, null);
    public final byte kind;
    public final Object value;

    public Factory(byte kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new UiNode("Layout");
            case 2:
                return TextStyle.DEFAULT;
            case 3:
                return value;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
