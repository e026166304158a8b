/*
 * Declares an invoke command, called as action(history), that takes a DeletedTrackPlaybackHistory
 * and returns a Completable.
 */
package playback.history.command

import fm.awa.data.playback_history.dto.DeletedTrackPlaybackHistory
import io.reactivex.rxjava3.core.Completable

interface DeletedTrackPlaybackHistoryAction {
    operator fun invoke(deletedHistory: DeletedTrackPlaybackHistory): Completable
}
