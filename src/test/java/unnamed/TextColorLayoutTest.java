package unnamed;

import static org.junit.Assert.*;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;

import org.junit.Test;

public class TextColorLayoutTest {
    static final long BLUE = 0xFF0000FFL << 32, RED = 0xFFFF0000L << 32;

    static long c(int minW, int maxW, int minH, int maxH) {
        return ConstraintsUtil.createConstraints(minW, maxW, minH, maxH);
    }

    static void assertConstraints(long got, int minW, int maxW, int minH, int maxH) {
        assertEquals(ConstraintsUtil.toString(c(minW, maxW, minH, maxH)), ConstraintsUtil.toString(got));
    }

    static <T extends Throwable> T assertThrows(Class<T> type, Runnable r) {
        try {
            r.run();
        } catch (Throwable t) {
            assertTrue(t.toString(), type.isInstance(t));
            return type.cast(t);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static SpanStyle style(long color, DecorationSpec decoration) {
        return new SpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, decoration == null ? 0x3ffe : 0x2ffe);
    }

    @Test // J22
    public void hostsAreNormalized() {
        assertEquals("::1", DelayUtils.normalizeHost("[::1]"));
        assertEquals("2001:db8::1:0:0:1", DelayUtils.normalizeHost("[2001:db8:0:0:1:0:0:1]"));
        assertNull(DelayUtils.normalizeHost("a@b"));
    }

    @Test
    public void ipv6AndHexRules() {
        assertEquals("1::", DelayUtils.normalizeHost("[1:0:0:0:0:0:0:0]"));
        assertEquals("::c0a8:1", DelayUtils.normalizeHost("[::192.168.0.1]"));
        assertEquals("xn--mnchen-3ya.de", DelayUtils.normalizeHost("münchen.de"));
        for (String bad : new String[]{"[1::2::3]", "1:2", "[12345::1]", "[::01.2.3.4]", "[::256.2.3.4]", "x#y", "a\\b"}) {
            assertNull(bad, DelayUtils.normalizeHost(bad));
        }
        byte[] a = DelayUtils.parseIPv6(2, 5, "x[::1]y").getAddress();
        assertEquals(1, a[15]);
        assertEquals(12, DelayUtils.hexDigitValue('C'));
        assertEquals("Unexpected hex digit: g", assertThrows(IllegalArgumentException.class, () -> DelayUtils.hexDigitValue('g')).getMessage());
    }

    @Test // J23
    public void colourPackingAndLuminance() {
        assertEquals(0.21586053f, DelayUtils.luminance(DelayUtils.rgbToColor(0x80, 0x80, 0x80)), 1e-7f);
        long linear = DelayUtils.color(1f, 0.5f, 0f, 1f, ColorSpaces.linearSrgb);
        assertEquals(0x3C00_3800_0000_FFC1L, linear);
        assertEquals(0.5f, ColorUtils.green(linear), 0f);
        assertEquals(ColorSpaces.linearSrgb, ColorUtils.colorSpace(linear));
        assertEquals(0xFFFFBC00, DelayUtils.toArgbInt(linear));
        assertEquals(0xFF808080_00000000L, DelayUtils.color(.5f, .5f, .5f, 1f, ColorSpaces.srgb));
        assertEquals(0x00000001_FFFFFFFFL, DelayUtils.packInts(1, -1));
    }

    @Test
    public void colourRules() {
        ColorSpaceModel unknown = new ColorSpaceModel("x", ColorSpaceModel.RGB, -1) {
            public float getMinValue(int i) { return 0; }
            public float getMaxValue(int i) { return 1; }
        };
        assertEquals("Unknown color space, please use a color space in ColorSpaces",
                assertThrows(IllegalArgumentException.class, () -> DelayUtils.color(1, 1, 1, 1, unknown)).getMessage());
        assertEquals(0.21404114048223244, new ThrowHelper((byte) 9).applyTransferDouble(0.5), 1e-15);
        assertEquals(-0.21404114048223244, new ThrowHelper((byte) 9).applyTransferDouble(-0.5), 1e-15);
        assertEquals(0.5, new ThrowHelper((byte) 8).applyTransferDouble(0.21404114048223244), 1e-12);
        assertEquals(0.7, new ThrowHelper((byte) 4).applyTransferDouble(0.7), 0);
        AppColors a = new AppColors(0xFFFFFFFF00000000L, 0xFF00000000000000L, 16L, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        AppColors b = new AppColors(0xFFFFFFFF00000000L, 0xFF00000000000000L, 16L, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertTrue(a.toString().startsWith("AppColors(background=#FFFFFFFF, backgroundWhite=#FF000000, black=Unspecified, blackInversed=#00000000"));
        assertNotEquals(new CornerRadii(1, 2, 3, 4), new CornerRadii(4, 3, 2, 1));
        assertEquals(31810, new CornerRadii(1, 2, 3, 4).hashCode());
    }

    @Test // J24
    public void spanStylesMergeCompareAndPrint() {
        SpanStyle base = new SpanStyle(BLUE, TextUnits.sp(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0x3ffc);
        assertEquals("SpanStyle(color=#FF0000FF, brush=null, alpha=1.0, fontSize=16.0.sp, fontWeight=null, fontStyle=null, fontSynthesis=null, fontFamily=null, fontFeatureSettings=null, letterSpacing=Unspecified, baselineShift=null, textGeometricTransform=null, localeList=null, background=Unspecified, textDecoration=null, shadow=null, platformStyle=null, drawStyle=null)", base.toString());
        SpanStyle other = new SpanStyle(0L, 0L, new FontWeightSpec(700), null, null, null, null, 0L, null, null, null, 0L, DecorationSpec.UNDERLINE, null, 0x2ffb);
        SpanStyle merged = base.c(other);
        assertEquals(base.toString().replace("fontWeight=null", "fontWeight=FontWeight(weight=700)").replace("textDecoration=null", "textDecoration=TextDecoration.Underline"), merged.toString());
        assertSame(base, base.c(null));
        SpanStyle again = new SpanStyle(BLUE, TextUnits.sp(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0x3ffc);
        assertEquals(base, again);
        assertEquals(base.hashCode(), again.hashCode());
        assertNotEquals(base, merged);
        assertSame(Sentinel.UNSPECIFIED_FOREGROUND, new SpanStyle(BLUE, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0x3fff).a);
    }

    @Test
    public void linkStylesFollowHoverAndPress() {
        SpanStyle s = style(BLUE, null), h = style(16L, DecorationSpec.UNDERLINE), p = style(RED, null);
        AnnotationRange range = new AnnotationRange(new LinkItem("u", new LinkStyles(s, null, h, p)), 3, 9);
        LinkInteraction interaction = new LinkInteraction();
        AnnotatorScope scope = new AnnotatorScope(new AnnotatedTextBuilder());
        interaction.state.setFlags(6);
        new ProcessingLambda(new LinkHost(), range, interaction).invoke(scope);
        interaction.state.setFlags(0);
        new ProcessingLambda(new LinkHost(), range, interaction).invoke(scope);
        List<AnnotationRange> added = scope.builder.styles;
        assertEquals(2, added.size());
        assertEquals(style(RED, DecorationSpec.UNDERLINE), added.get(0).item);
        assertEquals(Arrays.asList(3, 9), Arrays.asList(added.get(0).start, added.get(0).end));
        assertSame(s, added.get(1).item);
        new ProcessingLambda(new LinkHost(), new AnnotationRange(new LinkItem("u", null), 0, 1), interaction).invoke(scope);
        assertEquals(2, added.size());
    }

    @Test // J25
    public void scrollMeasureClampsValue() {
        ScrollMeasurePolicy policy = new ScrollMeasurePolicy();
        policy.vertical = true;
        policy.scrollState = new ScrollStateHolder(700);
        long[] given = new long[1];
        MeasuredItem[] child = new MeasuredItem[1];
        LayoutResult r = policy.measure(new LayoutScope(1f, LayoutDirection.Ltr), k -> {
            given[0] = k;
            return child[0] = new MeasuredItem(1080, 1500, k);
        }, c(0, 1080, 0, 1000));
        assertConstraints(given[0], 0, 1080, 0, ConstraintsUtil.INFINITY);
        assertEquals(Arrays.asList(1080, 1000, 500, 500, 1000), Arrays.asList(r.width, r.height, policy.scrollState.getMaxValue(), policy.scrollState.getValue(), policy.scrollState.getViewportSize()));
        r.placeChildren(new PlacementContext(LayoutDirection.Ltr, 1080));
        assertEquals(DelayUtils.packInts(0, -500), child[0].position);
        policy.measure(new LayoutScope(1f, LayoutDirection.Ltr), k -> {
            given[0] = k;
            return new MeasuredItem(100, 200, k);
        }, c(100, 100, 200, 200));
        assertConstraints(given[0], 100, 100, 200, ConstraintsUtil.INFINITY);
        assertEquals("Vertically scrollable", assertThrows(IllegalStateException.class,
                () -> DelayUtils.checkScrollConstraints(c(0, ConstraintsUtil.INFINITY, 0, ConstraintsUtil.INFINITY), ScrollOrientation.Vertical)).getMessage().substring(0, 21));
        DelayUtils.checkScrollConstraints(c(0, ConstraintsUtil.INFINITY, 0, 100), ScrollOrientation.Vertical);
    }

    @Test
    public void paddingLessConsumedInsets() {
        FixedInsets padding = new FixedInsets(8, 4, 8, 4);
        PaddingValuesNode node = new PaddingValuesNode(padding);
        LayoutScope scope = new LayoutScope(1f, LayoutDirection.Ltr);
        List<Object> log = new ArrayList<>();
        ChildMeasurable measurable = k -> {
            log.add(ConstraintsUtil.toString(k));
            MeasuredItem m = new MeasuredItem(50, 20, k);
            log.add(m);
            return m;
        };
        LayoutResult r = node.measure(scope, measurable, c(0, 100, 0, 100));
        r.placeChildren(new PlacementContext(LayoutDirection.Ltr, 100));
        assertEquals(ConstraintsUtil.toString(c(0, 84, 0, 92)), log.get(0));
        assertEquals(Arrays.asList(66, 28, DelayUtils.packInts(8, 4)), Arrays.asList(r.width, r.height, ((MeasuredItem) log.get(1)).position));
        node.onLocalsUpdated(key -> new FixedInsets(8, 0, 0, 0));
        r = node.measure(scope, measurable, c(0, 100, 0, 100));
        r.placeChildren(new PlacementContext(LayoutDirection.Ltr, 100));
        assertEquals(ConstraintsUtil.toString(c(0, 92, 0, 92)), log.get(2));
        assertEquals(Arrays.asList(58, 28, DelayUtils.packInts(0, 4)), Arrays.asList(r.width, r.height, ((MeasuredItem) log.get(3)).position));
        PaddingInsets union = (PaddingInsets) node.getValue();
        assertEquals(Arrays.asList(8, 4, 8, 4), Arrays.asList(union.getLeft(scope, LayoutDirection.Ltr), union.getTop(scope), union.getRight(scope, LayoutDirection.Ltr), union.getBottom(scope)));
        assertEquals(node, new PaddingValuesNode(new FixedInsets(8, 4, 8, 4)));
        assertSame(InsetsLocals.CONSUMED, node.getKey());
    }

    @Test
    public void textWidthAndPlacementRules() {
        assertConstraints(DelayUtils.resolveMaxWidth(c(0, 500, 0, 800), true, 1, 300.7f), 0, 301, 0, 800);
        assertConstraints(DelayUtils.resolveMaxWidth(c(0, 500, 0, 800), false, 1, 900f), 0, 900, 0, 800);
        assertConstraints(DelayUtils.resolveMaxWidth(c(0, 500, 0, 800), false, 2, 900f), 0, 500, 0, 800);
        assertConstraints(DelayUtils.resolveMaxWidth(c(200, 200, 0, 800), true, 1, 50f), 0, 200, 0, 800);
        MeasuredItem a = new MeasuredItem(1, 1, 0), b = new MeasuredItem(1, 1, 0), cc = new MeasuredItem(1, 1, 0);
        Function0 at56 = () -> new PackedOffset(DelayUtils.packInts(5, 6));
        new ProcessingLambda(Arrays.asList(new ValuePair(a, new PackedOffset(DelayUtils.packInts(3, 4)))),
                Arrays.asList(new ValuePair(b, at56), new ValuePair(cc, null)), (byte) 1).invoke(new PlacementContext(LayoutDirection.Ltr, 0));
        assertEquals(Arrays.asList(DelayUtils.packInts(3, 4), DelayUtils.packInts(5, 6), 0L), Arrays.asList(a.position, b.position, cc.position));
        MeasuredItem target = new MeasuredItem(1, 1, 0);
        target.offset = DelayUtils.packInts(1, 2);
        new ProcessingLambda(target, new OffsetNode(2.5f), (byte) 9).invoke(new PlacementContext(LayoutDirection.Ltr, 0));
        assertEquals(DelayUtils.packInts(1, 2), target.position);
        assertEquals(2.5f, target.zIndex, 0f);
    }

    static final class EventNode extends ModifierNodeBase implements FocusEventNode {
        final List<FocusStatus> events = new ArrayList<>();

        EventNode() {
            kindSet = 0x1000;
        }

        public void onFocusEvent(FocusStatus state) {
            events.add(state);
        }
    }

    @Test // J26
    public void focusStateComesFromTheTarget() {
        EventNode e = new EventNode();
        FocusTarget t = new FocusTarget(FocusStatus.Active);
        LayoutNode node = new LayoutNode(null, e, t);
        assertEquals(FocusStatus.Active, DelayUtils.getFocusState(e));
        t.state = FocusStatus.Inactive;
        assertEquals(FocusStatus.Inactive, DelayUtils.getFocusState(e));
        t.state = FocusStatus.Captured;
        DelayUtils.visitAncestors(t);
        assertEquals(Arrays.asList(FocusStatus.Captured), e.events);
        assertEquals("visitChildren called on an unattached node", assertThrows(IllegalStateException.class, () -> DelayUtils.getFocusState(new EventNode())).getMessage());
        SemanticsEntry entry = new SemanticsEntry(node);
        assertTrue(DelayUtils.hasNoAlignment(entry));
        entry.config().set(SemanticsKeys.alignment, 1);
        assertFalse(DelayUtils.hasNoAlignment(entry));
        assertFalse(DelayUtils.isRtl(entry));
        node.layoutDirection = LayoutDirection.Rtl;
        assertTrue(DelayUtils.isRtl(entry));
    }

    @Test
    public void rootCoordinatorFollowsLookaheadRoots() {
        LayoutNode root = new LayoutNode(null), p = new LayoutNode(root), child = new LayoutNode(p), l = new LayoutNode(null);
        LookaheadDelegate d = child.nodes.outerCoordinator.lookaheadDelegate();
        assertSame(d, DelayUtils.findRootCoordinator(d));
        p.lookaheadRoot = l;
        assertSame(l.nodes.outerCoordinator.lookaheadDelegate(), DelayUtils.findRootCoordinator(d));
        l.nodes.outerCoordinator.lookahead = null;
        assertThrows(NullPointerException.class, () -> DelayUtils.findRootCoordinator(d));
    }

    @Test
    public void semanticsAndTouchListener() {
        SemanticsConfig config = new SemanticsConfig();
        Modifier m = SemanticsUtil.appendSemantics(EmptyModifier.INSTANCE, false, new TestTagSetter("Закрыть", (byte) 0));
        ((AppendedSemanticsElement) m).applyTo(config);
        assertEquals(Arrays.asList("Закрыть"), config.get(SemanticsKeys.DESCRIPTION));
        assertEquals(5, config.get(SemanticsKeys.ROLE));
        SemanticsConfig plain = new SemanticsConfig();
        new TestTagSetter("x", (byte) 2).invoke(plain);
        assertNull(plain.get(SemanticsKeys.ROLE));
        TouchHandler handler = new TouchHandler();
        assertEquals("lateinit property onTouchEvent has not been initialized", assertThrows(UninitializedPropertyAccessException.class, handler::getListener).getMessage());
        handler.touchListener = e -> true;
        assertSame(handler.touchListener, handler.getListener());
    }

    @Test // J27
    public void providedValuesMergeOverDefaults() {
        LocalKey a = new LocalKey(new Factory((byte) 3, "defA"), (byte) 0), b = new LocalKey(new Factory((byte) 3, "defB"), (byte) 0);
        LocalMap local = DelayUtils.mergeProvidedValues(new ProvidedValue[]{b.provides("localB")}, LocalMap.EMPTY, LocalMap.EMPTY);
        LocalMap merged = DelayUtils.mergeProvidedValues(new ProvidedValue[]{a.provides(1), new ProvidedValue(b, 2, false)}, local, LocalMap.EMPTY);
        assertEquals(1, merged.size());
        assertEquals(1, DelayUtils.readLocal(merged, a));
        assertEquals("defB", DelayUtils.readLocal(merged, b));
        assertEquals(2, DelayUtils.readLocal(DelayUtils.mergeProvidedValues(new ProvidedValue[]{b.provides(2)}, local, LocalMap.EMPTY), b));
        assertSame(TextStyle.DEFAULT, DelayUtils.readLocal(LocalMap.EMPTY, StyleDefaults.defaultStyle));
    }
}
