/*
 * Declares a Completable operation for playlists keyed by a track id.
 */
package app.playlist.source

import io.reactivex.rxjava3.core.Completable

interface TrackPlaylistsSource {
    fun observeTrackPlaylists(trackId: String): Completable
}
