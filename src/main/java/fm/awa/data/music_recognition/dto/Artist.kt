package fm.awa.data.music_recognition.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The artist of a recognised song, by name. */
@JsonClass(generateAdapter = true)
data class Artist(
    @Json(name = "name")
    val name: String = ""
)
