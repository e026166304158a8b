package app.playback.playable.check

import io.reactivex.rxjava3.core.Completable

// Checks the active track when there is one, otherwise completes.
class AlbumPlayableLazy constructor(
    private val activeTrackId: String?,
    private val contentPlayableDelegate: ContentPlayableDelegate
) : () -> Completable {

    /**
     * Built for each checkContent call, so the id is the one active at that call.
     */
    override fun invoke(): Completable {
        return activeTrackId?.let { contentPlayableDelegate.checkRequestedTrackPlayableDelegate.checkPlayable(it) } ?: Completable.complete()
    }
}
