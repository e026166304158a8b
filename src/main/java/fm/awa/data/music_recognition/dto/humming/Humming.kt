package fm.awa.data.music_recognition.dto.humming

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fm.awa.data.music_recognition.dto.Album
import fm.awa.data.music_recognition.dto.Artist
import fm.awa.data.music_recognition.dto.Genre
import fm.awa.data.music_recognition.dto.music.ExternalIds

/** A song matched by humming, with how well it matched. */
@JsonClass(generateAdapter = true)
data class Humming(
    @Json(name = "score")
    val score: Double,
    @Json(name = "title")
    val title: String,
    @Json(name = "duration_ms")
    val durationMs: String = "",
    @Json(name = "genres")
    val genres: List<Genre>?,
    @Json(name = "acrid")
    val acrid: String,
    @Json(name = "album")
    val album: Album?,
    @Json(name = "artists")
    val artists: List<Artist>,
    @Json(name = "release_date")
    val releaseDate: String = "",
    @Json(name = "label")
    val label: String = "",
    @Json(name = "external_ids")
    val externalIds: ExternalIds?
)
