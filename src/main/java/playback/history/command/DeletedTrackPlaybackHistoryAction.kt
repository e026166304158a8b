package playback.history.command

import fm.awa.data.playback_history.dto.DeletedTrackPlaybackHistory
import g.a.u.b.c_2

/**
 * Records a removed track history entry given as DeletedTrackPlaybackHistory.
 */
interface DeletedTrackPlaybackHistoryAction {
    operator fun invoke(deletedHistory: DeletedTrackPlaybackHistory): c_2
}
