/*
 * Small helpers that build and complete CompletableDeferred values from plain values or Result
 * objects.
 */
package app.deferred

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

fun <T> completed(value: T): CompletableDeferred<T> {
    val deferred = CompletableDeferred<T>()
    deferred.complete(value)
    return deferred
}

fun <T> createDeferred(parent: Job? = null): CompletableDeferred<T> {
    return CompletableDeferred(parent)
}

/**
 * Returns false when the deferred was already completed, as complete and completeExceptionally do.
 */
fun <T> CompletableDeferred<T>.completeWith(result: Result<T>): Boolean {
    return result.exceptionOrNull()?.let {
        completeExceptionally(it)
    } ?: complete(result.getOrThrow())
}
