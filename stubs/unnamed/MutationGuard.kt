// Stands in for the mutator slot of Compose's MutatorMutex (the running mutation, its handle and its interruption).
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.cancellation.CancellationException

class MutationGuard {
    val current = AtomicReference<MutationHandle?>(null)
    val lock = Mutex()
}

class MutationHandle(val job: Job)

class MutationCancellation(message: String, flags: Int) : CancellationException(message)
