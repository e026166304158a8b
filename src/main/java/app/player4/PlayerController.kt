/*
 * Runs track playback on a pool of players and a cross-fade controller, and writes the players'
 * position, spectra and state back to the app's player store. prepare() starts the subscriptions
 * to current track, equalizer data, cross-fade setting, focus changes and subscription status, all
 * held in one CompositeDisposable that onDestroy() disposes. resume, crossFade and skipNext run
 * their work inside playbackAuthorityManager.requestAuthority, while pause and stop release
 * authority first and touch the players only once that completes. Each track prepared for
 * cross-fade gets its own PlayerEventListener, which handles errors with at most one access-token
 * retry and one default-stream-rate retry before reporting the failure.
 */
package app.player4

import app.audio.settings.CrossFadeSettingSource
import app.device.command.TokenCommandSource
import app.download.command.DownloadStateOffSource
import app.download.command.DownloadStateOnSource
import app.download.query3.DownloadStorageSource
import app.media.extractors.PlaybackController
import app.media.notification.StatusMessageType
import app.media.notification.StatusNotifier
import app.player.action.PlayerStateSyncAction
import app.player.action.SeekAction
import app.player.action.SpectrumAction
import app.player.action.TrackFailureHandler
import app.player.focus.PlaybackAuthority
import app.player.queue.provider.EqualizerPlayerDataProvider
import app.player.queue.provider.MediaSourceLoader
import app.player.queue.provider.PreparedMediaSourceLoader
import app.playback.error.PlaybackErrorHandler
import app.playback.queue.sync.MaybeCurrentMediaTrackQuery
import app.playermode.model.PlayerStates
import app.subscription.model.Subscription
import app.subscription.status.SubscriptionStatusSource
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.equalizer.dto.EqualizerPlayerData
import fm.awa.data.exception.ShouldRefreshSupportKeyException
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.setting.dto.CrossFadeSetting
import fm.awa.data.subscription.dto.Status
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection

/**
 * exoPlayerFactory is not kept as a field; it is used only to build the PlayerPool below.
 */
