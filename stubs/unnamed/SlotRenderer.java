// Stands in for the material3 TopAppBar composable: records a bar node and composes its slots.
package unnamed;

public final class SlotRenderer {
    private SlotRenderer() {
    }

    /** defaults bits: 2 modifier, 4 navigation icon, 8 actions, 16 height (64 dp), 32 insets, 64 colours. */
    public static void render(Slot title, ModifierChain modifier, Slot navigationIcon, Slot actions, float expandedHeight,
                              TopBarInsets windowInsets, SlotColors colors, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1582335940);
        Modifier m = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        float height = (defaults & 16) != 0 ? 64.0f : expandedHeight;
        TopBarInsets insets = (defaults & 32) != 0 ? TopBarInsets.DEFAULT : windowInsets;
        SlotColors barColors = colors;
        if ((defaults & 64) != 0) {
            ColorScheme scheme = (ColorScheme) composer.consume(Themes.LOCAL_COLORS);
            barColors = new SlotColors(scheme.surface, scheme.onSurface);
        }
        UiNode bar = Nodes.open(composer, -1906353009, "TopAppBar", m, null);
        bar.props.put("height", height);
        bar.props.put("insets", insets);
        bar.props.put("colors", barColors);
        if ((defaults & 4) == 0 && navigationIcon != null) {
            navigationIcon.invoke(composer, 0);
        }
        title.invoke(composer, 0);
        if ((defaults & 8) == 0 && actions != null) {
            actions.invoke(composer, 0);
        }
        Nodes.close(composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentSlot(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, changed, defaults);
        }
    }
}
