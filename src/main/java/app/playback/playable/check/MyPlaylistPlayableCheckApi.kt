/*
 * Declares one check for a track id, whose outcome is reported as a Completable.
 */
package app.playback.playable.check

import io.reactivex.rxjava3.core.Completable

interface MyPlaylistPlayableCheckApi {
    fun checkPlayable(trackId: String): Completable
}
