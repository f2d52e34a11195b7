/*
 * Emits a row leaf node in a restart group and stores a kind-5 ScreenLambda, so the row can be
 * called again with the same model and modifier.
 */
package unnamed;

public final class RowUi {
    public static void RowView(RowModel model, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1003410150);
        Nodes.leaf(composer, -1003410149, "Row", modifier, null, "model", model);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda((byte) 5, changed, model, modifier);
        }
    }
}
