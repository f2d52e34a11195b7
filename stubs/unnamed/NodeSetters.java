// Stand-in for ComposeUiNode.Companion: the node constructor and setters.
package unnamed;

public final class NodeSetters {
    public static final Factory CONSTRUCTOR = Factory.CONSTRUCTOR;
    /**
     * Unlike Compose's setters, this and the next two store nothing.
     */
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter((byte) 0);
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetter((byte) 1);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter((byte) 2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter((byte) 3);
    public static final NodeSetter MEASURE_POLICY = SET_MEASURE_POLICY;
    public static final NodeSetter LOCAL_MAP = SET_LOCAL_MAP;
    public static final NodeSetter KEY_HASH = SET_KEY_HASH;
    public static final NodeSetter MODIFIER = SET_MODIFIER;
}
