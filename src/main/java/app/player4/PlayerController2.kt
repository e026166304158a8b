/*
 * Plays one media track at a time, only while the playback authority is held. play4 loads the
 * track's source info, requests authority, and then releases any existing player before building,
 * preparing and resuming a new one. pause and stop release the authority first and only then act
 * on the held player. A PlaybackListener made for each play4 call reports state and pause events
 * and handles errors. It retries at most once after a 401 with a refreshed token, and at most once
 * after a 403 or 404 at the default stream rate.
 */
package app.player4

import app.playermode.model.PlayerStates
import app.player.audio.FadeDurations
import app.media.extractors.PlaybackController
import app.player.focus.PlaybackAuthority
import app.media.notification.StatusMessageType
import app.media.notification.StatusNotifier
import app.playback.error.PlaybackErrorHandler
import app.device.command.TokenCommandSource
import app.player.action.PlayerStateSyncAction
import app.player.action.TrackFailureHandler
import app.player.queue.provider.EqualizerPlayerDataProvider
import app.player.queue.provider.MediaSourceLoader
import app.player.queue.provider.PreparedMediaSourceLoader
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_player.dto.MediaSourceInfo
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.setting.dto.CrossFadeSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class PlayerController2(
    private val exoPlayerFactory: PlaybackController.Factory,
    private val playerHandler: HandlerProvider,
    private val observeEqualizerPlayerData: EqualizerPlayerDataProvider,
    private val syncDeviceAccessToken: TokenCommandSource,
    private val setPlayerStateIfActiveType: PlayerStateSyncAction,
    private val playbackAuthorityManager: PlaybackAuthority,
    private val createMediaSourceInfoByMediaTrack: MediaSourceLoader,
    private val createMediaSourceInfoByMediaTrackWithDefaultStreamRate: PreparedMediaSourceLoader,
    private val mediaStatusNotificationManager: StatusNotifier,
    private val sendPlaybackError: TrackFailureHandler,
    private val connectionPoolRemoveIfNeeded: PlaybackErrorHandler
) : PreviewPlayerController {

    /**
     * Holds the focus-change subscription made in release; onDestroy disposes it, which stops
     * forwarding focus changes.
     */
    private val disposables = CompositeDisposable()

    /**
     * Replaced on each createAndPlaybackPlayer call and set to null by stop; while null, pause,
     * seekTo and focus changes reach no player.
     */
    private var player: PlaybackController? = null

    /**
     * Written only after the new player has been prepared and resumed, and cleared by stop.
     */
    private var currentMediaSourceInfo: MediaSourceInfo? = null

    var listener: PreviewPlayerController.Callback? = null
        private set

    /**
     * Each call creates a new listener, so both retry flags start out false for every track played
     * this way.
     */
    override fun play4(mediaTrack: MediaTrack): Completable {
        return createMediaSourceInfoByMediaTrack.loadMediaSource(mediaTrack).flatMapCompletable { mediaSourceInfo ->
            playbackAuthorityManager.requestAuthority {
                createAndPlaybackPlayer(mediaSourceInfo, createPlayerListener(mediaTrack))
            }
        }
    }

    override fun pause(): Completable {
        // The player is paused only if the authority release completes; if the release errors, the
        // pause is skipped.
        return playbackAuthorityManager.release(shouldStopForeground = false).doOnComplete {
            player?.pausePlayer()
        }
    }

    override fun seekTo(positionMs: Long): Completable {
        // Runs only on subscription, and uses whichever player is current at that moment.
        return Completable.fromAction {
            player?.seekTo(positionMs)
        }
    }

    override fun stop(): Completable {
        // Teardown runs only after the release completes, and the player and source info are
        // cleared together.
        return playbackAuthorityManager.release().doOnComplete {
            player?.release()
            player = null
            currentMediaSourceInfo = null
        }
    }

    override fun release() {
        // Looks up the current player at each event, so focus changes keep reaching replacement
        // players; errors are only logged.
        disposables.addAll(playbackAuthorityManager.focusChanges.subscribe({ player?.onAudioFocusChanged(it) }, Timber::d))
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    override fun setCallback(callback: PreviewPlayerController.Callback?) {
        listener = callback
    }

    private fun createPlayerListener(mediaTrack: MediaTrack): PlaybackController.PlaybackListener {
        return PlaybackListener(this, mediaTrack)
    }

    private fun createAndPlaybackPlayer(mediaSourceInfo: MediaSourceInfo, listener: PlaybackController.PlaybackListener): Completable {
        // Only the first equalizer emission is used; if the provider completes without emitting,
        // firstOrError fails and no player is built.
        return observeEqualizerPlayerData().firstOrError().flatMapCompletable { equalizerPlayerData ->
            Completable.fromAction {
                // The previous player is released before the replacement is created and started.
                player?.release()

                val newPlayer = exoPlayerFactory.createPlayer(playerHandler.get()).apply {
                    this.listener = listener
                    applyEqualizer(equalizerPlayerData)
                    // Both fade durations are the room crossfade duration.
                    volumeCurve = (
                        FadeDurations(CrossFadeSetting.ROOM_DURATION, CrossFadeSetting.ROOM_DURATION)
                    )
                }
                // Assigned before prepare and resume, so if either throws, the new player is still
                // held and stop can release it.
                player = newPlayer
                newPlayer.prepare(mediaSourceInfo)
                newPlayer.resumePlayer()

                currentMediaSourceInfo = mediaSourceInfo
            }
        }
    }

    class PlaybackListener(
        private val controller: PlayerController2,
        private val mediaTrack: MediaTrack
    ) : PlaybackController.PlaybackListener {
        /**
         * Set once a token-refresh retry has loaded a new source; a later 401 then goes to the
         * general error branch instead of retrying.
         */
        private var isAlreadyAccessTokenUpdated = false
        /**
         * Set by the default-stream-rate retry, which limits it to one attempt for each listener.
         */
        private var hasRetriedWithDefaultStreamRate = false

        override fun onPositionChanged(position: Long) {
        }

        /**
         * Every state change is reported as a mobile-device state for the ROOM active type, and
         * errors from the sync are ignored.
         */
        override fun onPlaybackStateChanged(state: Int) {
            controller.setPlayerStateIfActiveType.syncPlayerState(
                PlayerStates.ActiveType.ROOM, PlayerState(PlayerState.Device.MOBILE, state)
            ).subscribeWithoutError()
        }

        override fun onPauseRequested(reason: Int) {
            // Reason 3 reports playing-changed true and shows the audio-focus-loss notice; any
            // other reason reports false with no notice. The authority is released in both cases.
            controller.listener?.onPlayingChanged(3 == reason)

            if (3 == reason) {
                controller.mediaStatusNotificationManager.show(StatusMessageType.AUDIO_FOCUS_LOSS)
            }
            controller.playbackAuthorityManager.release(shouldStopForeground = false).subscribeWithoutError()
        }

        override fun onPlaybackError(error: ExoPlaybackException) {
            // A 401 is checked before 403/404; once the matching flag is set, those codes also
            // reach the else branch.
            when {
                isAccessTokenExpired(error) -> {
                    retryWithUpdatedAccessToken()
                }
                isSourceNotFound(error) -> {
                    Timber.d(IllegalStateException("DataSource is not found. The ts file may not exist. TrackId: [${mediaTrack.trackId}]"))
                    retryWithDefaultStreamRate()
                }
                else -> {
                    if (PlaybackErrors.isHttpError(error)) {
                        controller.mediaStatusNotificationManager.show(StatusMessageType.NETWORK_ERROR)
                    } else {
                        controller.mediaStatusNotificationManager.show(StatusMessageType.ERROR)
                    }

                    // Errors are delayed so that the error report, connection handling and
                    // authority release all run even if one of them fails.
                    Completable.mergeArrayDelayError(
                        controller.sendPlaybackError.handleTrackError(mediaTrack, error),
                        controller.connectionPoolRemoveIfNeeded.handleConnectionError(error),
                        controller.playbackAuthorityManager.release(shouldStopForeground = false)
                    ).subscribeWithoutError()
                }
            }
        }

        override fun onSpectrumUpdated(spectra: FloatArray) {
        }

        private fun retryWithUpdatedAccessToken() {
            // The source is reloaded only after the token sync completes; the flag is set when the
            // load succeeds, before the new player is built.
            controller.syncDeviceAccessToken().andLazy {
                controller.createMediaSourceInfoByMediaTrack.loadMediaSource(mediaTrack)
                    .doOnSuccess {
                        isAlreadyAccessTokenUpdated = true
                    }.flatMapCompletable {
                        // Passes this listener again, so its flags carry over to the rebuilt
                        // player.
                        controller.createAndPlaybackPlayer(it, this)
                    }
            }.subscribeWithoutError()
        }

        private fun retryWithDefaultStreamRate() {
            controller.createMediaSourceInfoByMediaTrackWithDefaultStreamRate.loadMediaSource(mediaTrack)
                .doOnSuccess {
                    hasRetriedWithDefaultStreamRate = true
                }.flatMapCompletable {
                    controller.createAndPlaybackPlayer(it, this)
                }.subscribeWithoutError()
        }

        private fun isSourceNotFound(e: ExoPlaybackException?): Boolean {
            val stateException = e?.cause as? HttpDataSource.InvalidResponseCodeException
            // A first 403 or 404 returns true; after that retry, the same code returns false. A
            // cause that is not a response-code exception gives a null code, so the result is
            // false.
            return ((stateException?.responseCode == 404 || stateException?.responseCode == 403)
                    && hasRetriedWithDefaultStreamRate.not())
        }

        private fun isAccessTokenExpired(e: ExoPlaybackException?): Boolean {
            val stateException = e?.cause as? HttpDataSource.InvalidResponseCodeException
            return (stateException?.responseCode == 401) && isAlreadyAccessTokenUpdated.not()
        }
    }
}
