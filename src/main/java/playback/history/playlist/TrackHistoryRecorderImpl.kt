/*
 * Records a track play by passing the track ID straight to
 * TrackPlaybackHistoryRepository.addTrackHistory and returning its Completable, with no added
 * scheduling or error handling.
 */
package playback.history.playlist

import f.a.e.playbackhistory.TrackPlaybackHistoryRepository
import io.reactivex.rxjava3.core.Completable

class TrackHistoryRecorderImpl(
    private val trackPlaybackHistoryCommand: TrackPlaybackHistoryRepository
) : TrackHistoryRecorder {

    override fun recordTrackHistory(trackId: String): Completable {
        return trackPlaybackHistoryCommand.addTrackHistory(trackId)
    }
}
