package app.galratro

import app.music.recognition.GalraTroResultStore
import io.reactivex.rxjava3.core.Completable
import java.util.UUID

/**
 * Saves a fingerprint result under a newly generated request id, marked as auto recognition's when
 * [isAuto] is true.
 */
internal class GalraTroRequester(
    private val galraTroTrackCommand: GalraTroResultStore,
    private val isAuto: Boolean = false
) : FingerprintRecognizer {

    override fun recognize(audioFingerprint: ByteArray, recordDataPCM: ByteArray): Completable {
        // A fresh random UUID is generated on every call, so ids are not reused across
        // recognitions.
        val requestId = generateRequestId()
        return galraTroTrackCommand.saveFingerprintResult(requestId, audioFingerprint, recordDataPCM, isAuto)
    }

    internal fun generateRequestId(): String {
        return UUID.randomUUID().toString()
    }
}
