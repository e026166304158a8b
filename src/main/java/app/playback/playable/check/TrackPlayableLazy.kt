package app.playback.playable.check

import io.reactivex.rxjava3.core.Completable

// Checks the active track when there is one, otherwise completes.
class TrackPlayableLazy constructor(
    private val activeTrackId: String?,
    private val commentPlayableDelegate: CommentPlayableDelegate
) : () -> Completable {

    /**
     * Built for each checkComment call, so the id is the one active at that call.
     */
    override fun invoke(): Completable {
        return activeTrackId?.let { commentPlayableDelegate.checkRequestedTrackPlayableDelegate.checkPlayable(it) } ?: Completable.complete()
    }
}
