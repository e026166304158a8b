/*
 * Declares a callable that streams playback positions as Long values.
 */
package app.cast.status

import io.reactivex.rxjava3.core.Flowable

interface PositionSource {
    operator fun invoke(): Flowable<Long>
}
