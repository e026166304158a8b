package app.playlist.source

import g.a.u.b.c_2

interface AlbumAppearedPlaylistsSource {
    /**
     * Takes an album id and returns the loader's result unchanged.
     */
    fun observeAlbumAppearedPlaylists(albumId: String): c_2
}
