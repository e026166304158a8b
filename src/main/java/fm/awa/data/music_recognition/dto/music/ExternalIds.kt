/*
 * Holds a recording's isrc string, defaulting to empty, and an optional upc.
 */
package fm.awa.data.music_recognition.dto.music

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalIds(
    @Json(name = "isrc")
    val isrc: String = "",
    @Json(name = "upc")
    val upc: String?
)
