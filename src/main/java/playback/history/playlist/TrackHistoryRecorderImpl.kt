package playback.history.playlist

import f.a.e.playbackhistory.TrackPlaybackHistoryRepository
import g.a.u.b.c_2

class TrackHistoryRecorderImpl(
    private val trackPlaybackHistoryCommand: TrackPlaybackHistoryRepository
) : TrackHistoryRecorder {

    /**
     * Passes trackId straight to the repository, with no filtering or mapping.
     */
    override fun recordTrackHistory(trackId: String): c_2 {
        return trackPlaybackHistoryCommand.addTrackHistory(trackId)
    }
}
