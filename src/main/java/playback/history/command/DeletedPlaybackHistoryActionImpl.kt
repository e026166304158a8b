/*
 * Passes the DeletedPlaybackHistory straight to
 * PlaybackHistoryRepository.addDeletedPlaybackHistory and returns its Completable. Nothing is
 * checked or transformed here, so any validation is up to the repository.
 */
package playback.history.command

import f.a.e.playbackhistory.PlaybackHistoryRepository
import fm.awa.data.playback_history.dto.DeletedPlaybackHistory
import io.reactivex.rxjava3.core.Completable

class DeletedPlaybackHistoryActionImpl(
    private val playbackHistoryCommand: PlaybackHistoryRepository
) : DeletedPlaybackHistoryAction {
    override operator fun invoke(deletedHistory: DeletedPlaybackHistory): Completable =
        playbackHistoryCommand.addDeletedPlaybackHistory(deletedHistory)
}
