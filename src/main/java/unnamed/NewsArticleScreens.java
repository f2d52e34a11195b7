/*
 * Renders the reading screen for one news item with Jetpack Compose. ArticleRoute works out which
 * item is current from a saved id and a shared item map, finds the following item in a shared id
 * order, and obtains a PageLoader view model for that item. It collects the loader's PageState,
 * launches the session and cache effects, and hands everything to a scaffold's top bar and body
 * blocks. ArticleContent lays out one PageState as a scrolling column over a preview of the next
 * item; a nested-scroll connection and several layer blocks share remembered holders for scroll
 * offset, container height and a next-requested flag. The other composables draw the subtitle,
 * each content block, the error view and placeholder bars, and each one follows the same
 * restart-group, skip-check and recompose-scope pattern.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composables and the two constants they share, so no instance is needed to use
 * any of them.
 */
public abstract class NewsArticleScreens {
    /**
     * Black at 0.26 alpha, packed as a color long; ArticleContent wraps it as the first stop of
     * the shadow gradient, so changing the alpha changes how dark the top of the shadow strip is.
     */
    public static final long overlayColor = ColorValue.withAlpha(0.26f, ColorValue.BLACK);

    /**
     * Read by ArticleContent for the last child of the scrolling column; because the spacer is
     * part of the column content, it also adds that much to the column's scrollable height.
     */
    public static final float bottomSpacerHeight = 40.0f;

