/*
 * Declares the operation that downloads an album given its id.
 */
package app.album.download

import io.reactivex.rxjava3.core.Completable

interface AlbumDownloadProvider {

    fun downloadAlbum(albumId: String): Completable
}
