/*
 * Declares an invocable contract whose call returns an RxJava Completable.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface CompletableProvider {
    operator fun invoke() : Completable
}
