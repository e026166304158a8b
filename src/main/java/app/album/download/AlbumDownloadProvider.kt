package app.album.download

import g.a.u.b.Completable

/**
 * Album download entry point; the returned Completable carries the whole download.
 */
interface AlbumDownloadProvider {

    fun downloadAlbum(albumId: String): Completable
}
