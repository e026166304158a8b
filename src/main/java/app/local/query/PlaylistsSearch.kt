package app.local.query

import app.local.library.model.LocalPlaylist
import g.a.u.b.y

interface PlaylistsSearch {

    /**
     * Searches local playlists, and filterText is nullable.
     */
    fun searchPlaylists(filterText: String?): y<List<LocalPlaylist>>

}