class PlayerController(
    exoPlayerFactory: PlaybackController.Factory,
    private val playerHandler: HandlerProvider,

    private val observeCurrentMediaTrack: MaybeCurrentMediaTrackQuery,
    private val observeEqualizerPlayerData: EqualizerPlayerDataProvider,
    private val observeCrossFadeSetting: CrossFadeSettingSource,

    private val createMediaSourceInfoByMediaTrack: MediaSourceLoader,
    private val createMediaSourceInfoByMediaTrackWithDefaultStreamRate: PreparedMediaSourceLoader,

    private val setPlayerStateIfActiveType: PlayerStateSyncAction,
    private val setPlayerCurrentPosition: SeekAction,
    private val setPlayerCurrentSpectra: SpectrumAction,

    private val isDownloadFileMoving: DownloadStorageSource,
    private val setNotExistsAllDownloadFiles: DownloadStateOffSource,
    private val setShouldForceRefreshSupportKey: DownloadStateOnSource,
    private val syncDeviceAccessToken: TokenCommandSource,

    private val playbackAuthorityManager: PlaybackAuthority,

    private val mediaStatusNotificationManager: StatusNotifier,

    private val sendPlaybackError: TrackFailureHandler,

    private val connectionPoolRemoveIfNeeded: PlaybackErrorHandler,

    private val observeSubscriptionStatus: SubscriptionStatusSource
) : PlayerControl {

    /**
     * Last track seen on the current-track stream, null until the first emission. It decides both
     * when the position is reset to zero and which listener may write positions to the store.
     */
    private var currentMediaTrack: MediaTrack? = null
    /**
     * Null until the equalizer stream first emits; every prepareSecondary call passes the value
     * held at that moment, so a player prepared earlier gets null.
     */
    private var currentEqualizerPlayerData: EqualizerPlayerData? = null

    private val disposables = CompositeDisposable()

    private val playerReference = PlayerPool(exoPlayerFactory)

    /**
     * The fader's callbacks drive the pool: fade-out retires the primary player, and fade-in swaps
     * the players and then syncs a NORMAL state with the fixed value 1 for the mobile device.
     */
    private val multiPlayerCrossFader = CrossFadeController(
        playerReference,
        object : CrossFadeController.CrossFadeListener {
            override fun onFadeOutStart() {
                playerReference.retirePrimary()
            }

            override fun onFadeInStart() {
                playerReference.swapPlayers()
                setPlayerStateIfActiveType.syncPlayerState(
                    PlayerStates.ActiveType.NORMAL,
                    PlayerState(PlayerState.Device.MOBILE, 1)
                ).subscribeWithoutError()
            }
        }
    )

    private fun onCrossFadeSettingChanged(setting: CrossFadeSetting) {
        multiPlayerCrossFader.setCrossFadeSetting(setting)
    }

    /**
     * Runs from doOnNext, before setCurrentMediaTrack stores the new value, so the comparison is
     * against the previous track. Example: previous id A, new id B gives seek(0); A emitted again
     * leaves the position alone; the very first emission always resets because the field is still
     * null.
     */
    private fun onCurrentMediaTrackChanged(mediaTrack: MediaTrack) {
        if (currentMediaTrack?.id != mediaTrack.id) {
            setPlayerCurrentPosition.seek(0L).subscribeWithoutError()
        }
    }

    private fun setCurrentMediaTrack(mediaTrack: MediaTrack) {
        currentMediaTrack = mediaTrack
    }

    /**
     * The data is both kept for players prepared later and applied at once to the players already
     * in the pool.
     */
    private fun onEqualizerPlayerDataChanged(data: EqualizerPlayerData) {
        currentEqualizerPlayerData = data
        playerReference.setEqualizer(data)
    }

    private fun extractSubscriptionStatus(subscription: Subscription): Status {
        return subscription.status
    }

    /**
     * Only Status.FREE pauses the fader; every other status unpauses it. The upstream
     * distinctUntilChanged means this runs only when the status actually changes.
     */
    private fun onSubscriptionStatusChanged(status: Status) {
        multiPlayerCrossFader.setPaused(status == Status.FREE)
    }

    private fun pausePlayerInternal() {
        playerReference.pauseAll()
    }

    /**
     * Seeks only the secondary player, not the whole pool.
     */
    private fun seekPlayerInternal(positionMs: Long) {
        playerReference.seekSecondary(positionMs)
    }

    /**
     * Full stop: the fader is reset and every player in the pool is released.
     */
    private fun stopPlayerInternal() {
        multiPlayerCrossFader.reset()
        playerReference.releaseAll()
    }

    /**
     * Unlike a full stop, this keeps the secondary player and releases only the primary after
     * resetting the fader.
     */
    private fun stopCrossfadeInternal() {
        multiPlayerCrossFader.reset()
        playerReference.releasePrimary()
    }

    private fun newPlayerListener(
        mediaTrack: MediaTrack,
        nextMediaTrack: MediaTrack?
    ): PlayerEventListener {
        return PlayerEventListener(mediaTrack, nextMediaTrack)
    }

    /**
     * Forwards each focus change to all pooled players; an error is logged at debug level and ends
     * this subscription.
     */
    private fun subscribePlayerEvents() {
        playbackAuthorityManager.focusChanges.subscribe(
            { playerReference.notifyStatus(it) },
            Timber::d
        ).also { disposables.addAll(it) }
    }

    /**
     * distinctUntilChanged skips settings equal to the previous one, so the fader is reconfigured
     * only on a real change.
     */
    private fun subscribeCrossFadeSetting() {
        observeCrossFadeSetting
            .invoke()
            .distinctUntilChanged()
            .subscribe(
                ::onCrossFadeSettingChanged,
                Timber::d
            ).also { disposables.addAll(it) }
    }

    private fun subscribeCurrentMediaTrack() {
        observeCurrentMediaTrack
            .invoke()
            .doOnNext(::onCurrentMediaTrackChanged)
            .subscribe(
                ::setCurrentMediaTrack,
                Timber::d
            ).also { disposables.addAll(it) }
    }

    private fun subscribeEqualizerPlayerData() {
        observeEqualizerPlayerData
            .invoke()
            .subscribe(
                ::onEqualizerPlayerDataChanged,
                Timber::d
            ).also { disposables.addAll(it) }
    }

    /**
     * Subscriptions are reduced to their status before the distinct check, so a change elsewhere
     * in the subscription that keeps the status emits nothing.
     */
    private fun subscribeSubscriptionStatus() {
        observeSubscriptionStatus
            .invoke()
            .map { extractSubscriptionStatus(it) }
            .distinctUntilChanged()
            .subscribe(
                ::onSubscriptionStatusChanged,
                Timber::d
            ).also { disposables.addAll(it) }
    }

    /**
     * Each call starts a fresh set of subscriptions in the shared disposables; after onDestroy, a
     * CompositeDisposable disposes anything added to it immediately.
     */
    override fun prepare() {
        subscribeCurrentMediaTrack()
        subscribeEqualizerPlayerData()
        subscribeCrossFadeSetting()
        subscribePlayerEvents()
        subscribeSubscriptionStatus()
    }

    /**
     * Asks for no playback authority; subscribing just resets the fader and drops the primary
     * player.
     */
    override fun play(): Completable {
        return Completable.fromAction {
            stopCrossfadeInternal()
        }
    }

    /**
     * The resume action is built inside the block given to requestAuthority, so the pool resumes
     * only as part of gaining authority.
     */
    override fun resume(): Completable {
        return playbackAuthorityManager.requestAuthority {
            Completable.fromAction {
                playerReference.resumeAll()
            }
        }
    }

    /**
     * If loading the media source fails, the error reaches the caller and nothing is prepared. On
     * success the secondary player gets the current handler, the latest equalizer data and a new
     * listener, and only then is the fader told the tracks.
     */
    override fun crossFade(mediaTrack: MediaTrack, nextMediaTrack: MediaTrack?): Completable {
        return playbackAuthorityManager.requestAuthority {
            createMediaSourceInfoByMediaTrack.loadMediaSource(mediaTrack)
                .doOnSuccess {
                    playerReference.prepareSecondary(
                        playerHandler.get(), it,
                        currentEqualizerPlayerData,
                        newPlayerListener(mediaTrack, nextMediaTrack)
                    )
                    multiPlayerCrossFader.setTracks(
                        mediaTrack,
                        nextMediaTrack,
                        mediaTrack.isLocal
                    )
                }
                .ignoreElement()
        }
    }

    /**
     * Same behaviour as resume(): all pooled players resume under authority.
     */
    override fun skipNext(): Completable {
        return playbackAuthorityManager.requestAuthority {
            Completable.fromAction {
                playerReference.resumeAll()
            }
        }
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * Players pause only after the release completes; if the release fails, the Completable errors
     * and playback continues.
     */
    override fun pause(): Completable {
        return playbackAuthorityManager.release().doOnComplete(::pausePlayerInternal)
    }

    /**
     * Deferred until subscription, and it affects only the secondary player.
     */
    override fun seekTo(positionMs: Long): Completable {
        return Completable.fromAction {
            seekPlayerInternal(positionMs)
        }
    }

    override fun stop(): Completable {
        return playbackAuthorityManager.release().doOnComplete(::stopPlayerInternal)
    }

    /**
     * Inner class so it can reach the controller's fields. Retries pass this same instance to the
     * new player, so the retry flags below persist across them.
     */
    inner class PlayerEventListener(
        private val mediaTrack: MediaTrack,
        private val nextMediaTrack: MediaTrack?
    ) : PlaybackController.PlaybackListener {

        /**
         * Each flag is set once its retry has loaded a source, which makes each kind of retry
         * happen at most once per listener.
         */
        private var isAlreadyAccessTokenUpdated = false
        private var hasRetriedWithDefaultStreamRate = false

        /**
         * Refreshes the device token, and only after that completes requests authority and reloads
         * the source with the normal loader. The flag is set only when the reload succeeds, and
         * all errors are swallowed at the end.
         */
        private fun retryWithAccessToken() {
            syncDeviceAccessToken
                .invoke()
                .andLazy {
                    playbackAuthorityManager.requestAuthority {
                        createMediaSourceInfoByMediaTrack.loadMediaSource(mediaTrack)
                            .doOnSuccess {
                                isAlreadyAccessTokenUpdated = true
                                playerReference.prepareSecondary(
                                    playerHandler.get(), it,
                                    currentEqualizerPlayerData,
                                    this
                                )
                                multiPlayerCrossFader.setTracks(
                                    mediaTrack,
                                    nextMediaTrack,
                                    mediaTrack.isLocal
                                )
                            }
                            .ignoreElement()
                    }
                }.subscribeWithoutError()
        }

        /**
         * Same flow as the token retry but with the default-stream-rate loader and no token
         * refresh.
         */
        private fun retryWithDefaultStreamRate() {
            playbackAuthorityManager.requestAuthority {
                createMediaSourceInfoByMediaTrackWithDefaultStreamRate.loadMediaSource(
                    mediaTrack
                ).doOnSuccess {
                    hasRetriedWithDefaultStreamRate = true

                    playerReference.prepareSecondary(
                        playerHandler.get(), it,
                        currentEqualizerPlayerData,
                        this
                    )
                    multiPlayerCrossFader.setTracks(
                        mediaTrack,
                        nextMediaTrack,
                        mediaTrack.isLocal
                    )
                }.ignoreElement()
            }.subscribeWithoutError()
        }


        /**
         * Only the listener for the current track writes positions to the store, so an outgoing
         * player during a fade cannot overwrite them; the fader still receives every position.
         */
        override fun onPositionChanged(positionMs: Long) {
            if (currentMediaTrack?.id == mediaTrack.id) {
                setPlayerCurrentPosition.seek(positionMs).subscribeWithoutError()
            }
            multiPlayerCrossFader.onPositionChanged(positionMs)
        }

        override fun onSpectrumUpdated(spectra: FloatArray) {
            setPlayerCurrentSpectra.updateSpectra(spectra).subscribeWithoutError()
        }

        /**
         * Order matters: a first 401 triggers the token retry and a first 404 or 403 the
         * stream-rate retry, each returning before any notification or reporting. Example: a
         * second 401 fails isUnauthorized, fails isFileNotFound, and falls through to normal
         * handling.
         */
        override fun onPlaybackError(exception: ExoPlaybackException) {
            if (exception.isUnauthorized()) {
                retryWithAccessToken()
                return
            }

            if (exception.isFileNotFound()) {
                Timber.e(
                    IllegalStateException(
                        "DataSource is not found. The ts file may not exist. TrackId: [${mediaTrack.trackId}]"
                    )
                )
                retryWithDefaultStreamRate()
                return
            }

            Timber.e("playback error mediaTrack = $mediaTrack")
            Timber.e(exception)

            // For offline tracks an IOException cause means the file could not be read: if files
            // are moving, the user is told so; otherwise all downloads are marked missing before
            // the not-exists message. Any other cause forces a support-key refresh.
            if (mediaTrack.isOfflineTrack) {
                if (exception?.cause is IOException) {
                    isDownloadFileMoving.invoke()
                        .flatMapCompletable { isMoving ->
                            if (isMoving) {
                                Completable.complete()
                                    .doOnComplete {
                                        mediaStatusNotificationManager.show(
                                            StatusMessageType.OFFLINE_FILE_MOVING
                                        )
                                    }
                            } else {
                                setNotExistsAllDownloadFiles
                                    .invoke()
                                    .doOnComplete {
                                        mediaStatusNotificationManager.show(
                                            StatusMessageType.OFFLINE_FILE_NOT_EXISTS
                                        )
                                    }
                            }
                        }.subscribeWithoutError()
                } else {
                    Timber.e(ShouldRefreshSupportKeyException(exception?.cause))
                    setShouldForceRefreshSupportKey
                        .invoke()
                        .doOnComplete {
                            mediaStatusNotificationManager.show(StatusMessageType.OFFLINE_ERROR)
                        }
                        .subscribeWithoutError()
                }
            } else if (PlaybackErrors.isHttpError(exception)) {
                mediaStatusNotificationManager.show(StatusMessageType.NETWORK_ERROR)
            } else {
                mediaStatusNotificationManager.show(StatusMessageType.ERROR)
            }

            // Runs for every error that was not retried. The delay-error merge lets reporting,
            // connection-pool handling and authority release all run even if one of them fails.
            Completable.mergeArrayDelayError(
                sendPlaybackError.handleTrackError(mediaTrack, exception),
                connectionPoolRemoveIfNeeded.handleConnectionError(exception),
                playbackAuthorityManager.release()
            ).subscribeWithoutError()
        }

        /**
         * Authority is released for every pause request, whatever the reason.
         */
        override fun onPauseRequested(reason: Int) {
            // 理由 3: オーディオフォーカスの喪失
            if (3 == reason) {
                mediaStatusNotificationManager.show(StatusMessageType.AUDIO_FOCUS_LOSS)
            }
            playbackAuthorityManager.release().subscribeWithoutError()
        }

        /**
         * Passes the player's raw state value through unchanged, always as a NORMAL state for the
         * mobile device.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            setPlayerStateIfActiveType.syncPlayerState(
                PlayerStates.ActiveType.NORMAL,
                PlayerState(PlayerState.Device.MOBILE, playbackState)
            ).subscribeWithoutError()
        }

        /**
         * True only for an InvalidResponseCodeException cause with 404 or 403 while the
         * stream-rate retry is unused; a null exception or cause gives false.
         */
        private fun ExoPlaybackException?.isFileNotFound(): Boolean {
            val exception = this?.cause
            return (exception as? HttpDataSource.InvalidResponseCodeException)?.let { error ->
                (error.responseCode == HttpURLConnection.HTTP_NOT_FOUND
                    || error.responseCode == HttpURLConnection.HTTP_FORBIDDEN)
            } == true && hasRetriedWithDefaultStreamRate.not()
        }

        /**
         * True only for an InvalidResponseCodeException cause with 401 while the token retry is
         * unused.
         */
        private fun ExoPlaybackException?.isUnauthorized(): Boolean {
            val exception = this?.cause
            return (exception as? HttpDataSource.InvalidResponseCodeException)?.let { error ->
                error.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED
            } == true && isAlreadyAccessTokenUpdated.not()
        }
    }
}
