package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class SyncCoroutine(val owner: ListOwner, val includeUpcoming: Boolean) {

    suspend operator fun invoke() = invokeSuspend()

    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeSuspend() {
        val _pending = owner.state
        // The existing ids are captured before the fetch so newly arrived ids can be found
        // afterwards.
        val old = _pending.value.items.map { it.id }.toSet()
        val oldData = runCatching {
            withContext(Dispatchers.IO, FetchBlock(ListFilter.ALL, owner.sourceId, null, 3)) as List<ItemRef>
        }
        oldData.onSuccess { list ->
            // Ids that were not in the list before the refresh
            val upcoming = if (includeUpcoming) {
                list.map { it.id }.toSet() - old
            } else emptySet()
            _pending.value = _pending.value.copy(items = list, isLoading = false, isError = false, newIds = upcoming)
            // The previous new-items job is cancelled even when this refresh has no new ids.
            owner.newItemsJob?.cancel()
            if (upcoming.isNotEmpty()) {
                owner.newItemsJob = owner.viewModelScope.launch(block = JobBlock(owner, null, 3))
            }
        }
        oldData.exceptionOrNull()?.let {
            // Cancellation is rethrown, not recorded as a load error.
            if (it is CancellationException) throw it
            _pending.value = _pending.value.copy(
                isLoading = false,
                isError = if (includeUpcoming) _pending.value.isError else true
            )
        }
    }
}
