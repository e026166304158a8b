/*
 * Invoking it returns the Completable from PlaybackHistoryRepository.deleteAllPlaybackHistory,
 * with no arguments and no other steps.
 */
package playback.history.command

import f.a.e.playbackhistory.PlaybackHistoryRepository
import io.reactivex.rxjava3.core.Completable

class PlaybackHistoryActionImpl(
    private val playbackHistoryCommand: PlaybackHistoryRepository
) : PlaybackHistoryAction {
    override operator fun invoke(): Completable =
        playbackHistoryCommand.deleteAllPlaybackHistory()
}
