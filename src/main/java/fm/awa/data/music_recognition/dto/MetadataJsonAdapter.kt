/*
 * Converts Metadata to and from a JSON object with keys music, humming and timestamp_utc, ignoring
 * any other key. The two lists go through nullable list adapters obtained from the given Moshi
 * instance, so a JSON null or a missing key leaves them null. Only the timestamp is tracked in a
 * bitmask. If it was read, the primary constructor is called. Otherwise the synthetic defaults
 * constructor is found by reflection once and cached in a volatile field for later calls.
 */
package fm.awa.data.music_recognition.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import fm.awa.data.music_recognition.dto.humming.Humming
import fm.awa.data.music_recognition.dto.music.Music
import java.lang.reflect.Constructor

class MetadataJsonAdapter(moshi: Moshi) : JsonAdapter<Metadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("music", "humming",
        "timestamp_utc")

    private val nullableListOfMusicAdapter: JsonAdapter<List<Music>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Music::class.java)
    , emptySet(), "music")

    private val nullableListOfHummingAdapter: JsonAdapter<List<Humming>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Humming::class.java)
    , emptySet(), "humming")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timestampUtc")

    @Volatile
    private var constructorRef: Constructor<Metadata>? = null

    override fun fromJson(reader: JsonReader): Metadata {
        reader.beginObject()
        var music: List<Music>? = null
        var humming: List<Humming>? = null
        var timestampUtc: String? = null
        // Bits mark parameters left to their defaults; only bit 2, the timestamp, is ever cleared,
        // because music and humming have no default and are passed exactly as read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here is accepted and stored, unlike timestamp_utc, which throws on
                // null.
                0 -> music = nullableListOfMusicAdapter.fromJson(reader)
                1 -> humming = nullableListOfHummingAdapter.fromJson(reader)
                2 -> {
                    timestampUtc = stringAdapter.fromJson(reader)
                    if (timestampUtc == null) {
                        throw Util.unexpectedNull("timestampUtc", "timestamp_utc", reader)
                    }
                    // 0xFFFFFFFB clears only bit 2, for example turning -1 into -5.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // True only when timestamp_utc appeared with a non-null string; the list keys do not
        // affect this test.
        return if (mask0 == 0xFFFFFFFB.toInt()) {
            Metadata(
                music = music,
                humming = humming,
                timestampUtc = timestampUtc as String
            )
        } else {
            // Some parameters were absent, so go through the synthetic defaults constructor
            val localConstructor: Constructor<Metadata> = this.constructorRef ?:
                    Metadata::class.java.getDeclaredConstructor(List::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Here timestampUtc is still null and bit 2 stays set, so the constructor substitutes
            // the declared timestamp default instead of the null.
            localConstructor.newInstance(
                music,
                humming,
                timestampUtc,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Metadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("music")
        nullableListOfMusicAdapter.toJson(writer, value_.music)
        writer.name("humming")
        nullableListOfHummingAdapter.toJson(writer, value_.humming)
        writer.name("timestamp_utc")
        // The timestamp property is non-null, so a string value is written on every call.
        stringAdapter.toJson(writer, value_.timestampUtc)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Metadata").append(')')
        }
    }
}
