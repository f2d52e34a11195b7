/*
 * Forwards materialization to ActivityUtils and holds two shared button-content blocks, each built
 * once with its own key and label.
 */
package unnamed;

/**
 * R8-merged static holder: materialize plus the app's update-button contents.
 */
public abstract class ModifierSupport {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ActivityUtils.materialize(composer, modifier);
    }

    /**
     * Both blocks are static fields, so every caller shares the same two instances.
     */
    public static final ComposableBlock IDLE_BUTTON_CONTENT = new ComposableBlock(-1458105542, false, new ButtonContent("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c"));
    public static final ComposableBlock FAILED_BUTTON_CONTENT = new ComposableBlock(-1202837671, false, new ButtonContent("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c"));
}
