package app.local.query

import app.local.library.model.LocalTrack
import g.a.u.b.y

interface TracksSearch {
    /**
     * Searches local tracks, and filterText is nullable.
     */
    fun searchTracks(filterText: String?): y<List<LocalTrack>>
}
