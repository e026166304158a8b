/*
 * Wraps the platform audio-focus calls in RxJava types for a single listener, which is this
 * object. On API 26 and above, each request and abandon call builds a fresh AudioFocusRequest from
 * getAudioFocusRequest; below that, the stream-based legacy calls are used. requestFocus maps the
 * platform's integer result to AudioFocusRequestStatus. onAudioFocusChange receives system focus
 * changes, maps them to AudioFocusResult and pushes them into a PublishProcessor. getFocusChanges
 * exposes that processor, so subscribers get only changes that arrive after they subscribe.
 */
package app.player.focus

import android.annotation.TargetApi
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import app.player.audio.AudioFocusRequestStatus
import app.player.audio.AudioFocusResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor

class AudioFocusManager(
    context: Context,
    delayAcceptable: Boolean
) : AudioManager.OnAudioFocusChangeListener {

    companion object {

        private fun abandonFocus(manager: AudioFocusManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val request = manager.getAudioFocusRequest()
                manager.audioManager.abandonAudioFocusRequest(request)
            } else {
                manager.audioManager.abandonAudioFocus(manager)
            }
        }

        private fun requestFocusStatus(manager: AudioFocusManager): AudioFocusRequestStatus {
            val status: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val request = manager.getAudioFocusRequest()
                manager.audioManager.requestAudioFocus(request)
            } else {
                manager.audioManager.requestAudioFocus(manager, AudioManager.STREAM_MUSIC, manager.audioFocusGain)
            }

            // Any code outside the three known results is kept, with its raw value, in
            // AudioFocusRequestUnknown rather than being dropped.
            return when (status) {
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> AudioFocusRequestStatus.Granted
                AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> AudioFocusRequestStatus.Delayed
                AudioManager.AUDIOFOCUS_REQUEST_FAILED -> AudioFocusRequestStatus.Failed
                else -> AudioFocusRequestStatus.AudioFocusRequestUnknown(status)
            }
        }
    }

    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val focusChangeProcessor: PublishProcessor<AudioFocusResult> = PublishProcessor.create()
    /**
     * A true delayAcceptable selects transient gain and false selects full gain; the same value
     * feeds both the legacy request and the AudioFocusRequest builder.
     */
    private val audioFocusGain: Int = if (delayAcceptable) AudioManager.AUDIOFOCUS_GAIN_TRANSIENT else AudioManager.AUDIOFOCUS_GAIN

    fun abandonAudioFocus(): Completable {
        return Completable.fromAction { abandonFocus(this) }
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun getAudioFocusRequest(): AudioFocusRequest {
        // Delayed gain is always accepted here, whatever delayAcceptable was, so on API 26+ a
        // request can return Delayed.
        return AudioFocusRequest.Builder(audioFocusGain)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )
            .setAcceptsDelayedFocusGain(true)
            .setWillPauseWhenDucked(true)
            .setOnAudioFocusChangeListener(this)
            .build()
    }

    fun getFocusChanges(): Flowable<AudioFocusResult> {
        // A subscriber that falls behind keeps only the most recent focus result instead of
        // failing with a backpressure error.
        return focusChangeProcessor.onBackpressureLatest()
    }

    fun requestFocus(): Single<AudioFocusRequestStatus> {
        // The request runs at subscription time, so each subscription asks the system for focus
        // again.
        return Single.fromCallable { requestFocusStatus(this) }
    }

    /**
     * The system calls this for requests registered with this object as listener; change codes
     * outside the four mapped ones arrive as AudioFocusUnknown with the raw value.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        val result = when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> AudioFocusResult.Gained
            AudioManager.AUDIOFOCUS_LOSS -> AudioFocusResult.Lost
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> AudioFocusResult.LostTransient
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> AudioFocusResult.Ducked
            else -> AudioFocusResult.AudioFocusUnknown(focusChange)
        }

        focusChangeProcessor.onNext(result)
    }
}
