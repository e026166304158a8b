package playback.history.command

import fm.awa.data.playback_history.dto.DeletedPlaybackHistory
import g.a.u.b.c_2

/**
 * Records a removed playback history entry given as DeletedPlaybackHistory.
 */
interface DeletedPlaybackHistoryAction {
    operator fun invoke(deletedHistory: DeletedPlaybackHistory): c_2
}
