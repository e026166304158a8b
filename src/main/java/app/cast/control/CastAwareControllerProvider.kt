/*
 * Picks the controller that callers drive: the cast one while casting, the internal one otherwise.
 * It also moves playback between the two as cast sessions start and end. startObserving subscribes
 * to session info and is paired with onDestroy, which drops that subscription.
 */
package app.cast.control

import player.controller.api.PlayerController
import app.playermode.model.PlayerStates
import app.cast.status.ConnectedSource
import app.cast.status.SessionInfoSource
import app.player.queue.provider.PlayerStateProvider
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.cast.dto.CastSessionInfo
import fm.awa.data.cast.dto.CastSessionState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class CastAwareControllerProvider(
    private val isCasting: ConnectedSource,
    private val internalPlayerController: PlaybackController,
    private val castPlayerController: CastController,
    private val observeCastSessionInfo: SessionInfoSource,
    private val observePlayerStates: PlayerStateProvider
) : ControllerProvider {

    /**
     * Holds the session-info subscription. It is null before startObserving and after onDestroy.
     */
    private var subscription: Disposable? = null

    override fun startObserving() {
        // Disposing first means a repeated call never leaves two session observers running.
        subscription?.dispose()

        subscription = observeCastSessionInfo()
            .subscribe(
                this::handleCastSessionInfo
            ) {
                // Errors on the session stream are only logged at debug level.
                Timber.d(it)
            }
    }

    /**
     * Maps the casting flag through selectController: true gives the cast controller and false
     * gives the internal one.
     */
    override fun get(): Single<PlayerController> = isCasting().map { selectController(it) }

    override fun onDestroy() {
        subscription?.dispose()
        subscription = null
    }

    private fun selectController(isCasting: Boolean): PlayerController {
        return if (isCasting) {
            castPlayerController
        } else {
            internalPlayerController
        }
    }

    // Hands playback over between the cast device and the internal player.
    private fun handleCastSessionInfo(info: CastSessionInfo) {
        when (info.state) {
            CastSessionState.STARTED -> {
                // When a session starts, this connects to the cast device and then, chained
                // through andLazy, pauses the internal player.
                castPlayerController.connect()
                    .andLazy {
                        internalPlayerController.pause()
                    }
                    .subscribeWithoutError()
            }
            CastSessionState.ENDED -> {
                // When a session ends, this takes the first player state, or a blank PlayerStates
                // if the stream completes empty. It restarts the internal player only if normal
                // playback is active and playing, so radio or another active type stays silent.
                observePlayerStates()
                    .first(PlayerStates())
                    .filter(::isNormalPlaying)
                    .flatMapCompletable(::playInternalPlayer)
                    .subscribeWithoutError()
            }
            else -> { }
        }
    }

    private fun isNormalPlaying(playerState: PlayerStates): Boolean {
        return (playerState.activeType == PlayerStates.ActiveType.NORMAL
                && playerState.normalState.isPlaying)
    }

    private fun playInternalPlayer(playerState: PlayerStates): Completable {
        return internalPlayerController.play()
    }
}
