// Stand-in for the material3 Scaffold: a Scaffold node holding the top bar and the content.
package unnamed;

public final class ScreenLayouts {
    public static void scaffold(Modifier modifier, ComposableBlock topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition, long containerColor,
            long contentColor, Object contentWindowInsets, ComposableBlock content, Composer composer, int changed, int defaults) {
        UiNode node = Nodes.open(composer, -1219521777, "Scaffold", modifier, null);
        node.props.put("containerColor", containerColor);
        if (topBar != null) {
            topBar.invoke(composer, 0);
        }
        content.invoke(PaddingValues.ZERO, composer, 0);
        Nodes.close(composer);
    }
}
