/*
 * Contract for reporting played time to the server, returned as a Completable.
 */
package app.playback.restriction

import io.reactivex.rxjava3.core.Completable

interface FreePlaybackSync {
    fun syncPlaybackTime(playbackTimeInMillis: Long): Completable
}
