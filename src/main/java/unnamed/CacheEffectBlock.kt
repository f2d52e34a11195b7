/*
 * Suspend effect that, after an article loads, rewrites the saved copy when the article is
 * bookmarked.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Refreshes the saved copy of a bookmarked article after a fresh load. */
class CacheEffectBlock(
    val result: PageResult?,
    val current: ItemRef,
    val pageState: MutableState<*>,
    completion: Continuation<*>?,
    kind: Byte
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // With no loaded page there is nothing to store.
        val page = result ?: return Unit
        // The save is skipped when the state is marked cached or the article is not bookmarked.
        if ((pageState.value as PageState).cached || current.id !in BookmarkStore.bookmarkedIds.value) return Unit
        // save does file and network work, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) { SavedCopies.save(current, page) }
        return Unit
    }
}
