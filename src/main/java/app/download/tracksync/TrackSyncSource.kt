/*
 * Declares a callable action returning a Completable for track synchronization.
 */
package app.download.tracksync

import io.reactivex.rxjava3.core.Completable

interface TrackSyncSource {
    operator fun invoke(): Completable
}
