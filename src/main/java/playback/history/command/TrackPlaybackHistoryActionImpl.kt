/*
 * Invoking it returns the Completable from TrackPlaybackHistoryRepository.deleteAllTrackHistory
 * directly. It is the track counterpart of PlaybackHistoryActionImpl.
 */
package playback.history.command

import f.a.e.playbackhistory.TrackPlaybackHistoryRepository
import io.reactivex.rxjava3.core.Completable

class TrackPlaybackHistoryActionImpl(
    private val trackPlaybackHistoryCommand: TrackPlaybackHistoryRepository
) : TrackPlaybackHistoryAction {
    override operator fun invoke(): Completable =
        trackPlaybackHistoryCommand.deleteAllTrackHistory()
}
