/*
 * Converts between JSON objects and Music values for Moshi, mapping snake_case keys to Music
 * properties through delegate adapters built once from the supplied Moshi. fromJson reads the
 * object in one pass. It stores each recognised key's value in a local and clears one bit in a
 * mask whenever one of six properties is read. When the object ends, it calls the Music
 * constructor directly if all six were present, and otherwise calls the Kotlin defaults
 * constructor by reflection with that mask. toJson writes all eleven keys in a fixed order. The
 * only mutable state is the cached reflective constructor.
 */
package fm.awa.data.music_recognition.dto.music

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import fm.awa.data.music_recognition.dto.Album
import fm.awa.data.music_recognition.dto.Artist
import fm.awa.data.music_recognition.dto.Genre

import java.lang.reflect.Constructor

class MusicJsonAdapter (
    moshi: Moshi
) : JsonAdapter<Music>() {
    
    /**
     * selectName returns the index of a name in this list, so the numbered branches in fromJson
     * depend on this exact order. Reordering the names without renumbering those branches would
     * put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "external_ids", "play_offset_ms", "external_metadata", "label", "release_date",
        "title", "duration_ms", "album", "acrid", "genres", "artists"
    )
    
    private val nullableExternalIdsAdapter: JsonAdapter<ExternalIds?> =
        moshi.adapter(ExternalIds::class.java, emptySet(), "externalIds")
    
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "playOffsetMs")
    
    private val nullableExternalMetadataAdapter: JsonAdapter<ExternalMetadata?> =
        moshi.adapter(ExternalMetadata::class.java, emptySet(), "externalMetadata")
    
    /**
     * One String adapter is shared by label, releaseDate, title, durationMs and acrid, despite the
     * single name given here.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")
    
    private val albumAdapter: JsonAdapter<Album> =
        moshi.adapter(Album::class.java, emptySet(), "album")
    
    /**
     * The type is built as a parameterized List of Genre so Moshi can find the element adapter; a
     * JSON null yields null genres rather than an error.
     */
    private val nullableListOfGenreAdapter: JsonAdapter<List<Genre>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Genre::class.java
            ), emptySet(), "genres"
        )
    
    /**
     * Filled on the first read that needs the defaults constructor and reused afterwards; volatile
     * so other threads see the stored reference, though two threads may both look it up and the
     * last store wins.
     */
    @Volatile
    private var constructorRef: Constructor<Music>? = null
    
    /**
     * Unlike genres, a null artists value is rejected when the key is read.
     */
    private val listOfArtistAdapter: JsonAdapter<List<Artist>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Artist::class.java),
            emptySet(), "artists"
        )
    
    /**
     * The capacity 27 is exactly the length of "GeneratedJsonAdapter(Music)", so the builder never
     * has to grow.
     */
    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Music").append(')')
        }
    }
    
    override fun fromJson(reader: JsonReader): Music {
        // Starts with every bit set. Reading playOffsetMs, label, releaseDate, title, durationMs
        // or acrid clears the bit at that property's constructor position (1, 3, 4, 5, 6, 8). In
        // the defaults constructor, a set bit means that argument is replaced by its default.
        var explicitNulls: Int = -1
        
        var externalIds: ExternalIds? = null
        // 0L is only a placeholder: if play_offset_ms is absent, bit 1 stays set and the defaults
        // constructor supplies the value.
        var playOffsetMs: Long = 0L
        var externalMetadata: ExternalMetadata? = null
        var label: String? = null
        var releaseDate: String? = null
        var title: String? = null
        var durationMs: String? = null
        var album: Album? = null
        var acrid: String? = null
        var genres: List<Genre>? = null
        var artists: List<Artist>? = null
        reader.beginObject()
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> externalIds = nullableExternalIdsAdapter.fromJson(reader)
                1 -> {
                    // A JSON null here throws instead of counting as missing; 0xfffffffd clears
                    // only bit 1.
                    playOffsetMs = longAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("playOffsetMs", "play_offset_ms", reader)
                    explicitNulls = explicitNulls and (0xfffffffd.toInt())
                }
                
                2 -> externalMetadata = nullableExternalMetadataAdapter.fromJson(reader)
                3 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("label", "label", reader)
                    explicitNulls = explicitNulls and (0xfffffff7.toInt())
                }
                
                4 -> {
                    releaseDate = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("releaseDate", "release_date", reader)
                    explicitNulls = explicitNulls and (0xffffffef.toInt())
                }
                
                5 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("title", "title", reader)
                    explicitNulls = explicitNulls and (0xffffffdf.toInt())
                }
                
                6 -> {
                    durationMs = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("durationMs", "duration_ms", reader)
                    explicitNulls = explicitNulls and (0xffffffbf.toInt())
                }
                
                // album has no mask bit: a null value throws here, and an absent key throws
                // missingProperty after the loop.
                7 -> album = albumAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("album", "album", reader)
                
                8 -> {
                    acrid = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("acrid", "acrid", reader)
                    explicitNulls = explicitNulls and (0xfffffeff.toInt())
                }
                
                // externalIds, externalMetadata and genres treat a JSON null and an absent key
                // alike, leaving the local null.
                9 -> genres = nullableListOfGenreAdapter.fromJson(reader)
                10 -> artists = listOfArtistAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("artists", "artists", reader)
                
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext and
                    // selectName would read the wrong token.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe85 is all ones with bits 1, 3, 4, 5, 6 and 8 cleared, so this equality holds
        // only when all six masked keys appeared. In that case the casts below cannot fail,
        // because each of those reads rejects null. Example: a body without title leaves bit 5
        // set, giving 0xfffffea5, so the reflective branch runs.
        if (explicitNulls == 0xfffffe85.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Music(
                externalIds = externalIds,
                playOffsetMs = playOffsetMs,
                externalMetadata = externalMetadata,
                label = label as String,
                releaseDate = releaseDate as String,
                title = title as String,
                durationMs = durationMs as String,
                album = album ?: throw Util.missingProperty("album", "album", reader),
                acrid = acrid as String,
                genres = genres,
                artists = artists ?: throw Util.missingProperty("artists", "artists", reader),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: Music::class.java
                .getDeclaredConstructor(
                    ExternalIds::class.java, Long::class.javaPrimitiveType,
                    ExternalMetadata::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Album::class.java, String::class.java,
                    MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            
            // Arguments follow the Music parameter order, then the mask, then null for the marker.
            // Absent masked properties are passed as null or 0L and replaced by defaults because
            // their bits are still set. Exceptions thrown inside the constructor arrive wrapped by
            // reflection.
            return localConstructor.newInstance(
                externalIds,
                playOffsetMs,
                externalMetadata,
                label,
                releaseDate,
                title,
                durationMs,
                album ?: throw Util.missingProperty("album", "album", reader),
                acrid,
                genres,
                artists ?: throw Util.missingProperty("artists", "artists", reader),
                explicitNulls,
                /*DefaultConstructorMarker=*/null
            )
        }
    }
    
    /**
     * A null value throws, so callers that need to write nulls must wrap this adapter with
     * nullSafe(). Every key is written, including those with null values, in the same order as the
     * read options.
     */
    override fun toJson(writer: JsonWriter, value_: Music?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("external_ids")
        nullableExternalIdsAdapter.toJson(writer, value_.externalIds)
        
        writer.name("play_offset_ms")
        longAdapter.toJson(writer, value_.playOffsetMs)
        
        writer.name("external_metadata")
        nullableExternalMetadataAdapter.toJson(writer, value_.externalMetadata)
        
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        
        writer.name("release_date")
        stringAdapter.toJson(writer, value_.releaseDate)
        
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        
        writer.name("duration_ms")
        stringAdapter.toJson(writer, value_.durationMs)
        
        writer.name("album")
        albumAdapter.toJson(writer, value_.album)
        
        writer.name("acrid")
        stringAdapter.toJson(writer, value_.acrid)
        
        writer.name("genres")
        nullableListOfGenreAdapter.toJson(writer, value_.genres)
        
        writer.name("artists")
        listOfArtistAdapter.toJson(writer, value_.artists)
        
        writer.endObject()
    }
}
