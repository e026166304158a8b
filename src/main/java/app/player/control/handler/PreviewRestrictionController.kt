/*
 * Stops the preview player whenever a GalreRelEvent of type PLAYBACK_DOWNLOADED_CONTENT or
 * FREE_PLAY_TIME arrives. The subscription is held from onStart until onStop clears it.
 */
package app.player.control.handler

import app.preview.player.controller.PlayerController
import app.plan.restriction.queries.GalreRelEventSource
import fm.awa.common.rx.onErrorCompleteWithLog
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class PreviewRestrictionController(
        private val observeGalreRelEvent: GalreRelEventSource,
        private val previewPlayerController: PlayerController
) : PreviewRestrictionHandler {

    private val subscriptions = CompositeDisposable()

    override fun onStart() {
        // Clearing before adding keeps only one subscription even if onStart runs twice.
        subscriptions.clear()
        subscriptions.add(observeGalreRelEvent()
                .filter { event ->
                    event.type == GalreRelEvent.Type.PLAYBACK_DOWNLOADED_CONTENT ||
                            event.type == GalreRelEvent.Type.FREE_PLAY_TIME
                }
                .flatMapCompletable {
                    // Errors from stop are logged and completed here, so one failed stop does not
                    // end the event subscription.
                    previewPlayerController.stop()
                            .onErrorCompleteWithLog()
                }
                .subscribeWithoutError()
        )
    }

    override fun onStop() {
        subscriptions.clear()
    }
}
