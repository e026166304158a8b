package app.playlist.source2

import app.playlist.model.TrackPlaylists
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

/**
 * Playlists tied to one track, keyed by track id.
 */
interface TrackPlaylistsSource {
    fun getTrackPlaylists(trackId: String): Flowable<d1<TrackPlaylists>>
}
