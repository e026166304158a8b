/*
 * Moshi-mapped payload of nullable music and humming match lists plus a timestamp string with a
 * declared default used when the key is absent.
 */
package fm.awa.data.music_recognition.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fm.awa.data.music_recognition.dto.humming.Humming
import fm.awa.data.music_recognition.dto.music.Music

@JsonClass(generateAdapter = true)
data class Metadata(
    @Json(name = "music") val music: List<Music>?,
    @Json(name = "humming") val humming: List<Humming>?,
    @Json(name = "timestamp_utc") val timestampUtc: String = ""
)
