/*
 * Stops or pauses the active player whenever a GalreRelEvent of type PLAYBACK_DOWNLOADED_CONTENT
 * or FREE_PLAY_TIME arrives. onStart subscribes to the event stream and keeps that subscription in
 * a CompositeDisposable, which onStop clears. Each matching event calls stopPlayingPlayer2, which
 * reads the current states once to choose the controller.
 */
package app.player.control.handler

import player.controller.api.PlayerController
import app.playermode.model.PlayerStates
import room.player.controller.RoomPlayerController
import app.cast.control.ControllerProvider
import app.plan.restriction.queries.GalreRelEventSource
import app.player.queue.provider.PlayerStateProvider
import fm.awa.common.rx.onErrorCompleteWithLog
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class PlayerRestrictionHandler(
        private val observePlayerStates: PlayerStateProvider,
        private val playerControllerManager: ControllerProvider,
        private val roomPlayerController: RoomPlayerController,
        private val observeGalreRelEvent: GalreRelEventSource,
) : RestrictionHandler {

    private val subscriptions = CompositeDisposable()

    override fun onStart() {
        // Clearing first drops any subscription left by an earlier onStart, so repeated starts
        // keep only one active subscription.
        subscriptions.clear()
        subscriptions.add(observeGalreRelEvent()
                .filter { event ->
                    event.type == GalreRelEvent.Type.PLAYBACK_DOWNLOADED_CONTENT ||
                            event.type == GalreRelEvent.Type.FREE_PLAY_TIME
                }
                .flatMapCompletable { stopPlayingPlayer2() }
                .subscribeWithoutError()
        )
    }

    override fun onStop() {
        // clear disposes the subscription but leaves the container usable for the next onStart.
        subscriptions.clear()
    }

    /**
     * Normal playback is stopped, while a room session is only paused. Errors are logged and
     * completed here, so one failed stop does not end the outer event subscription and later
     * events still act.
     */
    private fun stopPlayingPlayer2(): Completable {
        return observePlayerStates()
                .firstElement()
                .flatMapCompletable { states ->
                    when (states.activeType) {
                        PlayerStates.ActiveType.NORMAL -> playerControllerManager.get().flatMapCompletable(PlayerController::stop)
                        PlayerStates.ActiveType.ROOM -> roomPlayerController.pause()
                    }
                }
                .onErrorCompleteWithLog()
    }
}
