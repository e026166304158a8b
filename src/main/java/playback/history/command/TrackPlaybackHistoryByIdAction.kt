package playback.history.command

import g.a.u.b.c_2

/**
 * Takes one track history id; TrackPlaybackHistoryByIdActionImpl deletes that entry.
 */
interface TrackPlaybackHistoryByIdAction {
    fun getTrackPlaybackHistoryById(id: String): c_2
}
