/*
 * Declares a command keyed by a track history id, returning Completable.
 */
package playback.history.command

import io.reactivex.rxjava3.core.Completable

interface TrackPlaybackHistoryByIdAction {
    fun getTrackPlaybackHistoryById(id: String): Completable
}
