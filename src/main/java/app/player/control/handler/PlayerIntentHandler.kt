/*
 * Turns playback action broadcasts into commands on the active player, on the favorites, or on the
 * media notification. onStart builds one filter from every PlaybackAction string and registers a
 * single receiver. onReceive maps each action back to a PlaybackAction and calls a private
 * handler. Each player handler reads only the first player-state emission, picks the normal
 * controller or the room controller from its active type, and fires the work through
 * subscribeWithoutError without keeping the result. The started flag pairs the registration in
 * onStart with the removal in onStop.
 */
package app.player.control.handler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import player.controller.api.PlayerController
import app.playermode.model.PlayerStates
import room.player.controller.RoomPlayerController
import app.media.notification.MediaNotificationController
import app.cast.control.ControllerProvider
import app.cast.control.PlaybackAction
import app.favorite.command.FavoriteTrackAddSource
import app.favorite.command.FavoriteTrackRemoveSource
import app.player.queue.provider.PlayerStateProvider
import fm.awa.common.rx.subscribeWithoutError
import io.reactivex.rxjava3.core.Completable

internal class PlayerIntentHandler(
        private val context: Context,
        private val playerControllerManager: ControllerProvider,
        private val roomPlayerController: RoomPlayerController,
        private val observePlayerStates: PlayerStateProvider,
        private val addFavoriteByTrackId: FavoriteTrackAddSource,
        private val deleteFavoriteByTrackId: FavoriteTrackRemoveSource,
        private val mediaNotificationManager: MediaNotificationController
) : IntentHandler {
    /**
     * Hears only the actions added to the filter in onStart; any result of fromAction that has no
     * branch below falls into else and is ignored.
     */
    private val actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (PlaybackAction.fromAction(intent?.action)) {
                // Play and Pause share the toggle handler, so either action flips the current
                // state rather than forcing one.
                PlaybackAction.Play -> handleToggleAction()
                PlaybackAction.Pause -> handleToggleAction()
                PlaybackAction.Skip -> handleSkipToNextAction()
                PlaybackAction.Rewind -> handleRewindAction()
                // A missing extra_track_id extra gives null, and the handler then does nothing.
                PlaybackAction.AddFavorite -> handleAddFavorite(intent?.getStringExtra("extra_track_id"))
                PlaybackAction.DeleteFavorite -> handleDeleteFavorite(intent?.getStringExtra("extra_track_id"))
                PlaybackAction.Close -> handleStopAction()
                else -> Unit
            }
        }
    }
    /**
     * True only between a completed registration in onStart and the next onStop.
     */
    private var started = false

    override fun onStart() {
        // Every PlaybackAction action string goes into one filter, so a new enum value is
        // registered here automatically but still needs a branch in onReceive to have any effect.
        val intentFilter = IntentFilter().apply {
            PlaybackAction.values()
                    .map(PlaybackAction::action)
                    .forEach(::addAction)
        }
        // RECEIVER_NOT_EXPORTED exists only from API 33 (TIRAMISU); with it, broadcasts from other
        // apps do not reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(actionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(actionReceiver, intentFilter)
        }
        // Set only after registration, so a throw from registerReceiver leaves it false.
        started = true
    }

    override fun onStop() {
        // Only unregister a receiver that was registered in onStart.
        if (started) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered.
            context.unregisterReceiver(actionReceiver)
        }
        // Reset so that a second onStop in a row does nothing.
        started = false
    }

    private fun handleAddFavorite(trackId: String?) {
        if (trackId != null) {
            // The result of the subscription is not kept, so onStop cannot cancel an add that is
            // still running.
            addFavoriteByTrackId.addFavorite(trackId).subscribeWithoutError()
        }
    }

    private fun handleStopAction() {
        // Shuts the notification down only when nothing is playing.
        observePlayerStates().firstElement()
                .map { it.currentState.isPlaying }
                .onErrorComplete()
                .defaultIfEmpty(false)
                .flatMapCompletable { playing ->
                    Completable.fromAction {
                        // onErrorComplete and defaultIfEmpty(false) turn both an error and an
                        // empty state stream into false, so in either case the notification is
                        // still stopped.
                        if (playing.not()) {
                            mediaNotificationManager.setActive(true)
                            mediaNotificationManager.stop()
                        }
                    }
                }
                .subscribeWithoutError()
    }

    private fun handleDeleteFavorite(trackId: String?) {
        if (trackId != null) {
            deleteFavoriteByTrackId.removeFavorite(trackId).subscribeWithoutError()
        }
    }

    private fun handleToggleAction() {
        // firstElement reads the current states once and then completes; if the stream ends
        // without emitting, the Maybe completes empty and no command is sent.
        observePlayerStates().firstElement()
                .flatMapCompletable { states ->
                    when (states.activeType) {
                        // The toggle runs only after get() emits a controller.
                        PlayerStates.ActiveType.NORMAL -> playerControllerManager.get().flatMapCompletable(PlayerController::toggleResumePause)
                        PlayerStates.ActiveType.ROOM -> roomPlayerController.toggleResumePause()
                    }
                }
                .subscribeWithoutError()
    }

    private fun handleRewindAction() {
        observePlayerStates().firstElement()
                .flatMapCompletable { states ->
                    when (states.activeType) {
                        // The when has no else branch, so a new ActiveType value fails to compile
                        // here until it is handled.
                        PlayerStates.ActiveType.NORMAL -> playerControllerManager.get().flatMapCompletable(PlayerController::rewindOrSkipToPrev)
                        // A room session gets an error Completable instead of a no-op, so the
                        // error goes to subscribeWithoutError and nothing is rewound.
                        PlayerStates.ActiveType.ROOM -> Completable.error(RuntimeException("RoomPlayer doesn't implement rewind."))
                    }
                }
                .subscribeWithoutError()
    }

    private fun handleSkipToNextAction() {
        observePlayerStates().firstElement()
                .flatMapCompletable { states ->
                    when (states.activeType) {
                        PlayerStates.ActiveType.NORMAL -> playerControllerManager.get().flatMapCompletable(PlayerController::skipToNext)
                        // This uses the same split as rewind: only the normal controller can skip,
                        // and a room session ends in an error.
                        PlayerStates.ActiveType.ROOM -> Completable.error(RuntimeException("RoomPlayer doesn't implement skipToNext."))
                    }
                }
                .subscribeWithoutError()
    }
}
