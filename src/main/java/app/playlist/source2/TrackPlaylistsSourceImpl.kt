package app.playlist.source2

import app.core.data.playlist.TrackPlaylistsQuery
import app.playlist.model.TrackPlaylists
import app.core.domain.usecase.deferFlowable
import g.a.u.b.j_2
import io.realm.RealmResults

class TrackPlaylistsSourceImpl(
    private val trackPlaylistsQuery: TrackPlaylistsQuery
) : TrackPlaylistsSource {

    /**
     * Uses TrackPlaylistsQuery from core data; the call stays inside the deferFlowable block.
     */
    override fun getTrackPlaylists(trackId: String): j_2<RealmResults<TrackPlaylists>> =
        deferFlowable {
            trackPlaylistsQuery.getTrackPlaylists(trackId)
        }
}
