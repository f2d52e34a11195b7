/*
 * Holds a card shape, a threshold of 80 and an elevation of 3, plus the composable that draws the
 * card. ImageCard resolves its colors and threshold and wraps the modifier with a ShadowLayer
 * driven by the refresh state. It then emits a centered box node whose content crossfades when
 * refreshing changes. A restart block captures every argument so the group can be recomposed by
 * itself.
 */
package unnamed;

public final class ImageCardDefaults {
    public static final ImageCardDefaults INSTANCE = new ImageCardDefaults();
    public static final Shape shape = ShapeDefaults.DEFAULT;
    public static final float defaultThreshold;
    public static final float defaultElevation;

    static {
        defaultThreshold = 80.0f;
        defaultElevation = 3.0f;
    }

    /**
     * Card with a shadow layer; with skipped defaults the passed colors and threshold are kept,
     * otherwise colors come from the color scheme.
     */
    public final void ImageCard(PullToRefreshState state, boolean refreshing, Modifier modifier,
                                 long containerColor, long contentColor, float threshold, Composer composer,
                                 int changed) {
        composer.startRestartGroup(-1076870256);
        // 0x12400 marks color, content color and threshold as fixed, so only state, refreshing and
        // modifier can force recomposition.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(refreshing) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | 0x12400;
        // When the masked change bits equal 599186 and the composer is skipping, the body is not
        // run and the previous output stays.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int dirty2;
            // Bit 1 of changed keeps the caller's colors and threshold. Otherwise both colors come
            // from the theme's ColorScheme and threshold is reset to defaultThreshold, overwriting
            // any passed value. dirty2 clears the same bits in both branches.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0x7fc00;
            } else {
                LocalKey local = Themes.LOCAL_COLORS;
                containerColor = ((ColorScheme) composer.consume(local)).background;
                contentColor = ((ColorScheme) composer.consume(local)).onBackground;
                dirty2 = dirty & ~0x7fc00;
                threshold = defaultThreshold;
            }
            composer.endDefaults();
            Shape cardShape;
            // cardShape is assigned inline, so the same shape reaches both the ShadowLayer and the
            // final containerColor step.
            Modifier indicatorModifier = androidx.compose.foundation.a.b(androidx.compose.ui.graphics.a.a(androidx.compose.ui.draw.a.b(
                    androidx.compose.foundation.layout.c.e(modifier, 40.0f),
                    ShapeTokens.ROUNDED),
                    new ShadowLayer(state, refreshing, threshold, defaultElevation, cardShape = ImageCardDefaults.shape)),
                    containerColor, cardShape);
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(ContextKeys.CENTER, false);
            int compositeKeyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ActivityUtils.materialize(composer, indicatorModifier);
            NodeFactory factory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            // A node is created only while inserting. On recomposition the existing node is reused
            // and only its properties are set below.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy);
            Updater.set(composer, ComposeUiNode.SetCompositionLocalMap, localMap);
            NodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // one.
            if (composer.inserting || !ScopeUtils.isEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeNodes.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.SetModifier, materialized);
            // Uses a 100-millisecond tween. dirty2 >> 3 & 0xe moves refreshing's change bits into
            // the first slot: for example, a changed refreshing sets 32 in dirty, which becomes 4.
            ComposeUtils.crossfade(refreshing, null, LaunchBuilders.tween(100, 6, null), null,
                    ScopeUtils.composableLambda(167807595, new RefreshIndicatorContent(contentColor, state), composer), composer,
                    dirty2 >> 3 & 0xe | 0x6180);
            composer.end(true);
        }
        // A returned scope gets a restarter that calls ImageCard again with the same arguments and
        // the original changed flags.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ImageCardRestarter(this, state, refreshing, modifier, containerColor, contentColor, threshold, changed);
        }
    }
}
