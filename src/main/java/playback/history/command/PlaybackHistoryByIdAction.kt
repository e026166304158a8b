package playback.history.command

import g.a.u.b.c_2

/**
 * Takes one history id; PlaybackHistoryByIdActionImpl deletes that entry.
 */
interface PlaybackHistoryByIdAction {
    fun getPlaybackHistoryById(id: String): c_2
}
