package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** How long newly arrived items stay marked. */
const val NEW_ITEMS_HIGHLIGHT_MS = 3000L

data class ListState(
    val items: List<ItemRef> = emptyList(),
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val newIds: Set<String> = emptySet()
)

/** A list of one source's items, kept in sync by SyncCoroutine. */
class ListOwner(val sourceId: String?) : ViewModel() {
    val state = MutableStateFlow(ListState())
    var newItemsJob: Job? = null
}

/** Kind 3: the new-items job, which clears the marks after the highlight delay. */
@Suppress("UNUSED_PARAMETER")
fun JobBlock(owner: ListOwner, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    delay(NEW_ITEMS_HIGHLIGHT_MS)
    owner.state.value = owner.state.value.copy(newIds = emptySet())
}
