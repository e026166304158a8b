/*
 * Declares a no-argument invokable check that returns a Completable.
 */
package app.playback.playable.check

import io.reactivex.rxjava3.core.Completable

interface GalreRelCheck2 {
    operator fun invoke(): Completable
}
