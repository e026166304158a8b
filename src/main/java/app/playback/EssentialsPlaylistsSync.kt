/*
 * Contract for syncing a first page and then later pages, each as a Completable.
 */
package app.playback

import io.reactivex.rxjava3.core.Completable

interface EssentialsPlaylistsSync {
    fun syncFirst(limit: Int): Completable
    fun syncNext(limit: Int): Completable
}
