/*
 * Declares the contract for a stream of Realm TrackPlaylists results for one track id.
 */
package app.playlist.source2

import app.playlist.model.TrackPlaylists
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface TrackPlaylistsSource {
    fun getTrackPlaylists(trackId: String): Flowable<RealmResults<TrackPlaylists>>
}
