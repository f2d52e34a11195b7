// Stand-in for ComposeUiNode.Companion under its library names.
package unnamed;

public final class ComposeUiNode {
    public static final Factory Constructor = NodeSetters.CONSTRUCTOR;
    public static final NodeSetter SetMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter SetCompositionLocalMap = NodeSetters.SET_LOCAL_MAP;
    public static final NodeSetter SetCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter SetModifier = NodeSetters.SET_MODIFIER;
}