    /**
     * Shows one loaded page for itemRef. The page's loading, error and result fields choose
     * between placeholders, an error view and the content blocks. nextItem is drawn behind the
     * column as a preview, and onNext is handed, through updated state, to the nested-scroll
     * connection together with the pull threshold. onReachEnd runs from an effect keyed on whether
     * the column is scrolled to its end. onLinkClick reaches the header image and every paragraph
     * block. Many remembered values depend on their call order, so keep the order of remember
     * calls unchanged.
     */
    public static final void ArticleContent(ItemRef itemRef, PageState pageState, Function0 onReachEnd, ItemRef nextItem, Function1 onLinkClick, Function1 onNext, Modifier modifier, Composer composer, int changed) {
        String imageUrl = itemRef.imageUrl;
        composer.startRestartGroup(-655021776);
        // Each parameter gets its own pair of bits, the higher one when it differs from the last
        // composition and the lower one when it matches: itemRef gives 4 or 2, pageState 32 or 16,
        // onReachEnd 256 or 128, nextItem 2048 or 1024, onLinkClick 16384 or 8192, onNext 131072
        // or 65536, modifier 1048576 or 524288. The modifier is compared with changed (equality);
        // the other parameters use changedInstance.
        int dirty = changed | (composer.changedInstance(itemRef) ? 4 : 2) | (composer.changedInstance(pageState) ? 32 : 16) | (composer.changedInstance(onReachEnd) ? 256 : 128) | (composer.changedInstance(nextItem) ? 2048 : 1024)
                | (composer.changedInstance(onLinkClick) ? 16384 : 8192) | (composer.changedInstance(onNext) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288);
        // 599186 is the sum of the seven "same" bits (2+16+128+1024+8192+65536+524288); the mask
        // adds bit 0, so the body is skipped only when every parameter matches, bit 0 is clear and
        // the composer allows skipping.
        if ((599187 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScrollStateHolder scrollState = ComposeSupport.rememberScrollState(composer);
            // rememberedValue returns the slots in the order they were written on the first
            // composition, so each remember here must run in the same order every time; EMPTY
            // marks a slot that has not been filled yet.
            Object rememberedScrolledToEnd = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedScrolledToEnd == empty) {
                // Whether the column is scrolled to its end is derived from the scroll state once
                // and kept across recompositions, so it is recalculated only when the scroll
                // position changes.
                rememberedScrolledToEnd = DerivedStates.derivedStateOf(new ValueProvider(scrollState, (byte) 0));
                composer.updateRememberedValue(rememberedScrolledToEnd);
            }
            State scrolledToEnd = (State) rememberedScrolledToEnd;
            // The end strip's shown fraction animates between 0 and 1 over 200 ms whenever the end is
            // reached or left.
            State endStripShown = Animations.animateFloatAsState(((Boolean) scrolledToEnd.getValue()).booleanValue() ? 1.0f : 0.0f, LaunchBuilders.tween(200, 6, null), composer, 3120, 20);
            Boolean scrolledToEndValue = (Boolean) scrolledToEnd.getValue();
            // 896 masks the onReachEnd bit pair (128+256+512), and 256 means it was reported as
            // changed, so the fetch block is rebuilt only when a different callback instance
            // arrives.
            boolean onReachEndChanged = (dirty & 896) == 256;
            Object rememberedFetch = composer.rememberedValue();
            // The effect block is rebuilt when the end action changes, so the effect never holds
            // an old callback.
            if (onReachEndChanged || rememberedFetch == empty) {
                rememberedFetch = new FetchBlock(onReachEnd, scrolledToEnd, null, (byte) 0);
                composer.updateRememberedValue(rememberedFetch);
            }
            // The effect is keyed on the end state, so it restarts each time the end is reached or
            // left.
            KotlinHelpers.launchedEffect(composer, (Function2) rememberedFetch, scrolledToEndValue);
            Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
            // The pull threshold and the end strip's height are converted from dp to pixels with the
            // current density; at density 2.0 they are 220 px and 52 px.
            float pullThresholdPx = density.toPx(110.0f);
            float stripHeightPx = density.toPx(26.0f);
            Object rememberedOffset = composer.rememberedValue();
            if (rememberedOffset == empty) {
                // Scroll offset holder starting at 0; the same instance goes to the connection and
                // to the preview, column and shadow strip blocks, so they all see each write
                // without a new object.
                rememberedOffset = new FloatHolder(0.0f);
                composer.updateRememberedValue(rememberedOffset);
            }
            FloatHolder scrollOffset = (FloatHolder) rememberedOffset;
            Object rememberedHeight = composer.rememberedValue();
            if (rememberedHeight == empty) {
                // Measured container height, 0 until the size callback first runs; until then,
                // blocks that read it get 0.
                rememberedHeight = new IntHolder(0);
                composer.updateRememberedValue(rememberedHeight);
            }
            IntHolder containerHeight = (IntHolder) rememberedHeight;
            Object rememberedRequested = composer.rememberedValue();
            if (rememberedRequested == empty) {
                // Starts false and is observable state; it is passed to the connection and also
                // feeds canAdvance below, so a change to it recomposes this function.
                rememberedRequested = StateSupport.mutableStateOf(Boolean.FALSE, ContextKeys.STRUCTURAL_POLICY);
                composer.updateRememberedValue(rememberedRequested);
            }
            MutableState nextRequested = (MutableState) rememberedRequested;
            boolean loading = pageState.loading;
            String error = pageState.error;
            PageResult result = pageState.result;
            // True only when the page is not loading and no next item has been requested yet.
            // rememberUpdatedState keeps one state object whose value is refreshed on each
            // composition, so the connection, which is built once per threshold, reads the current
            // value.
            MutableState canAdvance = StateSupport.rememberUpdatedState(!loading && !(Boolean) nextRequested.getValue(), composer);
            // Shifting by 9 moves the nextItem pair (1024/2048) down to 2/4 and the onLinkClick
            // pair (8192/16384) down to 16/32, the positions the callees expect for their first
            // and second parameters.
            int shifted = dirty >> 9;
            // 8 tells NewsStatus to compare its item with changedInstance, and & 14 passes
            // nextItem's changed or same bit. For example, an unchanged nextItem gives 8 | 2 = 10.
            int statusFlags = 8 | shifted & 14;
            // Same pattern as canAdvance: the long-lived connection reads the latest next item and
            // onNext through these states instead of capturing values from one composition.
            MutableState nextItemState = StateSupport.rememberUpdatedState(nextItem, composer);
            MutableState onNextState = StateSupport.rememberUpdatedState(onNext, composer);
            boolean thresholdChanged = composer.changedFloat(pullThresholdPx);
            Object rememberedConnection = composer.rememberedValue();
            // The connection is rebuilt only when the pull threshold changes; the other inputs are
            // state holders that it reads live.
            if (thresholdChanged || rememberedConnection == empty) {
                rememberedConnection = new ScrollFlingConnection(scrollOffset, nextRequested, canAdvance, nextItemState, containerHeight, stripHeightPx, endStripShown, pullThresholdPx, onNextState);
                composer.updateRememberedValue(rememberedConnection);
            }
            ScrollFlingConnection scrollFlingConnection = (ScrollFlingConnection) rememberedConnection;
            String rubric;
            // The rubric comes from the loaded result when it has one, otherwise from the first
            // entry of the item's own rubrics, otherwise null. A result whose rubric is null still
            // falls back to the item's list.
            if (result == null || (rubric = result.rubric) == null) {
                List rubrics = itemRef.rubrics;
                if (rubrics != null) {
                    rubric = (String) CollectionUtils.firstOrNull(rubrics);
                } else {
                    rubric = null;
                }
            }
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.b;
            // The caller's modifier comes first, so what the caller passes applies outside the
            // fill, the theme background and the inset handling added here.
            Modifier rootModifier = modifier.then(fillMaxSize);
            LocalKey colorsKey = Themes.LOCAL_COLORS;
            long background = ((ColorScheme) composer.consume(colorsKey)).background;
            Shape rectangle = SharedUtils.RECTANGLE;
            Modifier backgroundModifier = ScopeUtils.withInsets(androidx.compose.foundation.a.b(rootModifier, background, rectangle));
            Object rememberedSizeCallback = composer.rememberedValue();
            if (rememberedSizeCallback == empty) {
                // The size callback writes the measured height into the shared holder, which the
                // preview, column and shadow strip blocks read.
                rememberedSizeCallback = new ValueCallback(containerHeight, (byte) 2);
                composer.updateRememberedValue(rememberedSizeCallback);
            }
            // Nested scroll is attached to the whole box, so flings in the column reach the
            // connection that drives paging and the end strip's motion.
            Modifier boxModifier = androidx.compose.ui.input.nestedscroll.a.a(androidx.compose.ui.layout.a.e(backgroundModifier, (Function1) rememberedSizeCallback), scrollFlingConnection,
                    null);
            // The box uses a top-start alignment and does not propagate its minimum constraints
            // (false); children are stacked in call order, so later children draw over earlier
            // ones.
            MeasurePolicy boxPolicy = BoxParts.boxMeasurePolicy(ContextKeys.TOP_START, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierParts.materialize(composer, boxModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // Emits the box's layout node. On first insertion a node is created, otherwise the
            // existing one is reused, and then its measure policy, composition locals, key hash
            // and modifier are set. The same sequence appears for every node in this file.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeSupport.setNodeValue(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeSupport.setNodeValue(composer, setLocalMap, boxLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when the node is new or the stored hash differs, so an
            // unchanged node gets no redundant update.
            if (composer.inserting || !ScopeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeSupport.setNodeValue(composer, setModifier, boxMaterialized);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The fraction 1.0 is passed with the empty base modifier; the layer block added next
            // places the preview from the shared offset, container height, strip height and
            // end-strip fraction.
            Modifier previewModifier = androidx.compose.foundation.layout.c.b(base, 1.0f);
            // The preview layer captures the strip height, the end-strip state object and the
            // threshold by value, so it is rebuilt when any of them changes. The two holders are
            // read live and need no key.
            boolean previewLayerChanged = composer.changedFloat(stripHeightPx) | composer.changed(endStripShown) | composer.changedFloat(pullThresholdPx);
            Object rememberedPreviewLayer = composer.rememberedValue();
            if (previewLayerChanged || rememberedPreviewLayer == empty) {
                rememberedPreviewLayer = new PreviewLayerBlock(scrollOffset, pullThresholdPx, containerHeight, stripHeightPx, endStripShown);
                composer.updateRememberedValue(rememberedPreviewLayer);
            }
            // The preview of the next item is drawn first in the box and sits behind the scrolling
            // column, shifted by the preview layer.
            NewsStatus(nextItem, androidx.compose.ui.graphics.a.a(previewModifier, (Function1) rememberedPreviewLayer), composer, statusFlags);
            // Unlike the preview layer, the column's layer does not depend on the pull threshold,
            // so a density change that moves only the threshold still rebuilds it through the
            // strip height.
            boolean columnLayerChanged = composer.changedFloat(stripHeightPx) | composer.changed(endStripShown);
            Object rememberedColumnLayer = composer.rememberedValue();
            if (columnLayerChanged || rememberedColumnLayer == empty) {
                rememberedColumnLayer = new ColumnLayerBlock(stripHeightPx, endStripShown, scrollOffset);
                composer.updateRememberedValue(rememberedColumnLayer);
            }
            // The layer block comes first, then the theme background, then vertical scrolling
            // bound to scrollState. The column therefore paints its own background over the
            // preview drawn earlier in the box, and the scroll state read by the derived end state
            // is the one driving this column.
            Modifier columnModifier = ComposeSupport.verticalScroll(androidx.compose.foundation.a.b(androidx.compose.ui.graphics.a.a(fillMaxSize, (Function1) rememberedColumnLayer),
                    ((ColorScheme) composer.consume(colorsKey)).background, rectangle), scrollState);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(LayoutParts.TOP, ContextKeys.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierParts.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            ComposeSupport.setNodeValue(composer, setLocalMap, columnLocals);
            if (composer.inserting || !ScopeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                ComposeHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeSupport.setNodeValue(composer, setModifier, columnMaterialized);
            // itemFlags keeps only itemRef's bit pair. ArticleSubtitle gets 8 (compare by
            // instance) plus that pair, and defaults 28 (4+8+16), so its modifier, meta color and
            // title color all take their default values.
            int itemFlags = dirty & 14;
            ArticleSubtitle(itemRef, rubric, null, 0L, 0L, composer, 8 | itemFlags, 28);
            // When the page came from the cached copy, a fixed label is shown in the theme's
            // primary color between the subtitle and the lead.
            if (pageState.cached) {
                // Each branch opens a replace group with its own key, and empty branches still
                // open and close one, so the slots of one branch are never matched against another
                // when the condition flips.
                composer.startReplaceGroup(-944389583);
                TextStyle labelStyle = TextStyles.LABEL;
                long primary = ((ColorScheme) composer.consume(colorsKey)).primary;
                Texts.text("Сохранённая копия", androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.a.g(base, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7), primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 65528);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-944124874);
                composer.end(false);
            }
            String lead;
            if (result != null) {
                lead = result.lead;
            } else {
                lead = null;
            }
            // While loading, a two-bar placeholder replaces the lead. After loading, the lead text
            // is shown only if it is non-empty, so an empty string and null both produce nothing.
            if (loading) {
                composer.startReplaceGroup(1216474038);
                LeadPlaceholder(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.a.g(base, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7), composer, 6);
                composer.end(false);
            } else if (lead != null && lead.length() != 0) {
                composer.startReplaceGroup(-943823027);
                TextStyle leadStyle = TextStyles.LEAD;
                long mutedColor = ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant;
                Texts.text(lead, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.a.g(base, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7), mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, leadStyle, composer, 48, 0, 65528);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-943554474);
                composer.end(false);
            }
            // Only the first Author block of the result is shown here, above the image; the block
            // loop below skips every Author, so further Author blocks are not rendered at all.
            Author author;
            if (result != null) {
                Iterable resultBlocks = result.blocks;
                ArrayList authors = new ArrayList<>();
                for (Object candidate : resultBlocks) {
                    if (candidate instanceof Author) {
                        authors.add(candidate);
                    }
                }
                author = (Author) CollectionUtils.firstOrNull(authors);
            } else {
                author = null;
            }
            if (author != null) {
                composer.startReplaceGroup(-943220170);
                ModifierParts.authorBlock(author, androidx.compose.foundation.layout.a.i(base, 0.0f, 0.0f, 0.0f, 16.0f, 7), composer, 48, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-943127914);
                composer.end(false);
            }
            // The header image appears only when itemRef has an image URL; with no URL an empty
            // group keeps the slot structure stable.
            if (imageUrl != null) {
                composer.startReplaceGroup(-943045609);
                boolean urlChanged = composer.changed(imageUrl);
                Object rememberedRatio = composer.rememberedValue();
                // The ratio holder is recreated at 1.7777778 (16/9) whenever the URL changes, so a
                // new image starts from that ratio; for example, a 360-wide image is laid out
                // 202.5 tall until the holder's value changes.
                if (urlChanged || rememberedRatio == empty) {
                    rememberedRatio = new FloatHolder(1.7777778f);
                    composer.updateRememberedValue(rememberedRatio);
                }
                FloatHolder aspectRatio = (FloatHolder) rememberedRatio;
                String url = itemRef.imageUrl;
                Modifier imageModifier = androidx.compose.foundation.layout.a.i(ScopeUtils.clip(androidx.compose.foundation.layout.a.a(androidx.compose.foundation.layout.c.b(base, 1.0f), aspectRatio.getFloat()), Shapes.rounded(12.0f)), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                // 57344 masks the onLinkClick bit pair (8192+16384+32768) and 16384 means changed.
                // itemFlags == 4 means itemRef was reported changed; otherwise changedInstance
                // checks it directly. Either change rebuilds the click action.
                boolean clickChanged = ((dirty & 57344) == 16384) | (itemFlags == 4 || composer.changedInstance(itemRef));
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new ImageClickAction(onLinkClick, itemRef);
                    composer.updateRememberedValue(rememberedClick);
                }
                Modifier clickableModifier = androidx.compose.foundation.a.e(imageModifier, (Function0) rememberedClick);
                Modifier composedModifier = ModifierParts.composed(clickableModifier, new ComposedFactory((byte) 2));
                boolean ratioChanged = composer.changed(aspectRatio);
                Object rememberedSuccess = composer.rememberedValue();
                // The callback built around the ratio holder is passed to asyncImage and rebuilt
                // only when the holder itself changes, which happens on a new URL.
                if (ratioChanged || rememberedSuccess == empty) {
                    rememberedSuccess = new ValueCallback(aspectRatio, (byte) 3);
                    composer.updateRememberedValue(rememberedSuccess);
                }
                // CROP fills the ratio-shaped bounds and cuts off what does not fit rather than
                // letting the image box change shape.
                StateSupport.asyncImage(url, composedModifier, (Function1) rememberedSuccess, ContentScales.CROP, composer, 1572912, 4008);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-941785738);
                composer.end(false);
            }
            // Loading wins over everything, then a non-null error; blocks are drawn only when
            // neither applies, so a page that has both an error and a result shows only the error.
            if (loading) {
                composer.startReplaceGroup(1216547680);
                LoadingPlaceholder(null, composer, 0);
                composer.end(false);
            } else {
                Iterable blocks = null;
                if (error != null) {
                    composer.startReplaceGroup(1216549695);
                    ErrorState(error, null, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-941559748);
                    if (result != null) {
                        blocks = result.blocks;
                    }
                    // A missing result or a null block list renders nothing between the image and
                    // the bottom spacer.
                    if (blocks == null) {
                        composer.startReplaceGroup(-941559749);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-941559748);
                        // authors were already shown above the image
                        for (ContentBlock block : (Iterable<ContentBlock>) blocks) {
                            if (!(block instanceof Author)) {
                                composer.startReplaceGroup(-1091960599);
                                // 8 makes ContentBlock compare the block by instance, since no
                                // changed bits are passed for it; shifted & 112 forwards
                                // onLinkClick's pair, for example 16 when the callback is
                                // unchanged.
                                ContentBlock(block, onLinkClick, composer, 8 | shifted & 112);
                                composer.end(false);
                                continue;
                            }
                            composer.startReplaceGroup(-1091876031);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                    composer.end(false);
                }
            }
            // A bottom spacer of bottomSpacerHeight (40 dp) keeps the last block clear of the screen
            // edge.
            LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c.c(base, NewsArticleScreens.bottomSpacerHeight));
            // Closes the column node; everything emitted after this is a sibling of the column
            // inside the box and therefore draws on top of it.
            composer.end(true);
            // The shadow strip is full width and 12 dp tall; its offset and layer follow the
            // shared scroll offset and container height.
            Modifier shadowStripModifier = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.b(base, 1.0f), 12.0f);
            // The strip's offset block captures the strip height and end-strip state by value and
            // is rebuilt when they change; the container height and scroll offset holders are read
            // live.
            boolean shadowStripChanged = composer.changedFloat(stripHeightPx) | composer.changed(endStripShown);
            Object rememberedShadowStripOffset = composer.rememberedValue();
            if (shadowStripChanged || rememberedShadowStripOffset == empty) {
                rememberedShadowStripOffset = new ShadowStripOffsetBlock(containerHeight, stripHeightPx, endStripShown, scrollOffset);
                composer.updateRememberedValue(rememberedShadowStripOffset);
            }
            Modifier offsetModifier = androidx.compose.foundation.layout.a.b(shadowStripModifier, (Function1) rememberedShadowStripOffset);
            Object rememberedShadowStripLayer = composer.rememberedValue();
            // Built once with no keys because it receives only the two holders, whose contents
            // change without the holder objects being replaced.
            if (rememberedShadowStripLayer == empty) {
                rememberedShadowStripLayer = new ShadowStripLayerBlock(containerHeight, scrollOffset, (byte) 0);
                composer.updateRememberedValue(rememberedShadowStripLayer);
            }
            Modifier layerModifier = androidx.compose.ui.graphics.a.a(offsetModifier, (Function1) rememberedShadowStripLayer);
            // shadow gradient under the top edge
            ColorValue[] gradientColors = new ColorValue[2];
            gradientColors[0] = new ColorValue(overlayColor);
            long transparent = ColorValue.TRANSPARENT;
            gradientColors[1] = new ColorValue(transparent);
            List colorList = KotlinHelpers.listOf(gradientColors);
            // The gradient runs straight down from the top edge to an infinite y, so it spans the
            // strip's whole height: overlayColor at the top fading to fully transparent at the
            // bottom.
            long gradientStart = LayoutHelpers.offset(0.0f, 0.0f);
            long gradientEnd = LayoutHelpers.offset(0.0f, Float.POSITIVE_INFINITY);
            BoxParts.box(androidx.compose.foundation.a.a(layerModifier, new LinearGradient(colorList, null, gradientStart, gradientEnd)), composer, 0);
            // Closes the outer box node opened before the preview.
            composer.end(true);
        }
        // A non-null scope means this call can be recomposed alone; its block calls the function
        // again with the same arguments and the caller's original changed flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRecompose(itemRef, pageState, onReachEnd, nextItem, onLinkClick, onNext, modifier, changed);
        }
    }

