package playback.history.command

import f.a.e.playbackhistory.TrackPlaybackHistoryRepository
import g.a.u.b.c_2

class TrackPlaybackHistoryByIdActionImpl(
    private val trackPlaybackHistoryCommand: TrackPlaybackHistoryRepository
) : TrackPlaybackHistoryByIdAction {
    /**
     * Deletes the track history entry with this id; the id is passed on unchanged.
     */
    override fun getTrackPlaybackHistoryById(id: String): c_2 =
        trackPlaybackHistoryCommand.deleteTrackHistoryById(id)
}
