/*
 * Contract that takes an audio fingerprint together with the recorded PCM bytes for recognition.
 */
package app.galratro

import io.reactivex.rxjava3.core.Completable

interface FingerprintRecognizer {
    fun recognize(audioFingerprint: ByteArray, recordDataPCM: ByteArray): Completable
}
