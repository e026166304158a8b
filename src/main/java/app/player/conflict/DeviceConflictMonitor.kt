/*
 * Pauses the active player and shows a multiple-device notice whenever the device status stream
 * reports playback as unavailable, and keeps that status synced while non-local tracks play.
 * onStart wires two streams into a composite: one rebuilds the player-state subscription each time
 * the track switches between local and non-local, and the other triggers the pause. The
 * player-state subscription stores the latest PlayerStates, which pausePlayingPlayer reads to pick
 * a controller, and it starts or stops the polling timer.
 */
package app.player.conflict

import app.cast.control.ControllerProvider
import app.device.command.PlayerStatusCommandSource
import app.device.query.PlayerStatusQuerySource
import app.media.notification.StatusMessageType as MediaStatusNotificationType
import app.media.notification.StatusNotifier
import app.player.queue.provider.CurrentMediaTrackProvider
import app.player.queue.provider.PlayerStateProvider
import app.playermode.model.PlayerStates
import fm.awa.common.rx.onErrorCompleteWithLog
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_player.dto.PlayerState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import room.player.controller.RoomPlayerController
import timber.log.Timber
import java.util.concurrent.TimeUnit

class DeviceConflictMonitor(
    private val observePlayingMediaTrack: CurrentMediaTrackProvider,
    private val observePlayerStates: PlayerStateProvider,
    private val observeDevicePlayerStatus: PlayerStatusQuerySource,
    private val syncDevicePlayerStatus: PlayerStatusCommandSource,
    private val playerControllerManager: ControllerProvider,
    private val roomPlayerController: RoomPlayerController,
    private val mediaStatusNotificationManager: StatusNotifier
) : DeviceConflictComponent {

    /**
     * Held outside the composite because it is replaced on each local/non-local switch, so onStop
     * disposes it separately.
     */
    private var playerStateSubscription: Disposable? = null

    private var currentPlayerStates: PlayerStates? = null
    private var pollingSubscription: Disposable? = null

    private val disposables = CompositeDisposable()

    override fun onStart() {
        observePlayingMediaTrack()
            .map { it.isLocal }
            .distinctUntilChanged()
            .doOnNext { isLocal ->
                playerStateSubscription?.dispose()
                pollingSubscription?.dispose()
                // Clearing the reference matters because pollingPlayerStatus only starts a timer
                // when this is null, so after a switch polling begins again with a fresh 5-second
                // delay.
                pollingSubscription = null
                if (isLocal.not()) {
                    observePlayerStates()
                }
            }
            .ignoreElements()
            .subscribeWithoutError()
            .also { disposables.add(it) }

        observeDevicePlayerStatus()
            .filter { playerStatus -> playerStatus.isAvailable.not() }
            .flatMapCompletable { playerStatus ->
                pausePlayingPlayer().doOnComplete {
                    Timber.i("restrict multiple device playback.")
                    mediaStatusNotificationManager.show(MediaStatusNotificationType.MULTIPLE_DEVICE_PLAYBACK)
                }
                    .onErrorCompleteWithLog()
            }
            .subscribeWithoutError()
            .also { disposables.add(it) }
    }

    override fun onStop() {
        // clear rather than dispose leaves the composite usable for the next onStart.
        disposables.clear()
        playerStateSubscription?.dispose()
        playerStateSubscription = null
        pollingSubscription?.dispose()
        pollingSubscription = null
    }

    private fun observePlayerStates() {
        playerStateSubscription = observePlayerStates.invoke()
            .distinctUntilChanged()
            .doOnNext { playerStates ->
                currentPlayerStates = playerStates
                pollingPlayerStatus(playerStates.currentState)
            }
            .ignoreElements()
            .subscribeWithoutError()
    }

    private fun pausePlayingPlayer(): Completable {
        // A null value means no states have been observed yet, for example during local playback,
        // and it falls to the else branch, so the room controller is paused.
        return when (currentPlayerStates?.activeType) {
            PlayerStates.ActiveType.NORMAL -> {
                playerControllerManager.get()
                    .flatMapCompletable { it.pause() }
            }
            else -> {
                roomPlayerController.pause()
            }
        }
    }

    // Syncs the device status after 5 seconds and then every 2 minutes while playing
    private fun pollingPlayerStatus(playerState: PlayerState) {
        if (playerState.isPlaying && !playerState.isBuffering) {
            // The null check keeps repeated playing emissions from restarting the timer. Because
            // the interval counts from subscription, syncs run at 5 s, 120 s, 240 s and so on.
            if (pollingSubscription == null) {
                pollingSubscription = Flowable.timer(5, TimeUnit.SECONDS)
                    .mergeWith(Flowable.interval(2, TimeUnit.MINUTES))
                    .flatMapCompletable { syncDevicePlayerStatus() }
                    .subscribeWithoutError()
            }
        } else {
            // Pausing or buffering stops polling, so the next playing state starts over with the
            // 5-second sync.
            pollingSubscription?.dispose()
            pollingSubscription = null
        }
    }
}