    /**
     * Draws one content block by testing its subtype in a fixed order: subheading, quote,
     * paragraph, image, author, list. Only paragraphs receive onLinkClick. An EmbedBlock produces
     * an empty group and nothing on screen, and any other subtype throws an internal error.
     */
    public static final void ContentBlock(ContentBlock block, Function1 onLinkClick, Composer composer, int changed) {
        composer.startRestartGroup(-745483404);
        int dirty;
        // A zero pair for the block means the caller sent no information; bit 8 then chooses
        // instance comparison over equality, and ArticleContent always sets it.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(block) : composer.changedInstance(block)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onLinkClick) ? 32 : 16;
        }
        // 18 is the "same" bit of both parameters (2+16); the mask adds bit 0, so skipping needs
        // both unchanged and bit 0 clear.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (block instanceof SubheadingBlock) {
            composer.startReplaceGroup(849991913);
            HeadingParts.heading((SubheadingBlock) block, null, composer, dirty & 14);
            composer.end(false);
        } else if (block instanceof Quote) {
            composer.startReplaceGroup(849994026);
            QuoteParts.quote((Quote) block, null, composer, dirty & 14);
            composer.end(false);
        } else if (block instanceof ParagraphBlock) {
            composer.startReplaceGroup(849996019);
            // 126 forwards both bit pairs, block and onLinkClick, because the paragraph takes the
            // callback; the other renderers get only the block's pair (14).
            LayoutParts.paragraph((ParagraphBlock) block, onLinkClick, null, composer, dirty & 126);
            composer.end(false);
        } else if (block instanceof ImageBlock) {
            composer.startReplaceGroup(849998277);
            ScaffoldParts.imageBlock((ImageBlock) block, null, composer, dirty & 14);
            composer.end(false);
        } else if (block instanceof Author) {
            composer.startReplaceGroup(850000134);
            ModifierParts.authorBlock((Author) block, null, composer, dirty & 14, 2);
            composer.end(false);
        } else if (block instanceof ListBlock) {
            composer.startReplaceGroup(850002055);
            ScopeUtils.listBlock((ListBlock) block, null, composer, dirty & 14);
            composer.end(false);
        } else {
            // For an unknown subtype the group is still opened and closed before the throw, and
            // the return skips registering a recompose block.
            if (!(block instanceof EmbedBlock)) {
                composer.startReplaceGroup(849990533);
                composer.end(false);
                ThrowHelper.throwInternalError();
                return;
            }
            composer.startReplaceGroup(850004248);
            composer.end(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda((byte) 1, changed, block, onLinkClick);
        }
    }

    /**
     * Entry composable for one item. The saved current id is resolved against the shared item map,
     * and the next item comes from the shared id order. A PageLoader is obtained per item id and
     * its state collected; onlySummary and the banner flag are derived from it. Session and cache
     * effects are launched, and a scaffold gets a top bar and a body built from these values.
     */
    public static final void ArticleRoute(ItemRef itemRef, Function0 onBack, Function1 onLinkClick, Modifier modifier, Composer composer, int changed) {
        ItemRef current = itemRef;
        composer.startRestartGroup(1595801215);
        // 3072 marks both bits of the fourth pair, so the modifier never forces recomposition;
        // 1170 in the skip test is the "same" bit of the other three pairs plus 1024.
        int dirty = changed | (composer.changedInstance(itemRef) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onLinkClick) ? 256 : 128) | 3072;
        Modifier usedModifier;
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // The saved id is keyed on itemRef.id, so a new argument item resets it to a fresh
            // initial value while the same item keeps the saved one across configuration changes
            // and process restore.
            Object[] idKeys = {itemRef.id};
            boolean showBanner = false;
            boolean itemChanged = (dirty & 14) == 4 || composer.changedInstance(itemRef);
            Object rememberedInit = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (itemChanged || rememberedInit == empty) {
                // The initializer is rebuilt when itemRef changes, so a reset after a key change
                // starts from the new item.
                rememberedInit = new ValueProvider(itemRef, (byte) 1);
                composer.updateRememberedValue(rememberedInit);
            }
            MutableState currentId = (MutableState) UiCache.rememberSaveable(idKeys, null, (Function0) rememberedInit, composer, 0, 6);
            LinkedHashMap items = ItemRepository.ITEMS;
            String idValue = (String) currentId.getValue();
            LinkedHashMap itemsById = ItemRepository.ITEMS;
            // If the shared map holds an entry for the saved id, that entry becomes the current
            // item; otherwise the argument itemRef is shown, even when the saved id differs from
            // its id.
            ItemRef cachedItem = (ItemRef) itemsById.get(idValue);
            if (cachedItem != null) {
                current = cachedItem;
            }
            String currentKey = current.id;
            boolean idChanged = composer.changed((String) currentId.getValue());
            Object rememberedNext = composer.rememberedValue();
            // Recomputed only when the saved id changes. The next item is the map entry for the id
            // that follows the current one in ItemOrder.IDS. For ids [a, b, c]: b gives index 1
            // and then c; c is the last index and gives null; an absent id gives -1 and then null.
            // A following id with no map entry also yields null.
            if (idChanged || rememberedNext == empty) {
                List ids = ItemOrder.IDS;
                String id = (String) currentId.getValue();
                int index = ItemOrder.IDS.indexOf(id);
                if (index >= 0 && index != KotlinHelpers.lastIndex(ItemOrder.IDS)) {
                    String nextId = (String) ItemOrder.IDS.get(index + 1);
                    rememberedNext = (ItemRef) itemsById.get(nextId);
                } else {
                    rememberedNext = null;
                }
                composer.updateRememberedValue(rememberedNext);
            }
            ItemRef nextItem = (ItemRef) rememberedNext;
            // Using the current id as the view model key gives each item its own PageLoader in the
            // store owner, so moving to another id creates or finds a separate loader instead of
            // reusing the last one.
            String viewModelKey = current.id;
            boolean currentChanged = composer.changedInstance(current);
            Object rememberedInitializer = composer.rememberedValue();
            if (currentChanged || rememberedInitializer == empty) {
                // The initializer is rebuilt when the current item instance changes, so a loader
                // created later is built from that item.
                rememberedInitializer = new ValueCallback(current, (byte) 4);
                composer.updateRememberedValue(rememberedInitializer);
            }
            Function1 initializer = (Function1) rememberedInitializer;
            composer.startReplaceableGroup(419377738);
            StoreOwner owner = ViewModelOwners.current(composer);
            // Without a store owner in composition locals, no loader can be created; the throw
            // stops composition with this message, and the return ends the function.
            if (owner == null) {
                ThrowHelper.throwIllegalStateMessage("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            KClassRef loaderClass = KotlinClasses.of(PageLoader.class);
            FactoryBuilder factoryBuilder = new FactoryBuilder((byte) 0);
            factoryBuilder.addInitializer(KotlinClasses.of(PageLoader.class), initializer);
            // The factory knows one initializer, for PageLoader. Creation extras come from the
            // owner when it supplies defaults and are empty otherwise.
            ViewModel viewModel = ViewModels.viewModel(loaderClass, owner, viewModelKey, factoryBuilder.build(), owner instanceof FactoryOwner ? ((FactoryOwner) owner).getDefaultExtras() : CreationExtras.EMPTY, composer);
            composer.end(false);
            MutableState pageState = ScopeUtils.collectAsState(((PageLoader) viewModel).state, composer);
            // true when the loaded page has no readable blocks but the item has a description
            boolean onlySummary;
            decided: {
                // onlySummary is false while loading. After loading it is false as soon as any
                // block is neither an Author nor an EmbedBlock. Otherwise (no result, an empty
                // list, or only authors and embeds) it is true exactly when the item's description
                // is non-empty. For example, [Author, EmbedBlock] with description "x" gives true,
                // and [Author, ParagraphBlock] gives false.
                if (!((PageState) pageState.getValue()).loading) {
                    PageResult loadedResult = ((PageState) pageState.getValue()).result;
                    scan: {
                        if (loadedResult != null) {
                            List blockList = loadedResult.blocks;
                            if (!blockList.isEmpty()) {
                                Iterator iterator = blockList.iterator();
                                ContentBlock block;
                                do {
                                    if (!iterator.hasNext()) {
                                        break scan;
                                    }
                                    block = (ContentBlock) iterator.next();
                                } while (block instanceof Author || block instanceof EmbedBlock);
                                onlySummary = false;
                                break decided;
                            }
                        }
                    }
                    String description = current.description;
                    if (description != null && description.length() != 0) {
                        onlySummary = true;
                    } else {
                        onlySummary = false;
                    }
                } else {
                    onlySummary = false;
                }
            }
            Object[] bannerKeys = {currentKey};
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = new FlagInitializer((byte) 0);
                composer.updateRememberedValue(rememberedFlag);
            }
            // The banner flag is saved per current item id, so each item starts from the
            // initializer's value and keeps its own choice across restores.
            MutableState bannerVisible = (MutableState) UiCache.rememberSaveable(bannerKeys, null, (Function0) rememberedFlag, composer, 3072, 6);
            // The banner is shown only when the page has nothing readable beyond a summary and the
            // saved flag is still true.
            if (onlySummary && (Boolean) bannerVisible.getValue()) {
                showBanner = true;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            long barColor = ((ColorScheme) composer.consume(Themes.LOCAL_COLORS)).surface;
            ReaderSession session = (ReaderSession) composer.consume(AppLocals.LOCAL_READER_SESSION);
            String idKey = (String) currentId.getValue();
            // The session effect block is rebuilt when the session instance or the id state
            // changes, and the effect restarts when the id value or the session changes.
            boolean sessionChanged = composer.changedInstance(session) | composer.changed(currentId);
            Object rememberedSessionEffect = composer.rememberedValue();
            if (sessionChanged || rememberedSessionEffect == empty) {
                rememberedSessionEffect = new EffectBlock(session, currentId, null, (byte) 5);
                composer.updateRememberedValue(rememberedSessionEffect);
            }
            KotlinHelpers.launchedEffectTwoKeys(idKey, session, (Function2) rememberedSessionEffect, composer);
            // Collects the bookmarked id set as state, so adding or removing a bookmark recomposes
            // this route and updates the flag for the current item.
            boolean bookmarked = ((Set) ScopeUtils.collectAsState(BookmarkStore.INSTANCE.getBookmarkedIds(), composer).getValue()).contains(currentKey);
            PageResult result = ((PageState) pageState.getValue()).result;
            Boolean cached = ((PageState) pageState.getValue()).cached;
            // The cache effect is restarted by the current id, the loaded result or the cached
            // flag, and its block is rebuilt when the result, the page state holder or the current
            // item changes.
            boolean cacheChanged = composer.changedInstance(result) | composer.changed(pageState) | composer.changedInstance(current);
            Object rememberedCacheEffect = composer.rememberedValue();
            if (cacheChanged || rememberedCacheEffect == empty) {
                rememberedCacheEffect = new CacheEffectBlock(result, current, pageState, null, (byte) 1);
                composer.updateRememberedValue(rememberedCacheEffect);
            }
            KotlinHelpers.launchedEffectThreeKeys(currentKey, result, cached, (Function2) rememberedCacheEffect, composer);
            // The top bar and body are wrapped with fixed keys and receive the values derived
            // above, including showBanner and the page state holder, so they read the same loader
            // state as this route.
            ComposableBlock topBar = ScopeUtils.composableLambda(2073998403, new TopBarContent(barColor, onBack, onlySummary, bannerVisible, bookmarked, current, pageState, context, showBanner), composer);
            ComposableBlock body = ScopeUtils.composableLambda(1180223950, new BodyContent(showBanner, current, currentId, nextItem, onLinkClick, pageState), composer);
            EmptyModifier base = EmptyModifier.INSTANCE;
            ScaffoldParts.scaffold(base, topBar, null, null, null, 0, 0L, 0L, null, body, composer, 805306422, 508);
            usedModifier = base;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RouteRecompose(itemRef, onBack, onLinkClick, usedModifier, changed);
        }
    }

    /**
     * Shows a load failure as a centered column: a cached warning icon, a fixed headline and the
     * message text, each placed 16 apart.
     */
    public static final void ErrorState(String message, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-143355734);
        // 48 marks the modifier pair as both changed and same, so only the message can break the
        // skip test (dirty & 19 == 18).
        int dirty = changed | (composer.changed(message) ? 4 : 2) | 48;
        Modifier usedModifier;
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.c.b(base, 1.0f), 32.0f);
            HorizontalAlignment centered = ContextKeys.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(16.0f, true, NodeSetter.SPACING_ALIGNMENT), centered, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierParts.materialize(composer, columnModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.setNodeValue(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            ComposeSupport.setNodeValue(composer, NodeSetters.SET_LOCAL_MAP, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !ScopeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.setNodeValue(composer, NodeSetters.SET_MODIFIER, materialized);
            // the warning icon is built once and cached
            VectorIcon warningIcon = UiCache.warningIcon;
            // The icon is built on the first call and stored in UiCache.warningIcon; later calls
            // reuse the stored icon. Within a 24 by 24 viewport the path draws a triangle from
            // (1,21) across to (23,21) and up to (12,2). Two 2-wide holes follow: a 2 by 2 square
            // from x 11 to 13 and y 16 to 18, and a 2 by 4 bar from y 10 to 14.
            if (warningIcon == null) {
                VectorBuilder vectorBuilder = new VectorBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidFill fill = new SolidFill(ColorValue.BLACK);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(1.0f, 21.0f);
                path.horizontalLineToRelative(22.0f);
                path.lineTo(12.0f, 2.0f);
                path.lineTo(1.0f, 21.0f);
                path.close();
                path.moveTo(13.0f, 18.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                path.moveTo(13.0f, 14.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(-4.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(4.0f);
                path.close();
                VectorBuilder.addPath(vectorBuilder, path.nodes, fill);
                warningIcon = vectorBuilder.build();
                UiCache.warningIcon = warningIcon;
            }
            LocalKey colorsKey = Themes.LOCAL_COLORS;
            long primary = ((ColorScheme) composer.consume(colorsKey)).primary;
            // The icon is drawn in the theme's primary color with no content description.
            Icons.icon(warningIcon, null, androidx.compose.foundation.layout.c.e(base, 48.0f), primary, composer, 432, 0);
            TextStyle headlineStyle = TextStyles.HEADLINE;
            Texts.text("Ошибка загрузки статьи", null, ((ColorScheme) composer.consume(colorsKey)).onBackground, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer, 6, 0, 65530);
            TextStyle bodyStyle = TextStyles.BODY;
            // Only the message text depends on a parameter, so its changed bits (dirty & 14) are
            // forwarded to the text call.
            Texts.text(message, null, ((ColorScheme) composer.consume(colorsKey)).onSurface, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, dirty & 14, 0, 65018);
            composer.end(true);
            usedModifier = base;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ErrorRecompose(message, usedModifier, changed, (byte) 0);
        }
    }

    /**
     * Draws a column with an optional meta line (time and date, then rubric) above the title. Bit
     * 4 of defaults means "use the default modifier" and bit 8 means "use the theme's
     * onSurfaceVariant as metaColor". The title always takes the theme's onBackground color.
     */
    public static final void ArticleSubtitle(ItemRef itemRef, String rubric, Modifier modifier, long metaColor, long titleColor, Composer composer, int changed, int defaults) {
        String rubricValue = rubric;
        composer.startRestartGroup(1354746475);
        int dirty;
        // If the caller sent no bits for itemRef, bit 8 chooses instance comparison over equality;
        // the rubric is always compared by equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(itemRef) : composer.changedInstance(itemRef)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(rubric) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            usedModifier = modifier;
        } else if ((changed & 384) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        // The meta color counts as changed only when it is not defaulted and its value differs; a
        // defaulted color is marked unchanged (1024) because it is recomputed from the theme.
        if ((changed & 3072) == 0) {
            int colorFlag;
            if ((defaults & 8) == 0 && composer.changedLong(metaColor)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        // The titleColor pair is always marked unchanged (8192) when the caller sent nothing,
        // because the value is taken from the theme below.
        if ((changed & 24576) == 0) {
            dirty |= 8192;
        }
        // 9362 is the "same" bit of all five pairs (2+16+128+1024+8192); with bit 0 clear in the
        // mask, an all-unchanged call may skip.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            EmptyModifier base = EmptyModifier.INSTANCE;
            int flags;
            // When bit 0 of changed is set and the defaults are still valid, the default values
            // are not recomputed. -7169 clears bits 10 to 12 (1024+2048+4096), the metaColor pair,
            // if that color was defaulted, and -57345 clears bits 13 to 15, the titleColor pair.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = ((defaults & 8) != 0 ? dirty & -7169 : dirty) & -57345;
            } else {
                if (modifierDefault != 0) {
                    usedModifier = base;
                }
                if ((defaults & 8) != 0) {
                    metaColor = ((ColorScheme) composer.consume(Themes.LOCAL_COLORS)).onSurfaceVariant;
                    dirty &= -7169;
                }
                titleColor = ((ColorScheme) composer.consume(Themes.LOCAL_COLORS)).onBackground;
                flags = dirty & -57345;
            }
            composer.endDefaults();
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(LayoutParts.TOP, ContextKeys.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierParts.materialize(composer, usedModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.setNodeValue(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            ComposeSupport.setNodeValue(composer, NodeSetters.SET_LOCAL_MAP, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !ScopeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.setNodeValue(composer, NodeSetters.SET_MODIFIER, materialized);
            Date date = itemRef.date;
            String emptyText = "";
            String dateText;
            if (date == null) {
                dateText = "";
            } else {
                // The time uses "HH:mm" in the device locale and the date uses "d MMMM yyyy" in
                // Locales.DATE_LOCALE, joined by a comma and a space.
                dateText = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date) + ", "
                        + new SimpleDateFormat("d MMMM yyyy", Locales.DATE_LOCALE).format(date);
            }
            // Empty parts become null and are dropped, and the rest is joined with " · ". A date
            // and rubric "World" give "<date text> · World"; rubric only gives "World"; neither
            // gives "", and then no meta line is emitted.
            String meta = CollectionUtils.joinToString(KotlinHelpers.listOfNotNull(new String[]{dateText.length() == 0 ? null : dateText, rubric != null && rubric.length() != 0 ? rubricValue : null}),
                    " · ", null, null, null, 62);
            if (meta.length() > 0) {
                composer.startReplaceGroup(-1860351675);
                TextStyle labelStyle = TextStyles.LABEL;
                // (flags >> 3) & 896 moves the metaColor pair from bits 10 to 12 down to bits 7 to
                // 9, the text call's color slot; 48 marks its modifier as unchanged.
                Texts.text(meta, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.a.g(base, 16.0f, 0.0f, 2), 0.0f, 16.0f, 0.0f, 4.0f, 5), metaColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, ((flags >> 3) & 896) | 48, 0, 65528);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1860118803);
                composer.end(false);
            }
            String title = itemRef.title;
            // A missing title renders as an empty text rather than being left out, so the title
            // row keeps its padding either way.
            String titleText = title != null ? title : emptyText;
            TextStyle titleStyle = TextStyles.TITLE;
            Texts.text(titleText, androidx.compose.foundation.layout.a.h(base, 16.0f, 4.0f, 16.0f, 12.0f), titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65528);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SubtitleRecompose(itemRef, rubric, usedModifier, metaColor, titleColor, changed, defaults);
        }
    }

    /**
     * Five text placeholders in a column spaced 12 apart, shown while the page loads.
     */
    public static final void LoadingPlaceholder(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1756863257);
        // OR-ing 6 forces bit 1 on, so the test passes only when bit 0 of changed is clear;
        // skipping then depends only on the composer.
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = EmptyModifier.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.f(modifier, 16.0f, 12.0f);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(12.0f, true, NodeSetter.SPACING_ALIGNMENT), ContextKeys.START, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierParts.materialize(composer, paddedModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.setNodeValue(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            ComposeSupport.setNodeValue(composer, NodeSetters.SET_LOCAL_MAP, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !ScopeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.setNodeValue(composer, NodeSetters.SET_MODIFIER, materialized);
            composer.startReplaceGroup(780367516);
            // A fixed count of five keeps the slot layout the same on every composition, so no
            // keys are needed inside the group.
            for (int line = 0; line < 5; line++) {
                TextPlaceholder(null, composer, 0);
            }
            composer.end(false);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRecompose(modifier, changed, (byte) 2);
        }
    }

    /**
     * Shows the next item's header, or a fixed end-of-list label when there is no next item.
     * ArticleContent draws this as the preview behind its column.
     */
    public static final void NewsStatus(ItemRef itemRef, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2060173539);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(itemRef) : composer.changedInstance(itemRef)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (itemRef != null) {
            composer.startReplaceGroup(452866102);
            List rubrics = itemRef.rubrics;
            // 3080 is 8 (compare the item by instance) plus 3072, which marks the metaColor pair
            // as fixed. (dirty << 3) & 896 moves the modifier pair into ArticleSubtitle's third
            // slot. defaults 16 keeps the passed modifier and TRANSPARENT meta color, so the meta
            // line still takes its space but is drawn invisible.
            ArticleSubtitle(itemRef, rubrics != null ? (String) CollectionUtils.firstOrNull(rubrics) : null, modifier, ColorValue.TRANSPARENT, 0L, composer, (dirty & 14) | 3080 | ((dirty << 3) & 896), 16);
            composer.end(false);
        } else {
            composer.startReplaceGroup(453089116);
            TextStyle labelStyle = TextStyles.LABEL;
            long mutedColor = ((ColorScheme) composer.consume(Themes.LOCAL_COLORS)).onSurfaceVariant;
            // The end label reuses the caller's modifier, so the preview's layer block also moves
            // this text.
            Texts.text("Новости закончились", androidx.compose.foundation.layout.a.f(modifier, 16.0f, 24.0f), mutedColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65016);
            composer.end(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda((byte) 0, changed, itemRef, modifier);
        }
    }

    /**
     * Two translucent bars, a full-width one and one 240 wide, both 16 tall with 4-radius corners,
     * stacked 8 apart as the lead's loading shape.
     */
    public static final void LeadPlaceholder(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1279441946);
        // This test uses the caller's bits as they are; ArticleContent passes 6, and 6 & 3 = 2, so
        // this placeholder can skip whenever the composer allows.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The bar color is the theme's onSurface at 0.3 alpha, recomputed on each composition
            // so it follows theme changes.
            long placeholderColor = ColorValue.withAlpha(0.3f, ((ColorScheme) composer.consume(Themes.LOCAL_COLORS)).onSurface);
            RoundedShape lineShape = Shapes.rounded(4.0f);
            Modifier composedModifier = ModifierParts.composed(modifier, new ComposedFactory((byte) 3));
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(8.0f, true, NodeSetter.SPACING_ALIGNMENT), ContextKeys.START, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierParts.materialize(composer, composedModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.setNodeValue(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            ComposeSupport.setNodeValue(composer, NodeSetters.SET_LOCAL_MAP, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !ScopeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.setNodeValue(composer, NodeSetters.SET_MODIFIER, materialized);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier firstLine = ScopeUtils.clip(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.b(base, 1.0f), 16.0f), lineShape);
            Shape rectangle = SharedUtils.RECTANGLE;
            BoxParts.box(androidx.compose.foundation.a.b(firstLine, placeholderColor, rectangle), composer, 0);
            BoxParts.box(androidx.compose.foundation.a.b(ScopeUtils.clip(androidx.compose.foundation.layout.c.f(base, 240.0f, 16.0f), lineShape), placeholderColor, rectangle), composer, 0);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRecompose(modifier, changed, (byte) 1);
        }
    }

    /**
     * Three translucent 14-tall bars with 4-radius corners, two full width and a last one 200
     * wide, spaced 8 apart; LoadingPlaceholder stacks five of these.
     */
    public static final void TextPlaceholder(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1199177381);
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long placeholderColor = ColorValue.withAlpha(0.3f, ((ColorScheme) composer.consume(Themes.LOCAL_COLORS)).onSurface);
            RoundedShape lineShape = Shapes.rounded(4.0f);
            ComposedFactory factory = new ComposedFactory((byte) 3);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier composedModifier = ModifierParts.composed(base, factory);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(8.0f, true, NodeSetter.SPACING_ALIGNMENT), ContextKeys.START, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierParts.materialize(composer, composedModifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.setNodeValue(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            ComposeSupport.setNodeValue(composer, NodeSetters.SET_LOCAL_MAP, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !ScopeUtils.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.setNodeValue(composer, NodeSetters.SET_MODIFIER, materialized);
            Modifier firstLine = ScopeUtils.clip(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.b(base, 1.0f), 14.0f), lineShape);
            Shape rectangle = SharedUtils.RECTANGLE;
            BoxParts.box(androidx.compose.foundation.a.b(firstLine, placeholderColor, rectangle), composer, 0);
            BoxParts.box(androidx.compose.foundation.a.b(ScopeUtils.clip(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.b(base, 1.0f), 14.0f), lineShape), placeholderColor, rectangle), composer, 0);
            BoxParts.box(androidx.compose.foundation.a.b(ScopeUtils.clip(androidx.compose.foundation.layout.c.f(base, 200.0f, 14.0f), lineShape), placeholderColor, rectangle), composer, 0);
            composer.end(true);
            // The recompose block records the base modifier that was actually used, so a lone
            // recomposition rebuilds the same layout.
            modifier = base;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRecompose(modifier, changed, (byte) 0);
        }
    }
}
