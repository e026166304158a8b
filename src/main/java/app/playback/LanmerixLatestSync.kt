package app.playback

import io.reactivex.rxjava3.core.Completable

/**
 * Syncs latest lanmerix playlists: the first page, then later pages.
 */
interface LanmerixLatestSync {
    fun syncFirst(limit: Int): Completable
    fun syncNext(limit: Int): Completable
}
