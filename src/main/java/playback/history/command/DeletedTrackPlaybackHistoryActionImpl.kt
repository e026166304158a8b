/*
 * Forwards the DeletedTrackPlaybackHistory to
 * TrackPlaybackHistoryRepository.addDeletedTrackHistory and returns that Completable unchanged. It
 * mirrors DeletedPlaybackHistoryActionImpl for the track-level repository.
 */
package playback.history.command

import f.a.e.playbackhistory.TrackPlaybackHistoryRepository
import fm.awa.data.playback_history.dto.DeletedTrackPlaybackHistory
import io.reactivex.rxjava3.core.Completable

class DeletedTrackPlaybackHistoryActionImpl(
    private val trackPlaybackHistoryCommand: TrackPlaybackHistoryRepository
) : DeletedTrackPlaybackHistoryAction {
    override operator fun invoke(deletedHistory: DeletedTrackPlaybackHistory): Completable =
        trackPlaybackHistoryCommand.addDeletedTrackHistory(deletedHistory)
}
