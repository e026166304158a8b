package fm.awa.data.music_recognition.entity

import app.galratro.data.entity.RecognitionRequest
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * When the recognition request was stored, as a Duration since the epoch.
 */
val RecognitionRequest.toMillis: Duration
    get() = durationMillis.milliseconds
