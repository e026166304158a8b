/*
 * A functional interface whose call builds and returns an Rx Completable.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

fun interface CompletableSupplier {
    operator fun invoke():Completable
}
