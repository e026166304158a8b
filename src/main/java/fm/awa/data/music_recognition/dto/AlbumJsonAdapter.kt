/*
 * Reads and writes Album as a JSON object with one "name" string through Moshi. fromJson notes in
 * a bit mask whether "name" appeared. It then builds Album directly, or, when "name" is absent,
 * through a reflected defaults constructor cached in a volatile field. toJson always writes just
 * "name".
 */
package fm.awa.data.music_recognition.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlbumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Album>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    @Volatile
    private var constructorRef: Constructor<Album>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Album").append(')')
    }

    override fun fromJson(reader: JsonReader): Album {
        var name: String? = null
        // All bits start set, and reading "name" clears bit 0, so -1 becomes 0xfffffffe and
        // selects the direct constructor below.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "name" fails here rather than falling back to a
                    // default.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            Album(
                name = name as String
            )
        } else {
            var localConstructor: Constructor<Album>? = constructorRef
            if (localConstructor == null) {
                // Looked up once per adapter; the mask's set bits mark the parameters the
                // constructor fills with its own defaults, and name is passed as null.
                localConstructor = Album::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            localConstructor.newInstance(
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Album?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
