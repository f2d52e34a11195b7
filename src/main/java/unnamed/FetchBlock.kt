/*
 * Suspend block whose work is chosen by kind, and any other kind throws IllegalStateException.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Merged suspend blocks: kind 0 the article end-strip effect, kind 3 the list fetch. */
class FetchBlock(
    val first: Any?,
    val second: Any?,
    completion: Continuation<*>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        // The captured action runs only when the State reads true at that moment; otherwise the
        // block returns Unit.
        0 -> if ((second as State<Boolean>).value) (first as Function0<*>)() else Unit
        // Returns the repository's result for the filter and the optional string.
        3 -> ItemRepository.fetch(first as FilterMode, second as String?)
        else -> throw IllegalStateException("FetchBlock kind $kind")
    }
}
