/*
 * Runs the preview player's free playtime check, subscribing on onStart and disposing on onStop.
 */
package app.playback.restriction2

import app.playback.restriction.delegate.CheckFreeTimeForPreviewPlayer
import fm.awa.common.rx.subscribeWithoutError
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PreviewPlaybackRestrictionController(
    private val checkFreePlaybackTimeForPreviewPlayerDelegate: CheckFreeTimeForPreviewPlayer
) : PreviewPlaybackRestriction {

    private val disposables = CompositeDisposable()

    override fun onStart() {
        // Each onStart adds a new subscription, so it must be paired with onStop to avoid
        // duplicates.
        disposables.add(checkFreePlaybackTimeForPreviewPlayerDelegate().subscribeWithoutError())
    }

    override fun onStop() {
        // Unlike dispose, clear leaves the container reusable for the next onStart.
        disposables.clear()
    }
}
