package app.sync

import kotlin.jvm.internal.Lambda

/**
 * Cancellation handler of a waiter on [mutex]: releases the lock for the owner of [continuation].
 * Any [variant] other than 0 first stores that owner on the mutex.
 */
class SemaphoreCancelHandler(
    val mutex: SyncMutex,
    val continuation: OwnedContinuation,
    val variant: Int
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        when (variant) {
            0 -> mutex.unlock(continuation.owner)
            else -> {
                // Non-zero variants store the owner on the mutex first, so it is recorded before
                // unlock runs.
                SyncMutex.ownerUpdater.set(mutex, continuation.owner)
                mutex.unlock(continuation.owner)
            }
        }
    }
}
