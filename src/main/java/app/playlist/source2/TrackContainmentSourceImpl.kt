package app.playlist.source2

import app.myplaylist.sync.MyPlaylistSource
import g.a.u.b.y

class TrackContainmentSourceImpl(
    private val myPlaylistQuery: MyPlaylistSource
) : TrackContainmentSource {
    /**
     * Uses y.t rather than deferFlowable like the other sources; arguments reach containsTrack in
     * the same order.
     */
    override fun isTrackContained(trackId: String, playlistId: String): y<Boolean> =
        y.t {
            myPlaylistQuery.containsTrack(trackId, playlistId)
        }
}
