package app.album.detail.command

import g.a.u.b.c_2

/**
 * Command side for one album; the implementation here delegates to AlbumSync.syncById4.
 */
interface AlbumDetailFetcher {
    fun fetchAlbumDetail(albumId: String): c_2
}
