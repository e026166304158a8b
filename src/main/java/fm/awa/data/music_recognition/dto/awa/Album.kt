/*
 * Album name and id, both defaulting to an empty string when absent from JSON.
 */
package fm.awa.data.music_recognition.dto.awa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Album(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "id")
    val id: String = ""
)
