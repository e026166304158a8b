package app.myplaylist.sync

import g.a.u.b.c_2

// Fetch and store
interface RelatedPlaylistsFetcher {
    /**
     * Fetches related playlists for playlistId and stores them under that id.
     */
    fun fetchRelatedPlaylists(playlistId: String, limit: Int): c_2
}
