// Stand-in for the node emission of the library's leaf composables (Text, Icon, Spacer, ...).
package unnamed;

public final class Nodes {
    /** Opens a replace group and a node group, builds or reuses the node; the caller sets props and calls close. */
    public static UiNode open(Composer composer, int key, String kind, Modifier modifier, Object measurePolicy) {
        composer.startReplaceGroup(key);
        Modifier materialized = ActivityUtils.materialize(composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(new Factory((byte) 3, new UiNode(kind)));
        } else {
            composer.useNode();
        }
        UiNode node = composer.currentNode();
        node.kind = kind;
        node.props.clear();
        node.modifier = materialized;
        return node;
    }

    public static void close(Composer composer) {
        composer.end(true);
        composer.end(false);
    }

    public static UiNode leaf(Composer composer, int key, String kind, Modifier modifier, Object measurePolicy, Object... props) {
        UiNode node = open(composer, key, kind, modifier, measurePolicy);
        for (int i = 0; i + 1 < props.length; i += 2) {
            node.props.put((String) props[i], props[i + 1]);
        }
        close(composer);
        return node;
    }
}
