/*
 * Forwards changed-flag updates, and emits a section leaf node in a restart group.
 */
package unnamed;

/**
 * R8-merged static holder: updateChangedFlags plus the app's section view.
 */
public abstract class RenderSupport {
    public static int updateChangedFlags(int flags) {
        return ChangeFlags.updateChangedFlags(flags);
    }

    public static void SectionView(SectionModel model, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1536514350);
        Nodes.leaf(composer, 1536514351, "Section", modifier, null, "model", model);
        RecomposeScope scope = composer.endRestartGroup();
        // Only when the composer returns a scope does it get a kind-7 ScreenLambda holding the
        // same model and modifier for a later restart.
        if (scope != null) {
            scope.block = new ScreenLambda((byte) 7, changed, model, modifier);
        }
    }
}
