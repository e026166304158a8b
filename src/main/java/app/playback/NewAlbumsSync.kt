/*
 * Declares two new release album syncs: loading the first page, and appending a further page.
 */
package app.playback

import io.reactivex.rxjava3.core.Completable

interface NewAlbumsSync {
    fun syncNewReleaseAlbums(limit: Int): Completable
    fun appendNewReleaseAlbums(limit: Int): Completable
}
