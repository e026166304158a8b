package app.playlist.source

import g.a.u.b.c_2

interface RelatedPlaylistsSource {
    /**
     * Takes a playlist id and returns the fetcher's result unchanged.
     */
    fun observeRelatedPlaylists(playlistId: String): c_2
}
