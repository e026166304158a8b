/*
 * Drives a single ExoPlayer that is built and used on the thread behind the supplied Handler.
 * Public calls post their work there, and the Handler runs posts in order, so the player creation
 * queued in init runs before every later call. Player state changes are mapped to media-session
 * states, which start or stop a 100 ms interval. Each tick of that interval reports the position,
 * reads an equalizer spectrum and applies a fade volume curve. Optional start and end offsets
 * define a clip window inside the track, and audio focus events pause, resume or duck playback.
 */
package app.media.extractors

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.support.v4.media.session.PlaybackStateCompat
import app.player.audio.AudioFocusResult
import app.player.audio.FadeDurations
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.util.Util
import com.obmelio.android.exoplayer.DspRenderersFactory
import com.obmelio.android.exoplayer.EqualizerManager
import fm.awa.data.equalizer.dto.EqualizerPlayerData
import fm.awa.data.media_player.dto.MediaSourceInfo
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.max

class PlaybackController private constructor(
    private val context: Context,
    private val handler: Handler,
    mediaSourceProviderFactory: PlaybackSourceFactory.Builder,
) {
    class Factory(
        val context: Context,
        val mediaSourceProviderFactory: PlaybackSourceFactory.Builder,
    ) {
        /**
         * Each call builds a new controller, and so a new player, bound to the given handler's
         * thread.
         */
        fun createPlayer(handler: Handler) = PlaybackController(context, handler, mediaSourceProviderFactory)
    }

    interface PlaybackListener {
        fun onPlaybackStateChanged(state: Int)
        fun onPositionChanged(position: Long)
        fun onPauseRequested(currentPlaybackState: Int)
        fun onPlaybackError(error: ExoPlaybackException)
        fun onSpectrumUpdated(spectrum: FloatArray)
    }

    var listener: PlaybackListener? = null
    private var currentUri: Uri? = null

    /**
     * Property initialisers run in declaration order, so this is ready before the media source
     * provider below is built with it.
     */
    private val userAgent: String = Util.getUserAgent(this.context.applicationContext, "new_player")
    private val equalizerManager = EqualizerManager()
    private val mediaSourceProvider = mediaSourceProviderFactory.build(userAgent)

    /**
     * Assigned only inside the init post, so it may be touched only by work queued on the handler
     * after that post.
     */
    private lateinit var player: SimpleExoPlayer
    /**
     * Clip window in player milliseconds. A null start means the track start, and a null end falls
     * back to durationMs for the remaining-time and fade calculations.
     */
    private var startPosition: Long? = null
    private var endPosition: Long? = null
    private var durationMs: Long? = null

    /**
     * Setting a curve posts a volume recalculation for the current position at once, rather than
     * waiting for the next tick.
     */
    var volumeCurve: FadeDurations? = null
        set(value) {
            field = value
            syncPosition()
        }

    @PlaybackStateCompat.State
    private var playbackState: Int = PlaybackStateCompat.STATE_NONE

    private var spectrumDisposable: Disposable? = null

    private var volume: Float = 1f
    // audioFocus
    private var isDucked = false
    /**
     * Records the playback state at a transient focus loss, so a later gain resumes only if that
     * loss interrupted playing.
     */
    private var stateBeforeFocusLoss = PlaybackStateCompat.STATE_NONE

    fun toRelativePosition(position: Long): Long {
        // Example: with a clip starting at 30000 ms, a player position of 45000 becomes 15000.
        return position - (startPosition ?: 0L)
    }

    fun getRemainingTime(position: Long): Long? {
        // Returns null until an end or a duration is known. Example: an end of 180000 and a
        // position of 170000 give 10000.
        val end = endPosition ?: durationMs ?: return null

        return end - position
    }

    fun pausePlayer() {
        postToHandler {
            player.setPlayWhenReady(false)
        }
    }


    private val playerListener = object : Player.Listener {
        // READY is the first state with a usable duration, so the duration is cached here and the
        // fade volume is applied before listeners hear of the state.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                durationMs = player.getDuration()
                applyFadeVolume(player.getCurrentPosition())
            }

            // The mapped state drives the internal tick handling first, then the external
            // listener.
            this@PlaybackController.playbackState = mapPlaybackState(playbackState, playWhenReady)
            this@PlaybackController.onPlaybackStateChanged(this@PlaybackController.playbackState)
            listener?.onPlaybackStateChanged(this@PlaybackController.playbackState)
        }

        override fun onPlayerError(error: PlaybackException) {
            listener?.onPlaybackError(error as ExoPlaybackException)
        }

        // For example, READY with playWhenReady false maps to STATE_PAUSED, while IDLE and any
        // unlisted value map to STATE_NONE.
        fun mapPlaybackState(state: Int, playWhenReady: Boolean): Int {
            return when (state) {
                Player.STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
                Player.STATE_READY ->
                    if (playWhenReady) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED

                Player.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
                else -> PlaybackStateCompat.STATE_NONE
            }
        }
    }

    init {
        postToHandler {
            player = SimpleExoPlayer.Builder(
                this@PlaybackController.context,
                DspRenderersFactory(this@PlaybackController.context, equalizerManager)
            ).build()
            player.addListener(playerListener)
        }
    }

    fun prepare(mediaSourceInfo: MediaSourceInfo) {
        postToHandler {
            Timber.d("player prepare: ${mediaSourceInfo.uri}")
            currentUri = mediaSourceInfo.uri

            startPosition = mediaSourceInfo.start
            endPosition = mediaSourceInfo.end

            // Playback stays paused, and the seek to the clip start comes after prepare, so
            // playback begins at the window start rather than at zero.
            player.setPlayWhenReady(false)
            player.setMediaSource(createSource(mediaSourceInfo))
            player.prepare()
            startPosition?.let {
                player.seekTo(it)
            }
        }
    }

    fun applyEqualizer(data: EqualizerPlayerData?) {
        // A null value leaves the equalizer untouched. Inactive data only switches it off and
        // sends no curve.
        if (data == null) return

        postToHandler {
            equalizerManager.setActive(data.isActive)
            if (data.isActive) {
                equalizerManager.setEqualizerData(data.curveData, data.preampGain)
            }
        }
    }

    fun setVolume(volume: Float) {
        // Stored immediately, but the player receives it only through the post in applyVolume,
        // which also applies ducking.
        this.volume = volume
        applyVolume()
    }

    fun release() {
        postToHandler {
            // The listener is detached before the player stops, so it gets nothing more except the
            // final STATE_NONE through the saved reference.
            val oldListener = listener

            this.listener = null
            player.stop()
            player.release()

            oldListener?.onPlaybackStateChanged(PlaybackStateCompat.STATE_NONE)
        }
    }

    fun seekTo(position: Long) {
        postToHandler {
            // Caller positions are relative to the clip start: 5000 with a start of 30000 seeks to
            // 35000.
            player.seekTo(position + (startPosition ?: 0L))
        }
    }

    // playback controller functions
    private fun onPlaybackStateChanged(@PlaybackStateCompat.State state: Int) {
        when (state) {
            PlaybackStateCompat.STATE_PLAYING -> {
                // The interval emits tick counts 0, 1, 2 and so on, not milliseconds, and on an Rx
                // computation thread, which is why each tick step posts its player work.
                spectrumDisposable = Flowable.interval(100L, TimeUnit.MILLISECONDS)
                    .subscribe(::onPositionTick, Timber::d)
            }
            PlaybackStateCompat.STATE_PAUSED -> {
                // Pausing clears the displayed spectrum with 100 zeros, while buffering leaves the
                // last spectrum in place.
                listener?.onSpectrumUpdated(FloatArray(100) { 0f })
                disposeSpectrum()
            }
            PlaybackStateCompat.STATE_BUFFERING -> {
                disposeSpectrum()
            }
            else -> {
                // Stopped and unknown states also reset the reported position to zero.
                listener?.onPositionChanged(0)
                listener?.onSpectrumUpdated(FloatArray(100) { 0f })
                disposeSpectrum()
            }
        }
    }

    private fun onPositionTick(position: Long) {
        onPositionUpdate(position)
        updateSpectrum()
        // Runs on every tick, so the fade curve follows the position in 100 ms steps.
        syncPosition()
    }

    private fun syncPosition() {
        postToHandler {
            applyFadeVolume(player.getCurrentPosition())
        }
    }

    private fun onPositionUpdate(t: Long) {
        postToHandler {
            // The position is read when the post runs, while t is the tick count: ticks 0, 5, 10
            // and so on report it, roughly every 500 ms.
            val position = player.getCurrentPosition()

            // The position is reported on every fifth tick
            if (t % 5 == 0L) listener?.onPositionChanged(position)

            // Without both an end and a known duration there is no clip end to enforce.
            val end = endPosition ?: return@postToHandler
            val duration = durationMs ?: return@postToHandler

            // Stop at the end position unless it lies within 300 ms of the track's end
            if (duration - end <= 300L || position < end) return@postToHandler

            // Reached only when the gap to the track end exceeds 300 ms and the position has
            // passed the end. With a duration of 200000, an end of 180000 and a position of
            // 180050, playback stops here. An end of 199800 leaves a gap of 200, so the track
            // plays to its natural end.
            spectrumDisposable?.dispose()
            spectrumDisposable = null

            val currentListener = listener
            // As in release(), the listener is detached first and receives STATE_STOPPED once,
            // with nothing after it.
            listener = null
            player.stop()
            player.release()

            currentListener?.onPlaybackStateChanged(PlaybackStateCompat.STATE_STOPPED)
        }
    }

    private fun updateSpectrum() {
        postToHandler {
            val list = FloatArray(100)
            // A fresh array is filled in place on each tick and handed to the listener.
            equalizerManager.getSpectrum(1, 9, list)
            listener?.onSpectrumUpdated(list)
        }
    }

    private fun disposeSpectrum() {
        spectrumDisposable?.dispose()
        spectrumDisposable = null
    }

    //region MediaSource Create
    private fun createSource(it: MediaSourceInfo): MediaSource = mediaSourceProvider.createMediaSource2(it.uri, it.key, it.iv16)

    //endregion

    // audio focus
    fun onAudioFocusChanged(audioFocusStatus: AudioFocusResult) {
        when (audioFocusStatus) {
            is AudioFocusResult.Gained -> {
                // Playback resumes only if it was playing when the focus was lost
                Timber.i("onAudioFocusStatusChanged: AudioFocusGain")
                if (stateBeforeFocusLoss == PlaybackStateCompat.STATE_PLAYING) {
                    resumePlayer()
                }
                // Cleared on every gain, so a second gain without a new transient loss does not
                // resume playback.
                stateBeforeFocusLoss = PlaybackStateCompat.STATE_NONE
            }
            is AudioFocusResult.Ducked -> {
                Timber.i("onAudioFocusStatusChanged: AudioFocusLossTransientCanDuck")
            }
            is AudioFocusResult.LostTransient -> {
                Timber.i("onAudioFocusStatusChanged: AudioFocusLossTransient")
                // A permanent loss, unlike this one, records no state and instead asks the
                // listener to pause.
                stateBeforeFocusLoss = playbackState
                pausePlayer()
            }
            is AudioFocusResult.Lost -> {
                Timber.i("onAudioFocusStatusChanged: AudioFocusLoss")
                listener?.onPauseRequested(playbackState)
                pausePlayer()
            }
            is AudioFocusResult.AudioFocusUnknown -> {
                Timber.e("onAudioFocusStatusChanged: AudioFocusUnknown, status = ${audioFocusStatus.focusChange}")
            }
        }
        // Set after every focus event, so any event other than Ducked, a gain included, removes
        // ducking.
        isDucked = audioFocusStatus is AudioFocusResult.Ducked
        applyVolume()
    }

    private fun applyVolume() {
        // Reads volume and isDucked when the post runs, so the latest values win. For example, a
        // volume of 0.8 while ducked sets 0.16.
        postToHandler {
            // While ducked, play at a fifth of the volume
            player.setVolume(if (isDucked) volume * 0.2f else volume)
        }
    }

    fun resumePlayer() {
        postToHandler {
            // Clears only the duck flag; the player volume changes at the next applyVolume.
            isDucked = false
            player.setPlayWhenReady(true)
        }
    }

    private fun postToHandler(event: () -> Unit) {
        // Every call shares the one in-order queue on the handler's thread.
        handler.post { event() }
    }

    private fun applyFadeVolume(position: Long) {
        val startTimeOffset = startPosition ?: 0L
        // Leaves the volume unchanged until an end or the duration is known.
        val endTimeOffset = endPosition ?: (durationMs ?: return)

        volumeCurve?.let {
            // The curve result held in position is a volume. Negative positions are raised to zero
            // before the lookup, and negative results to zero before setVolume.
            val position = it.volumeAt(
                rangeStart = startTimeOffset,
                rangeEnd = endTimeOffset,
                position = max(0L, position)
            )

            // setVolume runs only when the result differs, and it then posts a player volume
            // change with ducking applied.
            if (volume != position) {
                setVolume(max(0f, position))
            }
        }
    }
}
