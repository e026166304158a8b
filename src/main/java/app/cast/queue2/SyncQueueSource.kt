/*
 * Declares one no-argument operator invoke whose result is a Completable.
 */
package app.cast.queue2

import io.reactivex.rxjava3.core.Completable

interface SyncQueueSource {

    operator fun invoke(): Completable
}
