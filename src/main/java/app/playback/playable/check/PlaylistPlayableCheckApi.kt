/*
 * Declares one check for a playlist id, whose outcome is reported as a Completable.
 */
package app.playback.playable.check

import io.reactivex.rxjava3.core.Completable

interface PlaylistPlayableCheckApi {
    fun checkPlayable(playlistId: String): Completable
}
