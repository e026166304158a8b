package app.playlist.source2

import app.playlist.model.TrackPlaylists
import g.a.u.b.j_2
import io.realm.RealmResults

/**
 * Playlists tied to one track, keyed by track id.
 */
interface TrackPlaylistsSource {
    fun getTrackPlaylists(trackId: String): j_2<RealmResults<TrackPlaylists>>
}
