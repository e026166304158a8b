/*
 * Implements TrackPlaylistsSource over the app.myplaylist.sync type of the same simple name. The
 * import renames that type to TrackPlaylistsQuery to avoid the clash.
 */
package app.playlist.source2

import app.myplaylist.sync.TrackPlaylistsSource as TrackPlaylistsQuery
import app.playlist.model.TrackPlaylists
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class TrackPlaylistsSourceImpl(
    private val trackPlaylistsQuery: TrackPlaylistsQuery
) : TrackPlaylistsSource {

    override fun getTrackPlaylists(trackId: String): Flowable<RealmResults<TrackPlaylists>> =
        deferFlowable {
            // The track id goes to getTrackPlaylists unchanged, inside the deferFlowable lambda.
            trackPlaylistsQuery.getTrackPlaylists(trackId)
        }
}
