/*
 * Converts Awa to and from a JSON object with "album", "artists" and "track" keys, handing each
 * value to an adapter obtained from the given Moshi. fromJson collects the three fields in any key
 * order and skips unknown keys. It requires all three: an explicit null fails on the spot, and a
 * missing key fails after the object is closed. toJson writes the keys back in that fixed order.
 */
package fm.awa.data.music_recognition.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fm.awa.data.music_recognition.dto.awa.Album
import fm.awa.data.music_recognition.dto.awa.Artist
import fm.awa.data.music_recognition.dto.awa.Track

class AwaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Awa>() {
    /**
     * Positions 0, 1 and 2 must line up with the album, artists and track branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("album", "artists",
        "track")

    private val albumAdapter: JsonAdapter<Album> = moshi.adapter(Album::class.java, emptySet(),
        "album")

    /**
     * A parameterized List type keeps the element type, so each array entry is read as Artist.
     */
    private val listOfArtistAdapter: JsonAdapter<List<Artist>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Artist::class.java),
        emptySet(), "artists")

    private val trackAdapter: JsonAdapter<Track> = moshi.adapter(Track::class.java, emptySet(),
        "track")

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Awa").append(')')
    }

    override fun fromJson(reader: JsonReader): Awa {
        var album: Album? = null
        var artists: List<Artist>? = null
        var track: Track? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> album = albumAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("album", "album", reader)
                1 -> artists = listOfArtistAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("artists", "artists", reader)
                2 -> track = trackAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("track", "track", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field has a default, so no mask or reflected constructor is needed; the first absent
        // key, checked album then artists then track, is the one reported.
        return Awa(
            album = album ?: throw Util.missingProperty("album", "album", reader),
            artists = artists ?: throw Util.missingProperty("artists", "artists", reader),
            track = track ?: throw Util.missingProperty("track", "track", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Awa?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("album")
        albumAdapter.toJson(writer, value_.album)
        writer.name("artists")
        listOfArtistAdapter.toJson(writer, value_.artists)
        writer.name("track")
        trackAdapter.toJson(writer, value_.track)
        writer.endObject()
    }
}
