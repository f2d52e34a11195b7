/*
 * Emits one leaf "Tile" node for a model inside a restart group, then registers a kind-6
 * ScreenLambda as that group's restart block.
 */
package unnamed;

public final class TileUi {
    public static void TileView(TileModel model, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1123804427);
        Nodes.leaf(composer, 1123804428, "Tile", modifier, null, "model", model);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda((byte) 6, changed, model, modifier);
        }
    }
}
