/*
 * View model that keeps a PeriodUiState in a MutableStateFlow and exposes it read-only through
 * uiState. The constructor and refresh each launch a PeriodLoadBlock in the view model's scope,
 * cancelling the previous loadJob first. refresh sets its state before launching and returns early
 * while isRefreshing is true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PeriodViewModel extends androidx.lifecycle.ViewModel {
    public final MutableStateFlow stateFlow;
    public final ReadOnlyState uiState;
    public Job loadJob;
    public Job fetchJob;
    public final ItemRepository repository = ItemRepository.INSTANCE;

    public PeriodViewModel() {
        this.stateFlow = DelayRunner.createState(new PeriodUiState(0, null, EmptyList.INSTANCE, true, false, false, EmptySet.INSTANCE));
        this.uiState = new ReadOnlyState(this.stateFlow);
        // At this point in the constructor loadJob is still null, so nothing is cancelled.
        Job loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        // The first load always uses TOP7 and passes false, whereas refresh passes true.
        this.loadJob = LaunchBuilders.launch(ScopeUtils.scopeOf(this), null, new PeriodLoadBlock(this, FilterMode.TOP7, false, null), 3);
    }

    /**
     * Places itemRef, when it is non-null, ahead of itemRefs, then maps each entry to its id and
     * returns them as a set; for example, ref id 3 plus list ids [3, 5] gives {3, 5}.
     */
    public static Set collectIds(ItemRef itemRef, List itemRefs) {
        List list = itemRef != null ? MiscUtils.listOf(itemRef) : EmptyList.INSTANCE;
        List results = CollectionUtils.plus(list, itemRefs);
        ArrayList list2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(results, 10));
        int size = results.size();
        int index = 0;
        while (index < size) {
            Object element = results.get(index);
            index = index + 1;
            list2.add(((ItemRef) element).id);
        }
        return CollectionUtils.toSet(list2);
    }

    public final void refresh() {
        // While a refresh is marked in progress, further calls do nothing.
        if (((PeriodUiState) this.stateFlow.getValue()).isRefreshing) {
            return;
        }
        MutableStateFlow state = this.stateFlow;
        // The copied state is written before the load is launched, so the guard above sees the new
        // state on the next call.
        state.setValue(PeriodUiState.copy((PeriodUiState) state.getValue(), 0, null, null, false, true, false, null, 111));
        int index = ((PeriodUiState) state.getValue()).selectedTab;
        // Tab 0 selects TOP7, tab 1 selects LAST24, and any other tab selects ALL.
        FilterMode filterMode = index != 0 ? index != 1 ? FilterMode.ALL : FilterMode.LAST24 : FilterMode.TOP7;
        Job loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        this.loadJob = LaunchBuilders.launch(ScopeUtils.scopeOf(this), null, new PeriodLoadBlock(this, filterMode, true, null), 3);
    }
}
