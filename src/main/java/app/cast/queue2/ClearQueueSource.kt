/*
 * Declares a single operator invoke with no arguments that yields a Completable.
 */
package app.cast.queue2

import io.reactivex.rxjava3.core.Completable

interface ClearQueueSource {

    operator fun invoke(): Completable
}
