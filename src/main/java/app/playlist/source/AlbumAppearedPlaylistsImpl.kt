package app.playlist.source

import app.myplaylist.sync.AlbumPlaylistsLoader
import g.a.u.b.c_2

class AlbumAppearedPlaylistsImpl(
    private val albumAppearedPlaylistsCommand: AlbumPlaylistsLoader
) : AlbumAppearedPlaylistsSource {
    override fun observeAlbumAppearedPlaylists(albumId: String): c_2 {
        return albumAppearedPlaylistsCommand.loadAlbumPlaylists(albumId, DEFAULT_COUNT)
    }

    companion object {
        /**
         * A fixed count passed on every load; callers of this source cannot change it.
         */
        private const val DEFAULT_COUNT = 8
    }
}
