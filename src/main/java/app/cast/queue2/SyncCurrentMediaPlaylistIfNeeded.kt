package app.cast.queue2

import io.reactivex.rxjava3.core.Completable

/**
 * Makes the queue's current playlist playable before it plays: syncs it when it isn't synced yet,
 * keeping the track at [keepIndex] when one is given (CurrentPlaylistSync).
 */
interface SyncCurrentMediaPlaylistIfNeeded {
    operator fun invoke(keepIndex: Int?): Completable
}
