// Stands in for the suspend block an effect launches to observe a registry until it is cancelled.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class ObserverTask(private val registry: NodeRegistry, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        registry.activeObservers++
        try {
            awaitCancellation()
        } finally {
            registry.activeObservers--
        }
    }
}
