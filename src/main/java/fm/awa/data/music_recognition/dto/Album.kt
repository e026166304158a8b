package fm.awa.data.music_recognition.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The album of a recognised song, by name. */
@JsonClass(generateAdapter = true)
data class Album(
    @Json(name = "name")
    val name: String = ""
)
