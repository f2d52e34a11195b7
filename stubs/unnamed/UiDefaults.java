// Stand-in for the Compose defaults under their merged names: Alignment.Start, Alignment.TopStart, structuralEqualityPolicy.
package unnamed;

public final class UiDefaults {
    public static final HorizontalAlignment COLUMN_ALIGNMENT = ContextKeys.START;
    public static final BiasAlignment BOX_ALIGNMENT = ContextKeys.TOP_START;
    public static final ContextKeys STATE_POLICY = ContextKeys.STRUCTURAL_POLICY;
}
