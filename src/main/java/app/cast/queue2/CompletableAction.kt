/*
 * Declares a single unit of work that runs as an RxJava Completable.
 */
package app.cast.queue2

import io.reactivex.rxjava3.core.Completable

interface CompletableAction {
    fun invoke(): Completable
}
