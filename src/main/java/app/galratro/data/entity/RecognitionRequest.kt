package app.galratro.data.entity

import app.playback.track.PlaybackTrack
import io.realm.RealmObject

/**
 * Realm Model: one music recognition request. recordedAudio is the track the recognition
 * matched, null while nothing was recognized.
 */
open class RecognitionRequest : RealmObject() {

    var recordedAudio: PlaybackTrack? = null

    var trackResult: RecognizedTrackRecord? = null

    var durationMillis: Long = 0

    val hasRecordedAudio: Boolean
        get() = recordedAudio != null

    // The stored fingerprint of a recognition that failed, kept so it can be retried.
    var fingerprintData: RecognitionCacheEntry? = null

    val hasFingerprintData: Boolean
        get() = fingerprintData != null

    // Id of the recognition, used to request the track when it has neither audio nor fingerprint.
    var requestId: String = ""

    // Whether the automatic recognition timer, not the user, started this recognition.
    var isAutoRecognition: Boolean = false
}
