/*
 * Converts a Humming object to and from a JSON object with ten fixed keys, using one Moshi
 * sub-adapter per field type. fromJson reads the keys in any order into local variables and skips
 * unknown ones. A bit mask records which of durationMs, releaseDate and label were read. When all
 * three were read, fromJson calls the Humming constructor directly; otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection and caches it. toJson writes the same ten keys
 * in a fixed order.
 */
package fm.awa.data.music_recognition.dto.humming

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import fm.awa.data.music_recognition.dto.Album
import fm.awa.data.music_recognition.dto.Artist
import fm.awa.data.music_recognition.dto.Genre
import fm.awa.data.music_recognition.dto.music.ExternalIds

import java.lang.reflect.Constructor

class HummingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Humming>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must keep this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("score", "title",
            "duration_ms", "genres", "acrid", "album", "artists", "release_date",
            "label", "external_ids")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "score")

    /**
     * One shared adapter reads and writes all five string fields: title, duration_ms, acrid,
     * release_date and label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableListOfGenreAdapter: JsonAdapter<List<Genre>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Genre::class.java),
            emptySet(), "genres")

    private val nullableAlbumAdapter: JsonAdapter<Album?> = moshi.adapter(Album::class.java,
            emptySet(), "album")

    private val listOfArtistAdapter: JsonAdapter<List<Artist>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Artist::class.java),
            emptySet(), "artists")

    private val nullableExternalIdsAdapter: JsonAdapter<ExternalIds?> =
            moshi.adapter(ExternalIds::class.java, emptySet(), "externalIds")

    /**
     * This is looked up lazily on the first fromJson call that has a missing defaulted field, then
     * reused. A concurrent first call may look it up more than once, and each call stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Humming>? = null

    /**
     * The capacity of 29 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 7 for "Humming" and 1 for ")".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Humming").append(')')
    }

    override fun fromJson(reader: JsonReader): Humming {
        var score: Double? = null
        var title: String? = null
        var durationMs: String? = null
        var genres: List<Genre>? = null
        var acrid: String? = null
        var album: Album? = null
        var artists: List<Artist>? = null
        var releaseDate: String? = null
        var label: String? = null
        var externalIds: ExternalIds? = null
        // All bits start set. Reading duration_ms, release_date or label clears bit 2, 7 or 8. A
        // set bit later tells the synthetic constructor to use that parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not in options returns -1. No branch is chosen by position alone, so
            // the order of keys in the input does not matter.
            when (reader.selectName(options)) {
                // An explicit JSON null is not treated as absent. It throws at once, with both the
                // Kotlin name and the JSON name.
                0 -> {
                    // score
                    score = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("score",
                            "score", reader)
                }
                1 -> {
                    // title
                    title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                            "title", reader)
                }
                2 -> {
                    // durationMs
                    durationMs = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "durationMs", "duration_ms", reader)
                    mask = mask and 4.inv()
                }
                // Genres, album and external_ids accept JSON null. They stay null if they are
                // absent, and no bit tracks them.
                3 -> {
                    // genres
                    genres = nullableListOfGenreAdapter.fromJson(reader)
                }
                4 -> {
                    // acrid
                    acrid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("acrid",
                            "acrid", reader)
                }
                5 -> {
                    // album
                    album = nullableAlbumAdapter.fromJson(reader)
                }
                6 -> {
                    // artists
                    artists = listOfArtistAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "artists", "artists", reader)
                }
                7 -> {
                    // releaseDate
                    releaseDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "releaseDate", "release_date", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    // label
                    label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label",
                            "label", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    // externalIds
                    externalIds = nullableExternalIdsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched key is dropped first, and then its whole value, whatever its
                    // shape. Extra fields therefore never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 4, 0x80 and 0x100 cleared is -1-4-128-256 = -389. This value means all
        // three defaulted fields were read, so the casts below cannot fail. For example, if label
        // is missing, the mask is -133 and the reflective branch runs.
        return if (mask == -389) {
            // All parameters are present
            Humming(
                    score = score ?: throw missingProperty("score", "score", reader),
                    title = title ?: throw missingProperty("title", "title", reader),
                    durationMs = durationMs as String,
                    genres = genres,
                    acrid = acrid ?: throw missingProperty("acrid", "acrid", reader),
                    album = album,
                    artists = artists ?: throw missingProperty("artists", "artists",
                    reader),
                    releaseDate = releaseDate as String,
                    label = label as String,
                    externalIds = externalIds
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Humming> = this.constructorRef ?:
                    Humming::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    Album::class.java, List::class.java, String::class.java, String::class.java,
                    ExternalIds::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required fields still throw missingProperty here. The three tracked fields may be
            // null, and the mask makes the constructor replace those with defaults. The trailing
            // null fills the marker parameter.
            localConstructor.newInstance(
                    score ?: throw missingProperty("score", "score", reader),
                    title ?: throw missingProperty("title", "title", reader),
                    /* durationMs = */ durationMs,
                    /* genres = */ genres,
                    acrid ?: throw missingProperty("acrid", "acrid", reader),
                    album,
                    artists ?: throw missingProperty("artists", "artists", reader),
                    /* releaseDate = */ releaseDate,
                    /* label = */ label,
                    externalIds,
                    mask,
                    /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * A null value is rejected rather than written. Nullable writing is left to a nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: Humming?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        // Keys are written in a fixed order, with the same JSON names that fromJson reads. A round
        // trip therefore maps each field back to itself.
        writer.beginObject()
        writer.name("score")
        doubleAdapter.toJson(writer, value.score)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("duration_ms")
        stringAdapter.toJson(writer, value.durationMs)
        writer.name("genres")
        nullableListOfGenreAdapter.toJson(writer, value.genres)
        writer.name("acrid")
        stringAdapter.toJson(writer, value.acrid)
        writer.name("album")
        nullableAlbumAdapter.toJson(writer, value.album)
        writer.name("artists")
        listOfArtistAdapter.toJson(writer, value.artists)
        writer.name("release_date")
        stringAdapter.toJson(writer, value.releaseDate)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("external_ids")
        nullableExternalIdsAdapter.toJson(writer, value.externalIds)
        writer.endObject()
    }
}
