/*
 * Contract for checking that a playlist can be played, by its id.
 */
package app.playback.playable.check

import io.reactivex.rxjava3.core.Completable

interface PlaylistPlayableCheck {
    fun checkPlayable(playlistId: String): Completable
}
