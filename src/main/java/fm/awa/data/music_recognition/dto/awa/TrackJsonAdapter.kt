/*
 * Reads and writes a Track as a JSON object with the string members name and id, for Moshi.
 * fromJson keeps a bit mask of which of the two members it saw. It builds the Track directly when
 * both arrived, and otherwise goes through a reflective constructor that fills in the missing one
 * from its default. That constructor is looked up on first need and kept in constructorRef for
 * every later call.
 */
package fm.awa.data.music_recognition.dto.awa

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackJsonAdapter(moshi: Moshi) : JsonAdapter<Track>() {

    /**
     * Order matters: selectName returns 0 for name and 1 for id, and the when branches in fromJson
     * rely on those numbers.
     */
    private val options: Options = Options.of("name", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "name"
    )

    /**
     * Shared across threads; if two threads race on the first lookup, each only repeats the same
     * lookup and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Track>? = null

    override fun fromJson(reader: JsonReader): Track {
        var name: String? = null
        var id: String? = null
        // Starts with all bits set. Reading name clears bit 0 and reading id clears bit 1, so
        // after both the mask is 0xfffffffc. With only id present it ends as 0xfffffffd, and name
        // falls back to its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A member that is present but holds JSON null fails here instead of leaving
                    // name unset.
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
                    // Unknown member names are skipped together with their values, so extra
                    // members do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffc.toInt()) {
            return Track(
                name = name!!,
                id = id!!
            )
        } else {
            var localConstructor: Constructor<Track>? = constructorRef
            if (localConstructor == null) {
                localConstructor = Track::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter; each bit still set in mask makes that
            // parameter take its default.
            return localConstructor!!.newInstance(name, id, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Track?) {
        if (value == null) {
            // A null Track is rejected; wrapping the adapter with nullSafe() is what writes JSON
            // null instead.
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
        // Capacity 27 is 21 for the prefix, 5 for Track and 1 for the parenthesis.
        val sb = StringBuilder(27)
        sb.append("GeneratedJsonAdapter(").append("Track").append(')')
        return sb.toString()
    }
}
