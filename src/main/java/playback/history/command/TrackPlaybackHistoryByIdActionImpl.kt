/*
 * getTrackPlaybackHistoryById forwards the id unchanged to
 * TrackPlaybackHistoryRepository.deleteTrackHistoryById and returns that Completable, as the
 * non-track by-id action does.
 */
package playback.history.command

import f.a.e.playbackhistory.TrackPlaybackHistoryRepository
import io.reactivex.rxjava3.core.Completable

class TrackPlaybackHistoryByIdActionImpl(
    private val trackPlaybackHistoryCommand: TrackPlaybackHistoryRepository
) : TrackPlaybackHistoryByIdAction {
    override fun getTrackPlaybackHistoryById(id: String): Completable =
        trackPlaybackHistoryCommand.deleteTrackHistoryById(id)
}
