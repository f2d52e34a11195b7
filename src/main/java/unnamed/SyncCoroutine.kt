/*
 * Reloads the owner's item list on the IO dispatcher and writes the result into owner.state. The
 * ids present before the call are saved first, so that a refresh can mark the new ones. Any
 * earlier new-items job is cancelled, and a fresh one is launched in viewModelScope only when some
 * id is new. On failure, a refresh keeps the old error flag, while a non-refresh load sets it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class SyncCoroutine(val owner: ListOwner, val isRefresh: Boolean) {

    suspend operator fun invoke() = invokeSuspend()

    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeSuspend() {
        val state = owner.state
        val oldIds = state.value.items.map { it.id }.toSet()
        val result = runCatching {
            withContext(Dispatchers.IO, FetchBlock(ListFilter.ALL, owner.sourceId, null, 3)) as List<ItemRef>
        }
        result.onSuccess { list ->
            // Ids that were not in the list before the refresh
            val newIds = if (isRefresh) {
                list.map { it.id }.toSet() - oldIds
            } else emptySet()
            state.value = state.value.copy(items = list, isLoading = false, isError = false, newIds = newIds)
            owner.newItemsJob?.cancel()
            if (newIds.isNotEmpty()) {
                owner.newItemsJob = owner.viewModelScope.launch(block = JobBlock(owner, null, 3))
            }
        }
        result.exceptionOrNull()?.let {
            // Cancellation is rethrown instead of marking the list as failed.
            if (it is CancellationException) throw it
            state.value = state.value.copy(
                isLoading = false,
                isError = if (isRefresh) state.value.isError else true
            )
        }
    }
}
