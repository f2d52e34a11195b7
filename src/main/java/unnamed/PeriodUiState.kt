/*
 * Holds the period feed screen state and the coroutine that loads it. PeriodLoadBlock fetches the
 * list on the IO dispatcher and splits off the first item as featured. On a refresh, it marks ids
 * that were not shown before as new. It writes either the result or an error flag to the view
 * model's state flow, always copied from the flow's current value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

data class PeriodUiState(
    @JvmField val selectedTab: Int,
    @JvmField val featured: ItemRef?,
    @JvmField val items: List<ItemRef>,
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val isError: Boolean,
    @JvmField val newIds: Set<String>
) {
    /**
     * Example: mask 1 keeps s.selectedTab and takes every other field from the arguments, so items
     * and newIds must then be non-null or the !! throws.
     */
    companion object {
        /** copy where each set bit i of [mask] keeps field i of [s]. */
        @JvmStatic
        fun copy(
            s: PeriodUiState, selectedTab: Int, featured: ItemRef?, items: List<ItemRef>?, isLoading: Boolean,
            isRefreshing: Boolean, isError: Boolean, newIds: Set<String>?, mask: Int
        ) = PeriodUiState(
            if (mask and 1 != 0) s.selectedTab else selectedTab,
            if (mask and 2 != 0) s.featured else featured,
            if (mask and 4 != 0) s.items else items!!,
            if (mask and 8 != 0) s.isLoading else isLoading,
            if (mask and 16 != 0) s.isRefreshing else isRefreshing,
            if (mask and 32 != 0) s.isError else isError,
            if (mask and 64 != 0) s.newIds else newIds!!
        )
    }
}

/** One load of the period feed: the first item is featured, the rest are the list. */
class PeriodLoadBlock(
    val vm: PeriodViewModel,
    val mode: FilterMode,
    val refreshing: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model's stateFlow must really be a MutableStateFlow, or the cast throws
        // ClassCastException.
        val state = vm.stateFlow as kotlinx.coroutines.flow.MutableStateFlow<PeriodUiState>
        try {
            val list = withContext(Dispatchers.IO) { vm.repository.fetch(mode, null) }
            // The state is read after the fetch returns, so changes made while it ran are carried
            // into the copy.
            val old = state.value
            // Example: featured a with items b, c before, and a, b, d fetched, gives newIds {d}. A
            // non-refresh load always clears newIds.
            val newIds = if (refreshing) {
                PeriodViewModel.collectIds(null, list) - PeriodViewModel.collectIds(old.featured, old.items)
            } else emptySet()
            // An empty list gives a null featured item and empty items.
            state.value = old.copy(
                featured = list.firstOrNull(), items = list.drop(1),
                isLoading = false, isRefreshing = false, isError = false, newIds = newIds as Set<String>
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of showing an error.
            throw e
        } catch (e: Exception) {
            // On failure, the previous featured item and items stay, and only the three flags
            // change.
            state.value = state.value.copy(isLoading = false, isRefreshing = false, isError = true)
        }
    }
}
