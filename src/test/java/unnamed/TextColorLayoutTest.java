/*
 * Plain JUnit tests call the shared layout, text and colour helpers directly, without composing.
 * They cover host and IPv6 normalisation, colour packing and transfer curves, SpanStyle merging,
 * link styles chosen by interaction flags, scroll and padding measurement, placement, focus
 * lookups, semantics, and composition-local merging. Constraints are built with c and compared
 * through their string form from s. Measurement runs against lambda ChildMeasurable stubs that
 * record the constraints they receive.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;

import org.junit.Test;

public class TextColorLayoutTest {
    /**
     * These colours put 32-bit ARGB in the upper half with zero low bits, the sRGB packing that
     * colourPackingAndLuminance also asserts.
     */
    static final long BLUE = 0xFF0000FFL << 32, RED = 0xFFFF0000L << 32, INF = ConstraintsUtil.INFINITY;
    static final LayoutScope LTR = new LayoutScope(1f, LayoutDirection.Ltr);

    /**
     * Takes long bounds so INF can be passed alongside finite values, then casts each to int.
     */
    static long c(long minW, long maxW, long minH, long maxH) {
        return ConstraintsUtil.createConstraints((int) minW, (int) maxW, (int) minH, (int) maxH);
    }

    static String s(long c) {
        return ConstraintsUtil.toString(c);
    }

    static SpanStyle style(long color, DecorationSpec decoration) {
        return new SpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, decoration, null, decoration == null ? 0x3ffe : 0x2ffe);
    }

    @Test
    public void hostsAreNormalized() {
        assertEquals("::1", SharedUtils.normalizeHost("[::1]"));
        // Brackets are removed and the address is compressed. With two runs of two zero groups,
        // the first run becomes ::.
        assertEquals("2001:db8::1:0:0:1", SharedUtils.normalizeHost("[2001:db8:0:0:1:0:0:1]"));
        assertNull(SharedUtils.normalizeHost("a@b"));
    }

    @Test
    public void ipv6AndHexRules() {
        // An embedded IPv4 tail is rewritten as hex groups: 192.168 gives c0a8 and 0.1 gives 1. A
        // second :: or a leading zero in an IPv4 part is rejected with null.
        assertEquals("::c0a8:1", SharedUtils.normalizeHost("[::192.168.0.1]"));
        assertNull(SharedUtils.normalizeHost("[1::2::3]"));
        assertNull(SharedUtils.normalizeHost("[::01.2.3.4]"));
        // Only indices 2 up to 5, the text ::1, are parsed, so the last address byte is 1.
        assertEquals(1, SharedUtils.parseIPv6(2, 5, "x[::1]y").getAddress()[15]);
        // Hex digits are case-insensitive, so C is 12; any other character throws with the digit
        // in the message.
        assertEquals(12, SharedUtils.hexDigitValue('C'));
        assertEquals("Unexpected hex digit: g", assertThrows(IllegalArgumentException.class, () -> SharedUtils.hexDigitValue('g')).getMessage());
    }

    @Test
    public void colourPackingAndLuminance() {
        // 0x80 is 128/255, about 0.502 in sRGB, which the sRGB curve linearises to about 0.2159.
        assertEquals(0.21586053f, SharedUtils.luminance(SharedUtils.rgbToColor(0x80, 0x80, 0x80)), 1e-7f);
        long linear = SharedUtils.color(1f, 0.5f, 0f, 1f, ColorSpaces.linearSrgb);
        // The upper three 16-bit fields are half floats for 1.0, 0.5 and 0 (0x3C00, 0x3800 and
        // 0x0000).
        assertEquals(0x3C00_3800_0000_FFC1L, linear);
        // Converting back to 8-bit sRGB, linear 0.5 encodes to about 0.735, which is 188 or 0xBC.
        assertEquals(0xFFFFBC00, SharedUtils.toArgbInt(linear));
        assertEquals(0xFF808080_00000000L, SharedUtils.color(.5f, .5f, .5f, 1f, ColorSpaces.srgb));
        // One transfer maps 0.5 to 0.21404, the sRGB decoding value. The other maps the negated
        // result back to -0.5, so the sign is kept.
        assertEquals(0.21404114048223244, new ThrowHelper((byte) 9).applyTransferDouble(0.5), 1e-15);
        assertEquals(-0.5, new ThrowHelper((byte) 8).applyTransferDouble(-0.21404114048223244), 1e-12);
        CornerRadii r = new CornerRadii(1, 2, 3, 4);
        // CornerRadii compare by value and by position, so the reversed radii are not equal.
        assertEquals(r, new CornerRadii(1, 2, 3, 4));
        assertNotEquals(r, new CornerRadii(4, 3, 2, 1));
        AppColors a = new AppColors(-1L << 32, 0xFF00000000000000L, 16L, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        AppColors b = new AppColors(-1L << 32, 0xFF00000000000000L, 16L, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void spanStylesMergeCompareAndPrint() {
        SpanStyle base = new SpanStyle(BLUE, TextUnits.sp(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0x3ffc);
        assertEquals("SpanStyle(color=#FF0000FF, brush=null, alpha=1.0, fontSize=16.0.sp, fontWeight=null, fontStyle=null, fontSynthesis=null, fontFamily=null, fontFeatureSettings=null, letterSpacing=Unspecified, baselineShift=null, textGeometricTransform=null, localeList=null, background=Unspecified, textDecoration=null, shadow=null, platformStyle=null, drawStyle=null)", base.toString());
        // The other style supplies only fontWeight 700 and an underline. The string comparison
        // shows that all of base's other fields survive the merge.
        SpanStyle merged = base.merge(new SpanStyle(0L, 0L, new FontWeightSpec(700), null, null, null, null, 0L, null, null, null, 0L, DecorationSpec.UNDERLINE, null, 0x2ffb));
        assertEquals(base.toString().replace("fontWeight=null", "fontWeight=FontWeight(weight=700)").replace("textDecoration=null", "textDecoration=TextDecoration.Underline"), merged.toString());
        // Merging null returns the very same instance.
        assertSame(base, base.merge(null));
        assertEquals(base.hashCode(), base.merge(base).hashCode());
        assertNotEquals(base, merged);
    }

    @Test
    public void linkStylesFollowHoverAndPress() {
        SpanStyle s = style(BLUE, null);
        // The link covers 3 to 9, and its LinkStyles get a base style, null, an underline-only
        // style and a red style.
        AnnotationRange range = new AnnotationRange(new LinkItem("u", new LinkStyles(s, null, style(16L, DecorationSpec.UNDERLINE), style(RED, null))), 3, 9);
        LinkInteraction interaction = new LinkInteraction();
        AnnotatorScope scope = new AnnotatorScope(new AnnotatedTextBuilder());
        // With flags 6 the added style combines the red colour and the underline. With flags 0 the
        // base style instance itself is added.
        interaction.state.setFlags(6);
        new ProcessingLambda(new LinkHost(), range, interaction).invoke(scope);
        interaction.state.setFlags(0);
        new ProcessingLambda(new LinkHost(), range, interaction).invoke(scope);
        List<AnnotationRange> added = scope.builder.styles;
        assertEquals(2, added.size());
        assertEquals(style(RED, DecorationSpec.UNDERLINE), added.get(0).item);
        assertEquals(9, added.get(0).end);
        assertSame(s, added.get(1).item);
    }

    @Test
    public void scrollMeasureClampsValue() {
        ScrollMeasurePolicy policy = new ScrollMeasurePolicy();
        policy.vertical = true;
        policy.scrollState = new ScrollStateHolder(700);
        List<Long> given = new ArrayList<>();
        MeasuredItem child = new MeasuredItem(1080, 1500, 0);
        ChildMeasurable m = k -> {
            given.add(k);
            return child;
        };
        // The viewport is 1000 high and the child 1500, so maxValue is 500. The stored 700 is
        // clamped to 500, and the child is later placed at y -500.
        LayoutResult r = policy.measure(LTR, m, c(0, 1080, 0, 1000));
        // The child is measured with an unbounded height along the scroll axis.
        assertEquals(s(c(0, 1080, 0, INF)), s(given.get(0)));
        assertEquals("1080 1000 500 500 1000", r.width + " " + r.height + " " + policy.scrollState.getMaxValue() + " " + policy.scrollState.getValue() + " " + policy.scrollState.getViewportSize());
        r.placeChildren(new PlacementContext(LayoutDirection.Ltr, 1080));
        assertEquals(SharedUtils.packInts(0, -500), child.position);
        // Fixed 100×200 incoming constraints keep the minimum height of 200 but lift the maximum
        // to INF.
        policy.measure(LTR, m, c(100, 100, 200, 200));
        assertEquals(s(c(100, 100, 200, INF)), s(given.get(1)));
        // An unbounded vertical maximum throws; a bounded maximum of 100 passes.
        assertTrue(assertThrows(IllegalStateException.class, () -> SharedUtils.checkScrollConstraints(c(0, INF, 0, INF), ScrollOrientation.Vertical)).getMessage().startsWith("Vertically"));
        SharedUtils.checkScrollConstraints(c(0, INF, 0, 100), ScrollOrientation.Vertical);
    }

    @Test
    public void paddingLessConsumedInsets() {
        // Insets are 8, 4, 8, 4. The first pass gives the child 100-16 by 100-8, a 66×28 result,
        // and placement at 8,4. After 8 on the left is reported as consumed, the width shrinks by
        // 8 only, giving 58×28 at 0,4, and the right inset stays 8.
        PaddingValuesNode node = new PaddingValuesNode(new FixedInsets(8, 4, 8, 4));
        List<Object> log = new ArrayList<>();
        ChildMeasurable m = k -> {
            MeasuredItem item = new MeasuredItem(50, 20, k);
            log.add(item);
            return item;
        };
        // Each pass the stub appends its item. The summary string is then added and the item
        // removed, which leaves the summary for pass n at index n.
        for (int pass = 0; pass < 2; pass++) {
            LayoutResult r = node.measure(LTR, m, c(0, 100, 0, 100));
            r.placeChildren(new PlacementContext(LayoutDirection.Ltr, 100));
            MeasuredItem item = (MeasuredItem) log.get(pass);
            log.add(s(item.constraints) + " " + r.width + "x" + r.height + " " + PackedOffset.x(item.position) + "," + PackedOffset.y(item.position));
            node.onLocalsUpdated(key -> new FixedInsets(8, 0, 0, 0));
            log.remove(item);
        }
        assertEquals(s(c(0, 84, 0, 92)) + " 66x28 8,4", log.get(0));
        assertEquals(s(c(0, 92, 0, 92)) + " 58x28 0,4", log.get(1));
        assertEquals(8, ((PaddingInsets) node.getValue()).getRight(LTR, LayoutDirection.Ltr));
    }

    @Test
    public void textWidthAndPlacementRules() {
        // 300.7 becomes a maximum width of 301, and the other bounds are unchanged.
        assertEquals(s(c(0, 301, 0, 800)), s(SharedUtils.resolveMaxWidth(c(0, 500, 0, 800), true, 1, 300.7f)));
        MeasuredItem a = new MeasuredItem(1, 1, 0), b = new MeasuredItem(1, 1, 0), n = new MeasuredItem(1, 1, 0);
        Function0 at56 = () -> new PackedOffset(SharedUtils.packInts(5, 6));
        // a gets a fixed offset, b gets one from a function, and n, given null, stays at 0.
        new ProcessingLambda(List.of(new ValuePair(a, new PackedOffset(SharedUtils.packInts(3, 4)))),
                List.of(new ValuePair(b, at56), new ValuePair(n, null)), (byte) 1).invoke(new PlacementContext(LayoutDirection.Ltr, 0));
        assertEquals(List.of(SharedUtils.packInts(3, 4), SharedUtils.packInts(5, 6), 0L), List.of(a.position, b.position, n.position));
        a.offset = SharedUtils.packInts(1, 2);
        // Placing with a ZIndexNode uses a's offset field as its position and sets its zIndex.
        new ProcessingLambda(a, new ZIndexNode(2.5f), (byte) 9).invoke(new PlacementContext(LayoutDirection.Ltr, 0));
        assertEquals(SharedUtils.packInts(1, 2), a.position);
        assertEquals(2.5f, a.zIndex, 0f);
    }

    static final class EventNode extends ModifierNodeBase implements FocusEventNode {
        /**
         * Records every focus state delivered to the node.
         */
        final List<FocusStatus> events = new ArrayList<>();

        EventNode() {
            kindSet = 0x1000;
        }

        public void onFocusEvent(FocusStatus state) {
            events.add(state);
        }
    }

    @Test
    public void focusStateComesFromTheTarget() {
        EventNode e = new EventNode();
        FocusTarget t = new FocusTarget(FocusStatus.Active);
        LayoutNode node = new LayoutNode(new LayoutNode(null), e, t);
        // The state is read from the FocusTarget in the same LayoutNode, so changing t.state
        // changes the result. A node outside any LayoutNode throws.
        assertEquals(FocusStatus.Active, SharedUtils.getFocusState(e));
        t.state = FocusStatus.Captured;
        // Visiting from the target delivers its Captured state to the event node exactly once.
        SharedUtils.visitAncestors(t);
        assertEquals(List.of(FocusStatus.Captured), e.events);
        t.state = FocusStatus.Inactive;
        assertEquals(FocusStatus.Inactive, SharedUtils.getFocusState(e));
        assertThrows(IllegalStateException.class, () -> SharedUtils.getFocusState(new EventNode()));
        SemanticsEntry entry = new SemanticsEntry(node);
        assertTrue(SharedUtils.hasNoAlignment(entry));
        node.layoutDirection = LayoutDirection.Rtl;
        assertTrue(SharedUtils.isRtl(entry));
        // With the parent as its own lookahead root, the search from the child's lookahead
        // coordinator ends at the parent's.
        node.parent.lookaheadRoot = node.parent;
        assertSame(node.parent.nodes.outerCoordinator.lookahead, SharedUtils.findRootCoordinator(node.nodes.outerCoordinator.lookahead));
    }

    @Test
    public void semanticsAndTouchListener() {
        SemanticsConfig config = new SemanticsConfig();
        // The given text is stored as a one-element description list.
        Modifier m = SemanticsUtil.appendSemantics(EmptyModifier.INSTANCE, false, new TestTagSetter("Закрыть", (byte) 0));
        ((AppendedSemanticsElement) m).applyTo(config);
        assertEquals(List.of("Закрыть"), config.get(SemanticsKeys.DESCRIPTION));
        assertEquals(5, config.get(SemanticsKeys.ROLE));
        TouchHandler handler = new TouchHandler();
        // Reading the listener before it is assigned throws, as for a Kotlin lateinit property.
        assertThrows(UninitializedPropertyAccessException.class, handler::getListener);
        handler.touchListener = e -> true;
        assertSame(handler.touchListener, handler.getListener());
    }

    @Test
    public void providedValuesMergeOverDefaults() {
        LocalKey a = new LocalKey(new Factory((byte) 3, "defA"), (byte) 0), b = new LocalKey(new Factory((byte) 3, "defB"), (byte) 0);
        // local already holds b, mapped to localB.
        LocalMap local = SharedUtils.mergeProvidedValues(new ProvidedValue[]{b.provides("localB")}, LocalMap.EMPTY, LocalMap.EMPTY);
        // A ProvidedValue built with false is dropped because local already holds b. The result
        // keeps only the new entries, so b reads its default rather than localB, while provides(2)
        // does replace it.
        LocalMap merged = SharedUtils.mergeProvidedValues(new ProvidedValue[]{a.provides(1), new ProvidedValue(b, 2, false)}, local, LocalMap.EMPTY);
        assertEquals(1, merged.size());
        assertEquals(1, SharedUtils.readLocal(merged, a));
        assertEquals("defB", SharedUtils.readLocal(merged, b));
        assertEquals(2, SharedUtils.readLocal(SharedUtils.mergeProvidedValues(new ProvidedValue[]{b.provides(2)}, local, LocalMap.EMPTY), b));
        assertSame(TextStyle.DEFAULT, SharedUtils.readLocal(LocalMap.EMPTY, StyleDefaults.defaultStyle));
    }
}
