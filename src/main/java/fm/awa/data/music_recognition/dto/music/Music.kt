/*
 * Describes one track with its identifiers, external metadata, album, artists, genres and
 * descriptive strings, mapped from snake_case JSON keys through Moshi code generation.
 */
package fm.awa.data.music_recognition.dto.music

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fm.awa.data.music_recognition.dto.Album
import fm.awa.data.music_recognition.dto.Artist
import fm.awa.data.music_recognition.dto.Genre

/**
 * Only album and artists are non-null without defaults, so every construction must supply them.
 * The empty-string defaults and a playOffsetMs of 0 cover omitted keys, and durationMs is held as
 * a String.
 */
@JsonClass(generateAdapter = true)
data class Music(
    @Json(name = "external_ids")
    val externalIds: ExternalIds?,
    @Json(name = "play_offset_ms")
    val playOffsetMs: Long = 0,
    @Json(name = "external_metadata")
    val externalMetadata: ExternalMetadata?,
    @Json(name = "label")
    val label: String = "",
    @Json(name = "release_date")
    val releaseDate: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "duration_ms")
    val durationMs: String = "",
    @Json(name = "album")
    val album: Album,
    @Json(name = "acrid")
    val acrid: String = "",
    @Json(name = "genres")
    val genres: List<Genre>?,
    @Json(name = "artists")
    val artists: List<Artist>
)
