/*
 * Reacts to changes in the combined player states, keeping the normal and room players from
 * playing at once. Each distinct PlayerStates emission is compared with currentType. A change of
 * active type goes to handleTypeChange, which pauses, resumes or rewrites states. Otherwise the
 * emission is dispatched by type, where a stopped normal state advances the normal controller.
 */
package app.player.control.handler

import android.support.v4.media.session.PlaybackStateCompat
import app.cast.control.ControllerProvider
import app.player.action.PlayerStateAction
import app.player.action.PlayerStatesAction
import app.player.queue.provider.PlayerStateProvider
import app.playermode.model.PlayerStates
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_player.dto.PlayerState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class PlaybackModeCoordinator(
    private val observePlayerStates: PlayerStateProvider,
    private val playerControllerManager: ControllerProvider,
    private val setPlayerState: PlayerStateAction,
    private val setPlayerStates: PlayerStatesAction
) : StateHandler {

    private var subscription: Disposable? = null
    /**
     * Starts as NORMAL and survives onStop, so a first emission with ROOM active is treated as a
     * type change.
     */
    private var currentType = PlayerStates.ActiveType.NORMAL

    override fun onStart() {
        // Disposing first keeps a repeated onStart from leaving two subscriptions running.
        subscription?.dispose()
        // An upstream error is logged at debug level and ends this subscription until onStart runs
        // again.
        subscription = observePlayerStates()
            .distinctUntilChanged()
            .subscribe(
                { playerStates ->
                    if (currentType != playerStates.activeType) {
                        handleTypeChange(playerStates)
                    } else {
                        when (playerStates.activeType) {
                            PlayerStates.ActiveType.NORMAL -> handleNormalState(playerStates.normalState)
                            PlayerStates.ActiveType.ROOM -> handleRoomState(playerStates.roomState)
                        }
                    }
                    currentType = playerStates.activeType
                },
                Timber::d
            )
    }

    override fun onStop() {
        subscription?.dispose()
        subscription = null
    }

    private fun handleTypeChange(playerStates: PlayerStates) {
        when (playerStates.activeType) {
            PlayerStates.ActiveType.NORMAL -> {
                // Switching back to NORMAL acts only if the normal state still reads as playing.
                // Otherwise nothing happens.
                if (playerStates.normalState.isPlaying) {
                    if (playerStates.roomState.isPlaying) {
                        // Resume the normal players, then reset the room state
                        playerControllerManager.get()
                            .flatMapCompletable { it.resume() }
                            .andLazy {
                                setPlayerState.setPlayerState(
                                    type = PlayerStates.ActiveType.ROOM,
                                    playerState = PlayerState()
                                )
                            }
                            .subscribeWithoutError()
                    } else {
                        // When the room was not playing, the normal player is not resumed. Instead
                        // one update writes the normal state back as paused and resets the room
                        // state.
                        setPlayerStates.setPlayerStates(
                            playerStates = playerStates.copy(
                                normalState = playerStates.normalState.copy(state = PlaybackStateCompat.STATE_PAUSED),
                                roomState = PlayerState()
                            )
                        )
                            .subscribeWithoutError()
                    }
                }
            }
            PlayerStates.ActiveType.ROOM -> {
                // Entering room mode pauses the normal controller if it was playing, and leaves
                // the room player untouched.
                if (playerStates.normalState.isPlaying) {
                    playerControllerManager.get()
                        .flatMapCompletable { it.pause() }
                        .subscribeWithoutError()
                }
            }
        }
    }

    private fun handleNormalState(state: PlayerState) {
        playerControllerManager.get()
            .flatMapCompletable {
                when (state.state) {
                    // A stop of the normal player, seen without a type change, advances it with
                    // endAndNext. Every other state is ignored.
                    PlaybackStateCompat.STATE_STOPPED -> it.endAndNext()
                    else -> Completable.complete()
                }
            }
            .subscribeWithoutError()
    }

    private fun handleRoomState(state: PlayerState) {
    }
}
