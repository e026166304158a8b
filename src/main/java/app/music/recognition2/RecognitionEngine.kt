package app.music.recognition2

import fm.awa.data.music_recognition.dto.GalraTroResult
import fm.awa.data.music_recognition.dto.GalraTroVolume
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Results and volume arrive as streams, separate from start and stop; recognizeFingerprint returns
 * its own value instead.
 */
interface RecognitionEngine {
    /**
     * Starts recognition on the device.
     */
    fun startListening()

    /**
     * Stops the recording.
     */
    fun stopListening()

    /**
     * Recognizes the specified [fingerprint]
     */
    fun recognizeFingerprint(fingerprint: ByteArray): Single<GalraTroResult>

    /**
     * Observes the recognition results.
     */
    fun observeResults(): Flowable<GalraTroResult>

    /**
     * Observes the volume.
     */
    fun observeVolume(): Flowable<GalraTroVolume>
}
