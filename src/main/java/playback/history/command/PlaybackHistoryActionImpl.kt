package playback.history.command

import f.a.e.playbackhistory.PlaybackHistoryRepository
import g.a.u.b.c_2

class PlaybackHistoryActionImpl(
    private val playbackHistoryCommand: PlaybackHistoryRepository
) : PlaybackHistoryAction {
    /**
     * Deletes all playback history and returns the repository's result as is.
     */
    override operator fun invoke(): c_2 =
        playbackHistoryCommand.deleteAllPlaybackHistory()
}
