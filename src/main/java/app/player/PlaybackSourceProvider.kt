/*
 * Supplies the player with reactive streams of playback state and with media sources for tracks.
 * The observe methods map repository streams into player model types, in some cases combining them
 * with subscription or queue data. A media source is chosen in order: local content first, then a
 * downloaded encrypted file when the user and subscription allow it, and otherwise a streaming
 * path built from a device access token and a streaming quality. The token comes from the stored
 * OAuth record when it has not expired, or else from the device API, which then saves it. Lookups
 * that touch storage or the network are deferred and run on the io scheduler.
 */
package app.player

import android.net.Uri
import app.Clock
import app.module.data.network.EndpointUrlProvider
import app.data.realm.RealmUtil
import app.device.api.DeviceApi
import app.device.repository.AccessTokenStore
import app.device.repository.DeviceInfoProvider
import app.deviceconfig.repository.DeviceConfigRepository
import app.download.store.DownloadStorageManager
import app.download.store.DownloadTrackRepository
import f.a.e.mediaqueue.MediaQueueProvider
import app.http.NetworkState
import app.network.NetworkStateSource
import app.playermode.model.PlayerStates
import app.playermode.store.LyricsModeRepository
import app.playermode.store.PlaybackModeConfigRepository
import app.playermode.store.PlaybackPositionRepository
import app.playermode.store.PlaybackSpectraRepository
import app.playermode.store.PlayerJacketModeConfigRepository
import app.playermode.store.PlayerStatesRepository
import app.playermode.store.RepeatModeConfigRepository
import app.playermode.store.ShuffleModeConfigRepository
import app.audio.StreamQuality
import app.settings.relay.SettingHolder
import app.subscription.model.Subscription
import app.subscription.store.SubscriptionStatusRepository

