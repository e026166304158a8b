/*
 * Moshi-serialized record of one album, an artist list and one track, all typed from the awa
 * subpackage rather than this package's Album and Artist.
 */
package fm.awa.data.music_recognition.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fm.awa.data.music_recognition.dto.awa.Album
import fm.awa.data.music_recognition.dto.awa.Artist
import fm.awa.data.music_recognition.dto.awa.Track

@JsonClass(generateAdapter = true)
data class Awa(
    @Json(name = "album")
    val album: Album,
    @Json(name = "artists")
    val artists: List<Artist>,
    @Json(name = "track")
    val track: Track
)
