/*
 * Contract for checking an album by its id, with the outcome reported through a Completable.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface AlbumDownloadChecker {
    fun checkAlbum(albumId: String): Completable
}