import fm.awa.common.rx.zip
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_player.dto.MediaSourceInfo
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_player.dto.PlayerJacketMode
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.offline.dto.DecryptionData

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class PlaybackSourceProvider(
    private val realmUtil: RealmUtil,
    private val clock: Clock,
    private val mediaQueueRepository: MediaQueueProvider,
    private val playerStatesRepository: PlayerStatesRepository,
    private val playbackPositionRepository: PlaybackPositionRepository,
    private val shuffleModeRepository: ShuffleModeConfigRepository,
    private val repeatModeRepository: RepeatModeConfigRepository,
    private val playbackModeRepository: PlaybackModeConfigRepository,
    private val lyricsModeRepository: LyricsModeRepository,
    private val playerJacketModeConfigRepository: PlayerJacketModeConfigRepository,
    private val playbackSpectraRepository: PlaybackSpectraRepository,
    private val downloadStorageRepository: DownloadStorageManager,
    private val downloadTrackRepository: DownloadTrackRepository,
    private val deviceConfigRepository: DeviceConfigRepository,
    private val deviceInfoRepository: DeviceInfoProvider,
    private val settingRepository: SettingHolder,
    private val deviceAccessTokenRepository: AccessTokenStore,
    private val deviceApi: DeviceApi,
    private val subscriptionStatusRepository: SubscriptionStatusRepository,
    private val connectivityApi: NetworkStateSource,
    apiEndpointFactory: EndpointUrlProvider,
) : PlayerObservables {
    /**
     * Read once at construction, so every streaming path built by this instance uses the same
     * endpoint.
     */
    private val apiEndpoint: String = apiEndpointFactory.endpointUrl()

    override fun observePlaybackPosition(): Flowable<Long> =
        playbackPositionRepository.observe().map { it.position }

    override fun observePlayerStates(): Flowable<PlayerStates> = playerStatesRepository.observe()

    override fun observeBuffering(): Single<Boolean> =
        Single.fromCallable { lyricsModeRepository.canUseLiveMode() }

    /**
     * Always requests NORMAL quality and never checks for local or downloaded copies, unlike
     * prepareMediaSource.
     */
    override fun loadMediaSource(mediaTrack: MediaTrack): Single<MediaSourceInfo> =
        getDeviceAccessToken()
            .map { token -> mediaTrack.createNormalQualityMediaSource(token) }

    override fun prepareMediaSource(mediaTrack: MediaTrack): Single<MediaSourceInfo> {
        // Deferring moves the download, subscription and token lookups onto the io thread at
        // subscription time, instead of running them on the caller's thread when this method is
        // called.
        return Single.defer {
            mediaTrack.createMediaSource()
        }.subscribeOn(Schedulers.io())
    }

    override fun observeSpectra(): Flowable<FloatArray> =
        playbackSpectraRepository.observe().map { it.spectra }

    override fun observeAudioType(): Flowable<AudioTypeConfig> {
        // combineLatest emits nothing until both the playback mode and the subscription streams
        // have emitted, then emits again whenever either of them changes.
        return Flowable.defer<AudioTypeConfig> {
            Flowable.combineLatest(
                playbackModeRepository.observe().map { PlaybackMode.find(it) },
                subscriptionStatusRepository.observe(),
            ) { mode: PlaybackMode, subscription: Subscription ->
                AudioTypeConfig(mode, subscription.status, subscription.codes)
            }
        }
    }

    override fun observeLyricsMode(): Flowable<LyricsMode> = lyricsModeRepository.observe()

    override fun observeRepeatMode(): Flowable<RepeatMode> =
        repeatModeRepository.observe().map { RepeatMode.find(it) }

    override fun observeShuffleMode(): Flowable<ShuffleMode> =
        shuffleModeRepository.observe().map { shuffleMode ->
            val initialMode = mediaQueueRepository.get().initialShuffleMode
            initialMode.takeIf { it.isValidMode() } ?: ShuffleMode.find(shuffleMode)
        }

    override fun observePlayerJacketMode(): Flowable<PlayerJacketMode> =
        playerJacketModeConfigRepository.observe()
            .map { it.mode }

    private fun MediaTrack.createNormalQualityMediaSource(
        token: String,
    ): MediaSourceInfo {
        val path = createFilePath(
            token,
            StreamQuality.NORMAL.quality,
            apiEndpoint,
        )
        return MediaSourceInfo(uri = path)
    }

    private fun MediaTrack.createMediaSource(): Single<MediaSourceInfo> {
        // Local tracks play from zero to totalTime. A missing content URI becomes Uri.EMPTY
        // instead of an error.
        if (isLocal) {
            return Single.just(
                MediaSourceInfo(
                    uri = localContentUri ?: Uri.EMPTY,
                    start = 0,
                    end = totalTime,
                )
            )
        }

        val downloadTrack = downloadTrackRepository.getTrack(trackId)
        val userId = deviceConfigRepository.get()?.userId
        // Only the first subscription status counts, and it must be standard or pass the
        // artist-plan check. With no stored status the result is false, so the download is not
        // used.
        val isPlaybableDownloadTrack = realmUtil.withRealm {
            subscriptionStatusRepository.get()
                .firstOrNull()
                ?.let { it.isStandard || hasStandardAuthorityForArtistPlan(it.codes) }
                ?: false
        }
        // All three conditions are needed. If a downloaded file exists but there is no user ID or
        // no qualifying plan, the track is streamed instead. The key and IV are derived from the
        // download record, the user ID and the device ID.
        if (downloadTrack != null && userId != null && isPlaybableDownloadTrack) {
            val decryptionData = DecryptionData(downloadTrack, userId, deviceInfoRepository.get().deviceId)
            // Downloaded tracks are played from the local encrypted file
            return Single.just(
                MediaSourceInfo(
                    uri = Uri.parse(
                        downloadTrackRepository.resolveTrackFilePath(
                            trackId,
                            downloadStorageRepository.getCurrentPath(),
                        )
                    ),
                    start = trackCondition.start,
                    end = trackCondition.end,
                    key = decryptionData.key,
                    iv16 = decryptionData.iv16,
                )
            )
        }

        // Streaming needs both the access token and the quality value before it can build the
        // path.
        return zip(
            getDeviceAccessToken(),
            getStreamingRate(),
        ).map { (accessToken, streamingRate) ->
            MediaSourceInfo(
                uri = createFilePath(accessToken, streamingRate, apiEndpoint),
            )
        }
    }

    /**
     * Public so that callers outside the media-source flow can also get a usable token.
     */
    fun getDeviceAccessToken(): Single<String> {
        return Single.defer {
            val accessToken = realmUtil.withRealm {
                // Access token should already have been validated.
                val oauth = deviceAccessTokenRepository.get().firstOrNull()
                // A stored token is reused only if it has not expired at the current clock
                // seconds. A missing record and an expired one both lead to the API call below.
                oauth
                    ?.takeIf { !it.isExpired(clock.seconds()) }
                    ?.getAccessToken()
            }
            if (accessToken != null) {
                Single.just(accessToken)
            } else {
                deviceApi.getAccessToken()
                    .doOnSuccess { deviceAccessTokenRepository.saveAccessToken(it) }
                    .map { it.accessToken }
            }
        }.subscribeOn(Schedulers.io())
    }

    fun getStreamingRate(): Single<Int> =
        connectivityApi.observeNetworkState()
            .map { NetworkState.from(it) }
            .first(NetworkState.UNAVAILABLE)
            .map { state ->
                val streaming = settingRepository.get()
                // Wi-Fi with isStreamOnWifi enabled forces EXCELLENT. Any other state, including
                // UNAVAILABLE, uses the quality from the user's settings.
                when {
                    state == NetworkState.WIFI && streaming.isStreamOnWifi ->
                        StreamQuality.EXCELLENT.quality

                    else -> streaming.streamQuality.quality
                }
            }
}
