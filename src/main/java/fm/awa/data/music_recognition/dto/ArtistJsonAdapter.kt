/*
 * Maps Artist to and from a JSON object holding a single "name" string via Moshi. Unknown keys are
 * skipped, and a bit mask tracks whether "name" was present. The result comes from the primary
 * constructor or, if "name" never appeared, from a defaults constructor found by reflection and
 * kept for reuse.
 */
package fm.awa.data.music_recognition.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArtistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Artist>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    @Volatile
    private var constructorRef: Constructor<Artist>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Artist").append(')')
    }

    override fun fromJson(reader: JsonReader): Artist {
        var name: String? = null
        // A clear bit 0 means "name" was read: -1 and 0xfffffffe leaves 0xfffffffe, while a
        // missing key leaves the mask at -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Keys other than "name" are consumed whole so the reader stays positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            Artist(
                name = name as String
            )
        } else {
            var localConstructor: Constructor<Artist>? = constructorRef
            if (localConstructor == null) {
                localConstructor = Artist::class.java.getDeclaredConstructor(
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

    override fun toJson(writer: JsonWriter, value_: Artist?) {
        // Null values are refused here; wrapping the adapter with nullSafe is how a null gets
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
