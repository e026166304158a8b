package playback.history.command

import f.a.e.playbackhistory.TrackPlaybackHistoryRepository
import g.a.u.b.c_2

class TrackPlaybackHistoryActionImpl(
    private val trackPlaybackHistoryCommand: TrackPlaybackHistoryRepository
) : TrackPlaybackHistoryAction {
    /**
     * Deletes all track history and returns the repository's result as is.
     */
    override operator fun invoke(): c_2 =
        trackPlaybackHistoryCommand.deleteAllTrackHistory()
}
