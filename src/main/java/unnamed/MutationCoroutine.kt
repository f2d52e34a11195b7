/*
 * Runs one of two suspend jobs, picked by the constructor used. Task 0 loads an article on the
 * loader's dispatcher and writes the body into loader.state on success. On failure it tries a
 * saved copy and, if there is none, stores an error message. Task 1 runs a block under a guard: it
 * makes its own job the guard's current mutation, cancels the previous holder, and runs the block
 * while holding the guard's lock. Afterwards it clears current only if current still points to
 * this handle.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class MutationCoroutine private constructor(
    val task: Byte,
    val owner: Any?,
    val argument: Any?
) {
    constructor(loader: PageLoader, articleId: String) : this(0, loader, articleId)

    constructor(guard: MutationGuard, block: suspend () -> Any?) : this(1, guard, block)

    suspend operator fun invoke(scope: CoroutineScope) = invokeSuspend(scope)

    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeSuspend(scope: CoroutineScope): Any? {
        if (task == 0.toByte()) {
            val loader = owner as PageLoader
            val articleId = argument as String
            val result = runCatching {
                withContext(loader.dispatcher, ArticleLoadBlock(loader, articleId, null, 6)) as ArticleBody?
            }
            result.onSuccess { body ->
                loader.state.value = loader.state.value.copy(loading = false, result = body, error = null)
            }
            // A successful load leaves no exception, so the call ends here with Unit after the
            // body has been written.
            val error = result.exceptionOrNull() ?: return Unit
            // Cancellation is passed on rather than being turned into an error message.
            if (error is CancellationException) throw error
            // If the fallback itself fails, it gives null and the original error is shown; a cancellation
            // is rethrown.
            val savedCopy = runCatching {
                withContext(loader.dispatcher, JobBlock(loader, null, 1)) as ArticleBody?
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
            val newState = if (savedCopy != null) {
                // The saved copy replaces the whole state, with loading off, no error and the
                // fourth field set to true.
                PageState(false, savedCopy, null, true)
            } else loader.state.value.copy(
                loading = false, result = null,
                error = error.message ?: "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0441\u0442\u0430\u0442\u044c\u044e"
            )
            loader.state.value = newState
            return Unit
        }

        val guard = owner as MutationGuard
        val block = argument as suspend () -> Any?
        val handle = MutationHandle(scope.coroutineContext[Job]!!)
        val current = guard.current
        // Installs this mutation as the current one and interrupts the previous one
        while (true) {
            val previous = current.get()
            if (previous != null && 1 - 1 < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(previous, handle)) {
                // The previous job is cancelled only after the swap succeeds, so it is interrupted
                // at a point where this handle already owns current.
                previous?.job?.cancel(MutationCancellation("Mutation interrupted", 4))
                break
            }
        }
        val lock = guard.lock
        // The lock is taken after the handle is installed, so a new mutation first cancels the
        // running one and then waits here until that one releases the lock.
        lock.lock()
        try {
            try {
                return block()
            } finally {
                // Clears current only while it still holds this handle, so a newer mutation that
                // has already replaced it stays in place; the loop repeats only if the swap failed
                // and the handle is still current.
                while (!current.compareAndSet(handle, null) && current.get() === handle) {
                }
            }
        } finally {
            lock.unlock()
        }
    }
}
