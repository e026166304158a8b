/*
 * Declares an invoke command, called as action(history), that returns a Completable.
 */
package playback.history.command

import fm.awa.data.playback_history.dto.DeletedPlaybackHistory
import io.reactivex.rxjava3.core.Completable

interface DeletedPlaybackHistoryAction {
    operator fun invoke(deletedHistory: DeletedPlaybackHistory): Completable
}
