/*
 * Declares a no-argument callable that produces a Completable.
 */
package app.cast.queue2

import io.reactivex.rxjava3.core.Completable

internal interface CompletableSupplier {

    operator fun invoke(): Completable
}
