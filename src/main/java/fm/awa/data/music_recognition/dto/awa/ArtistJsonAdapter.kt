/*
 * Reads and writes Artist as a JSON object with name and id keys. Parsing clears one mask bit per
 * key seen. With both seen it calls the primary constructor; otherwise a reflectively found
 * defaults constructor, cached in a volatile field, fills in the missing values. Writing always
 * emits both keys and rejects a null Artist.
 */
package fm.awa.data.music_recognition.dto.awa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArtistJsonAdapter(moshi: Moshi) : JsonAdapter<Artist>() {

    private val options: Options = Options.of("name", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "name"
    )

    @Volatile
    private var constructorRef: Constructor<Artist>? = null

    override fun fromJson(reader: JsonReader): Artist {
        var name: String? = null
        var id: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null value throws instead of using the empty-string default.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Keys other than name and id are skipped along with their values, which may
                    // be nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves mask at -1, so both name and id take their empty-string defaults via
        // the else branch.
        if (mask == 0xfffffffc.toInt()) {
            return Artist(
                name = name!!,
                id = id!!
            )
        } else {
            var localConstructor: Constructor<Artist>? = constructorRef
            if (localConstructor == null) {
                localConstructor = Artist::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(name, id, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Artist?) {
        // Null input throws; callers wanting null output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 28 matches the length of GeneratedJsonAdapter(Artist).
        val sb = StringBuilder(28)
        sb.append("GeneratedJsonAdapter(").append("Artist").append(')')
        return sb.toString()
    }
}
