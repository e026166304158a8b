package app.galratro

import io.reactivex.rxjava3.core.Completable

/**
 * A recognition step run as one Completable.
 */
interface CompletableAction {
    operator fun invoke(): Completable
}
