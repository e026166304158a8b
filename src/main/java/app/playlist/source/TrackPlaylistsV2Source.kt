/*
 * Declares the V2 Completable operation for playlists keyed by a track id.
 */
package app.playlist.source

import io.reactivex.rxjava3.core.Completable

interface TrackPlaylistsV2Source {
    fun observeTrackPlaylistsV2(trackId: String): Completable
}
