/*
 * Converts ExternalIds to and from JSON objects with Moshi. fromJson walks the object's keys
 * through the options table and records in a bit mask whether isrc appeared. It then builds the
 * object either directly or through the defaults constructor, which is looked up reflectively and
 * kept in constructorRef. toJson writes both keys back in fixed order.
 */
package fm.awa.data.music_recognition.dto.music

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalIdsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalIds>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isrc", "upc")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "isrc")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "upc")

    @Volatile
    private var constructorRef: Constructor<ExternalIds>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ExternalIds").append(')')
    }

    override fun fromJson(reader: JsonReader): ExternalIds {
        var isrc: String? = null
        var upc: String? = null
        // Bit 0 set means isrc has not been read yet. The mask starts as all ones (-1), and only
        // isrc is tracked because upc has no default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isrc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isrc",
                        "isrc", reader)
                    // Clearing bit 0 turns -1 into -2, marking isrc as supplied. A JSON null for
                    // isrc throws here instead of falling back to the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A missing key or an explicit null both leave upc null.
                    upc = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means every defaulted field was present, so the plain constructor is
        // enough; for example {"isrc":"A"} gives -2 and upc null.
        return if (mask0 == -2) {
            ExternalIds(
                isrc = isrc as String,
                upc = upc
            )
        } else {
            // When isrc is absent, mask0 is still -1, so the synthetic constructor receives isrc
            // null plus the mask and applies the empty-string default. The constructor is cached
            // after the first lookup, and concurrent first calls may each perform it.
            val localConstructor = constructorRef ?:
        ExternalIds::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                isrc,
                upc,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExternalIds?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isrc")
        stringAdapter.toJson(writer, value_.isrc)
        writer.name("upc")
        nullableStringAdapter.toJson(writer, value_.upc)
        writer.endObject()
    }
}
