package app.cast.queue2

import io.reactivex.rxjava3.core.Completable

interface ShuffleResetSource {

    /**
     * Invoked as a function; the returned Completable covers the reset.
     */
    operator fun invoke(): Completable
}
