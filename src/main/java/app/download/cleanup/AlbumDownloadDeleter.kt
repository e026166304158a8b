/*
 * Declares a Completable operation that removes one album's downloads by id.
 */
package app.download.cleanup

import io.reactivex.rxjava3.core.Completable

interface AlbumDownloadDeleter {
    fun deleteAlbum(albumId: String): Completable
}
