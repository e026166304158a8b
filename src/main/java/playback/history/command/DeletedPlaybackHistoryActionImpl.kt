package playback.history.command

import f.a.e.playbackhistory.PlaybackHistoryRepository
import fm.awa.data.playback_history.dto.DeletedPlaybackHistory
import g.a.u.b.c_2

class DeletedPlaybackHistoryActionImpl(
    private val playbackHistoryCommand: PlaybackHistoryRepository
) : DeletedPlaybackHistoryAction {
    /**
     * Adds a record rather than removing one; the repository's result is returned unchanged.
     */
    override operator fun invoke(deletedHistory: DeletedPlaybackHistory): c_2 =
        playbackHistoryCommand.addDeletedPlaybackHistory(deletedHistory)
}
