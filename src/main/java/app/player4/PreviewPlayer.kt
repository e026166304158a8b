/*
 * Plays one preview track at a time through a single replaceable playback controller, and reports
 * its state and position back through the injected loaders. loadTrack resolves the track's media
 * source and asks for audio focus; only when focus is granted does it build a fresh controller,
 * prepare it and resume it at once. Each build releases whichever controller was held before, so
 * the player field is the only shared state and at most one controller is kept. A per-track
 * listener forwards state and position updates, abandons focus on state 1, and on an HTTP 401
 * syncs the device token, reloads the source and rebuilds the player once. stop abandons focus,
 * drops the controller and then clears the stored preview info.
 */
package app.player4

import android.content.Context
import app.device.command.TokenCommandSource
import app.media.extractors.PlaybackController
import app.player.audio.AudioFocusRequestStatus
import app.player.audio.FadeDurations
import app.player.focus.AudioFocusManager
import app.player.queue.provider.EqualizerPlayerDataProvider
import app.player.queue.provider.MediaSourceLoader
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_player.dto.MediaSourceInfo
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.setting.dto.CrossFadeSetting
import io.reactivex.rxjava3.core.Completable
import playback.preview.info.PreviewInfoClearer
import playback.preview.info.PreviewSegmentLoader
import playback.preview.info.PreviewTrackLoader

class PreviewPlayer(
    context: Context,
    private val exoPlayerFactory: PlaybackController.Factory,
    private val playerHandler: HandlerProvider,
    private val observeEqualizerPlayerData: EqualizerPlayerDataProvider,
    private val setPreviewPlayerCurrentPosition: PreviewTrackLoader,
    private val setPreviewPlayerCurrentState: PreviewSegmentLoader,
    private val syncDeviceAccessToken: TokenCommandSource,
    private val createMediaSourceInfoByMediaTrack: MediaSourceLoader,
    private val clearPreviewPlayerInfo: PreviewInfoClearer,
) : TrackLoader {

    /**
     * Null before the first load and after stop; every use goes through a safe call, so calls made
     * while no player is held do nothing.
     */
    private var player: PlaybackController? = null
    private val audioFocusManager = AudioFocusManager(context, true)

    override fun loadTrack(trackId: String, index: Int, mediaTrack: MediaTrack): Completable {
        return createMediaSourceInfoByMediaTrack.loadMediaSource(mediaTrack)
            .flatMapCompletable { mediaSource ->
                audioFocusManager.requestFocus()
                    .filter { it == AudioFocusRequestStatus.Granted }
                    .flatMapCompletable {
                        createAndPlaybackPlayer2(
                            mediaSource,
                            mediaTrack.trackCondition.isHighlight,
                            createPlayerListener2(
                                mediaTrack
                            )
                        )
                    }
            }
    }

    fun createAndPlaybackPlayer2(
        mediaSourceInfo: MediaSourceInfo,
        isHighlight: Boolean,
        playerListener: PlaybackController.PlaybackListener
    )
            : Completable {
        // Only the first equalizer value is taken, so later equalizer changes are not applied to
        // this player; a source that completes empty makes firstOrError fail the Completable.
        return observeEqualizerPlayerData
            .invoke()
            .firstOrError()
            .doOnSuccess {
                // Releasing first keeps a single controller alive when a new load or a token retry
                // replaces the current one.
                player?.release()
                player = exoPlayerFactory.createPlayer(playerHandler.get())
                player?.apply {
                    listener = playerListener
                    applyEqualizer(it)
                    // Highlight tracks get the highlight duration for both fade values; other
                    // tracks keep the controller's default volume curve.
                    if (isHighlight) {
                        volumeCurve = (
                            FadeDurations(
                                CrossFadeSetting.HIGHLIGHT_DURATION,
                                CrossFadeSetting.HIGHLIGHT_DURATION
                            )
                        )
                    }
                    prepare(mediaSourceInfo)
                    resumePlayer()
                }
            }
            .ignoreElement()
    }


    private fun createPlayerListener2(mediaTrack: MediaTrack) = PlayerListener(
    mediaTrack,
    this
    )

    override fun seekTo(positionMs: Long): Completable {
        // Runs only on subscription, and with no player held the seek is skipped.
        return Completable.fromAction {
            player?.seekTo(positionMs)
        }
    }

    override fun stop(): Completable {
        return audioFocusManager.abandonAudioFocus()
            .doOnComplete {
                player?.release()
                player = null
            }
            .andLazy {
                clearPreviewPlayerInfo()
            }
    }

    private class PlayerListener(private val mediaTrack: MediaTrack, private val previewPlayer: PreviewPlayer) : PlaybackController.PlaybackListener {

        /**
         * Offline tracks play from their stored start, so this is subtracted from reported
         * positions; for example, start 30000 and position 45000 report 15000, while streamed
         * tracks report positions unchanged.
         */
        private val startOffset: Long

        /**
         * Set after one successful token sync and source reload, and the retry passes this same
         * listener to the new player, so a second 401 for this track is not retried.
         */
        private var isAccessTokenUpdated = false

        init {
            startOffset = if (mediaTrack.isOfflineTrack) mediaTrack.trackCondition.start else 0
        }

        override fun onPlaybackStateChanged(state: Int) {
            this.previewPlayer.setPreviewPlayerCurrentState
                .previewTrackSegment(this.mediaTrack.trackId, this.mediaTrack.index, state)
                .subscribeWithoutError()

            // 1 is the stopped playback state
            if (state == 1) {
                previewPlayer.audioFocusManager.abandonAudioFocus().subscribeWithoutError()
            }
        }

        override fun onPlaybackError(error: ExoPlaybackException) {
            if (!shouldUpdateAccessToken2(error)) {
                return
            }
            // Token sync, then source reload, then a full rebuild of the player; any failure along
            // the chain is dropped by subscribeWithoutError.
            this.previewPlayer.syncDeviceAccessToken()
                .andLazySingle {
                    previewPlayer.createMediaSourceInfoByMediaTrack
                        .loadMediaSource(this.mediaTrack)
                }
                .doOnSuccess { isAccessTokenUpdated = true }
                .flatMapCompletable {
                    previewPlayer.createAndPlaybackPlayer2(it, this.mediaTrack.trackCondition.isHighlight, this)
                }
                .subscribeWithoutError()
        }

        override fun onPositionChanged(positionMs: Long) {
            this.previewPlayer.setPreviewPlayerCurrentPosition
                .previewTrack(this.mediaTrack.trackId, this.mediaTrack.index, positionMs - this.startOffset)
                .subscribeWithoutError()
        }

        private fun shouldUpdateAccessToken2(error: ExoPlaybackException?): Boolean {
            val cause = error?.cause
            // Only an HTTP 401 from the data source qualifies; every other playback error is
            // ignored by this listener.
            return cause is HttpDataSource.InvalidResponseCodeException && cause.responseCode == 401 && !isAccessTokenUpdated
        }

        override fun onPauseRequested(source: Int) {
            // no-op
        }

        override fun onSpectrumUpdated(spectrum: FloatArray) {
            // no-op
        }

    }
}
