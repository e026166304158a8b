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
}
