/*
 * Wraps the optional list of Awa entries found under the awa key.
 */
package fm.awa.data.music_recognition.dto.music

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fm.awa.data.music_recognition.dto.Awa

@JsonClass(generateAdapter = true)
data class ExternalMetadata(
    @Json(name = "awa")
    val awa: List<Awa>?
)
