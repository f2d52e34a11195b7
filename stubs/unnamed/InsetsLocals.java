// Stands in for the modifier local of the window insets consumed so far (default: none).
package unnamed;

public final class InsetsLocals {
    public static final LocalKey CONSUMED = new LocalKey(new Factory((byte) 3, FixedInsets.ZERO), (byte) 0);
}
