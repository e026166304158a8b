/*
 * getPlaybackHistoryById forwards the id unchanged to
 * PlaybackHistoryRepository.deletePlaybackHistoryById and returns that Completable.
 */
package playback.history.command

import f.a.e.playbackhistory.PlaybackHistoryRepository
import io.reactivex.rxjava3.core.Completable

class PlaybackHistoryByIdActionImpl(
    private val playbackHistoryCommand: PlaybackHistoryRepository
) : PlaybackHistoryByIdAction {
    override fun getPlaybackHistoryById(id: String): Completable =
        playbackHistoryCommand.deletePlaybackHistoryById(id)
}
