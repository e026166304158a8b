/*
 * Reads and writes Genre as a JSON object with one required "name" string, skipping any other key.
 * fromJson records which parameters were read in a bitmask. When name was read, it calls the
 * constructor directly. Otherwise it looks up the synthetic defaults constructor once by
 * reflection and caches it in a volatile field shared by later calls. toJson rejects a null value
 * and always writes the name key.
 */
package fm.awa.data.music_recognition.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenreJsonAdapter(moshi: Moshi) : JsonAdapter<Genre>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Filled lazily by fromJson; concurrent first calls can only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Genre>? = null

    override fun fromJson(reader: JsonReader): Genre {
        reader.beginObject()
        var name: String? = null
        // A set bit marks a parameter still missing; bit 0 is name, so -1 means nothing has been
        // read yet.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader
                        )
                    }
                    // Clearing bit 0 turns -1 into 0xFFFFFFFE, the value tested after the loop.
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Holds only when a name key appeared, because a null name already threw above.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            Genre(
                name = name as String
            )
        } else {
            // Some parameters were absent, so go through the synthetic defaults constructor
            val localConstructor: Constructor<Genre> = this.constructorRef ?:
                    Genre::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The mask tells the synthetic constructor which parameters to take from their
            // declared defaults; the trailing null fills its marker parameter.
            localConstructor.newInstance(
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Genre?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Genre").append(')')
        }
    }
}
