/*
 * Declares a per-playlist playability check whose outcome is a Completable.
 */
package app.playback.playable.check

import io.reactivex.rxjava3.core.Completable

interface PlaylistPlaybackChecker {
    fun checkPlayablePlaylist(playlistId: String): Completable
}
