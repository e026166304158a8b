/*
 * Contract for recording a single track play in history as a Completable.
 */
package playback.history.playlist

import io.reactivex.rxjava3.core.Completable

interface TrackHistoryRecorder {

    fun recordTrackHistory(trackId: String): Completable
}
