/*
 * Runs the downloaded-content check and the main player's free playtime check between onStart and
 * onStop.
 */
package app.playback.restriction2

import app.playback.restriction.delegate.CheckFreeTimeForPlayer
import app.playback.restriction.delegate.CheckPlaybackDownloadedContent
import fm.awa.common.rx.subscribeWithoutError
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PlaybackRestrictionController(
    private val checkPlaybackDownloadedContentDelegate: CheckPlaybackDownloadedContent,
    private val checkFreePlaybackTimeForPlayerDelegate: CheckFreeTimeForPlayer
) : PlaybackRestriction {

    private val disposables = CompositeDisposable()

    override fun onStart() {
        // Calling onStart again without onStop subscribes each check a second time.
        disposables.add(checkPlaybackDownloadedContentDelegate().subscribeWithoutError())
        disposables.add(checkFreePlaybackTimeForPlayerDelegate().subscribeWithoutError())
    }

    override fun onStop() {
        // clear disposes the subscriptions but keeps the container usable, so onStart can run
        // again.
        disposables.clear()
    }
}
