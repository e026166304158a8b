package app.playlist.source2

import app.myplaylist.sync.MyPlaylistSource
import io.reactivex.rxjava3.core.Single

class TrackContainmentSourceImpl(
    private val myPlaylistQuery: MyPlaylistSource
) : TrackContainmentSource {
    /**
     * Uses Single.fromCallable rather than deferFlowable like the other sources; arguments reach containsTrack in
     * the same order.
     */
    override fun isTrackContained(trackId: String, playlistId: String): Single<Boolean> =
        Single.fromCallable {
            myPlaylistQuery.containsTrack(trackId, playlistId)
        }
}
