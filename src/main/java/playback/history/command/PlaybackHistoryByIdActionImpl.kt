package playback.history.command

import f.a.e.playbackhistory.PlaybackHistoryRepository
import g.a.u.b.c_2

class PlaybackHistoryByIdActionImpl(
    private val playbackHistoryCommand: PlaybackHistoryRepository
) : PlaybackHistoryByIdAction {
    /**
     * Deletes the entry with this id; the id is passed on unchanged.
     */
    override fun getPlaybackHistoryById(id: String): c_2 =
        playbackHistoryCommand.deletePlaybackHistoryById(id)
}
