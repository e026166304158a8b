package app.album.detail.command

import album.AlbumSync
import g.a.u.b.c_2

class AlbumDetailFetcherImpl(
    private val albumDetailCommand: AlbumSync
) : AlbumDetailFetcher {

    /**
     * Passes albumId straight to syncById4 with no check of its own.
     */
    override fun fetchAlbumDetail(albumId: String): c_2 =
        albumDetailCommand.syncById4(albumId)

}
