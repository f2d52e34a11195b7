/*
 * Layout modifier that pads its child and shares inset values with nested nodes under the
 * InsetsLocals.CONSUMED key. onLocalsUpdated reads the value an ancestor provides under that key.
 * It stores an ExcludedInsets built from this node's padding and that outer value for measuring.
 * It also stores an UnionedInsets of both, which getValue hands to descendants. Equality and
 * hashing depend only on the padding passed to the constructor.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class PaddingValuesNode implements LayoutModifierBase, LocalsConsumer, LocalsProvider {
    public final PaddingInsets paddingValues;
    public final MutableState paddingState;
    public final MutableState resolvedPadding;

    public PaddingValuesNode(PaddingInsets paddingValues) {
        this.paddingValues = paddingValues;
        ContextKeys policy = ContextKeys.DEFAULT_POLICY;
        // Both states start as the raw padding, so a measure before onLocalsUpdated uses it
        // unchanged.
        this.paddingState = StateFactory.stateOf(paddingValues, policy);
        this.resolvedPadding = StateFactory.stateOf(paddingValues, policy);
    }

    @Override
    public final void onLocalsUpdated(LocalsScope scope) {
        // This reads the same key that getKey provides, so each nested node combines its own
        // padding with what its ancestors already supplied.
        PaddingInsets outer = (PaddingInsets) scope.getCurrent(InsetsLocals.CONSUMED);
        PaddingInsets padding = this.paddingValues;
        ExcludedInsets combined = new ExcludedInsets(padding, outer);
        this.paddingState.setValue(combined);
        UnionedInsets resolved = new UnionedInsets(outer, padding);
        this.resolvedPadding.setValue(resolved);
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, ChildMeasurable measurable, long constraints) {
        int left = ((PaddingInsets) this.paddingState.getValue()).getLeft(scope, scope.getLayoutDirection());
        int top = ((PaddingInsets) this.paddingState.getValue()).getTop(scope);
        int right = ((PaddingInsets) this.paddingState.getValue()).getRight(scope, scope.getLayoutDirection());
        int bottom = ((PaddingInsets) this.paddingState.getValue()).getBottom(scope);
        // The child's constraints shrink by the total horizontal and vertical padding; for
        // example, left 8 and right 8 on a max width of 100 leave the child 84.
        MeasuredItem placeable = measurable.measure(ConstraintsUtil.offset(-(right + left), -(bottom + top), constraints));
        // The reported size is the child's size plus padding, clamped back into the incoming
        // constraints; for example, a child 84 wide plus 16 gives 100.
        int width = ConstraintsUtil.constrainWidth(constraints, placeable.width + right + left);
        int height = ConstraintsUtil.constrainHeight(constraints, placeable.height + bottom + top);
        // The child is placed shifted right by left and down by top.
        OffsetPlacement block = new OffsetPlacement(placeable, left, top, (byte) 0);
        return scope.layout(width, height, EmptyMap.INSTANCE, block);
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
        // Only paddingValues is compared, matching hashCode, so two nodes with equal padding count
        // as equal whatever their current state values are.
        if (ScopeUtils.areEqual(node.paddingValues, this.paddingValues)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object getValue() {
        // Descendants see the union of outer and own insets, not the excluded value used for
        // measuring.
        return (PaddingInsets) this.resolvedPadding.getValue();
    }

    @Override
    public final int hashCode() {
        return this.paddingValues.hashCode();
    }
}
