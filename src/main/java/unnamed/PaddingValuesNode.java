package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Applies padding minus what outer nodes already consumed, and passes the combined consumed insets
 * to descendants.
 */
public final class PaddingValuesNode implements LayoutModifierBase, LocalsConsumer, LocalsProvider {
    public final PaddingInsets paddingValues;
    public final MutableState paddingState;
    public final MutableState resolvedPadding;

    public PaddingValuesNode(PaddingInsets paddingValues) {
        this.paddingValues = paddingValues;
        ContextKeys localKey = ContextKeys.DEFAULT_POLICY;
        // Both states start as the plain padding until the first locals update.
        this.paddingState = StateFactory.stateOf(paddingValues, localKey);
        this.resolvedPadding = StateFactory.stateOf(paddingValues, localKey);
    }

    @Override
    public final void onLocalsUpdated(LocalsScope scope) {
        // paddingState excludes what ancestors already consumed, so the same inset is not applied
        // twice. resolvedPadding is the union passed down through getValue.
        PaddingInsets outer = (PaddingInsets) scope.getCurrent(InsetsLocals.CONSUMED);
        PaddingInsets padding = this.paddingValues;
        ExcludedInsets combined = new ExcludedInsets(padding, outer);
        this.paddingState.setValue(combined);
        UnionedInsets resolved = new UnionedInsets(outer, padding);
        this.resolvedPadding.setValue(resolved);
    }

    @Override
    public final LayoutResult measure(LayoutScope measurable, ChildMeasurable measurable2, long j) {
        int intValue = ((PaddingInsets) this.paddingState.getValue()).getLeft(measurable, measurable.getLayoutDirection());
        int intValue2 = ((PaddingInsets) this.paddingState.getValue()).getTop(measurable);
        int intValue3 = ((PaddingInsets) this.paddingState.getValue()).getRight(measurable, measurable.getLayoutDirection());
        int intValue4 = ((PaddingInsets) this.paddingState.getValue()).getBottom(measurable);
        // Shrinks constraints by the total padding on each axis; left 8 and right 8 take 16 from
        // the width.
        MeasuredItem placeable = measurable2.measure(ConstraintsUtil.offset(-(intValue3 + intValue), -(intValue4 + intValue2), j));
        // The final size is the child plus padding, clamped back into the incoming constraints.
        int k = ConstraintsUtil.constrainWidth(j, placeable.width + intValue3 + intValue);
        int j2 = ConstraintsUtil.constrainHeight(j, placeable.height + intValue4 + intValue2);
        // The child is placed at the left and top inset.
        OffsetPlacement block = new OffsetPlacement(placeable, intValue, intValue2, (byte) 0);
        return measurable.layout(k, j2, EmptyMap.INSTANCE, block);
    }

    @Override
    public final LocalKey getKey() {
        return InsetsLocals.CONSUMED;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaddingValuesNode)) {
            return false;
        }
        PaddingValuesNode node = (PaddingValuesNode) other;
        // Equality and hash use only paddingValues; the derived states are not compared.
        if (ScopeUtils.areEqual(node.paddingValues, this.paddingValues)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object getValue() {
        return (PaddingInsets) this.resolvedPadding.getValue();
    }

    @Override
    public final int hashCode() {
        return this.paddingValues.hashCode();
    }
}
