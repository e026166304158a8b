/*
 * Reads and writes UpdateVersion as a JSON object whose "v2" and "tv" keys each hold a list of
 * Detail objects, and one list adapter from Moshi handles both keys. fromJson clears one bitmask
 * bit per key it sees and skips unknown keys. It uses the plain constructor when both keys came
 * in, and otherwise a reflected Kotlin defaults constructor that substitutes empty lists. That
 * constructor is cached in a volatile field after its first lookup.
 */
package fm.awa.data.json.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateVersionJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateVersion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("v2", "tv")

    /**
     * Asks for List<Detail> through MutableList, which maps to the same java.util.List type; each
     * element is parsed by whichever Detail adapter Moshi resolves.
     */
    private val listOfDetailAdapter: JsonAdapter<List<UpdateVersion.Detail>> =
            moshi.adapter<List<UpdateVersion.Detail>>(Types.newParameterizedType(MutableList::class.java,
            UpdateVersion.Detail::class.java), emptySet(), "details")

    @Volatile
    private var constructorRef: Constructor<UpdateVersion>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UpdateVersion").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateVersion {
        var details: List<UpdateVersion.Detail>? = null
        var tvDetails: List<UpdateVersion.Detail>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    details = listOfDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
                            "v2", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    tvDetails = listOfDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tvDetails",
                            "tv", reader)
                    // Bit 1 stands for tvDetails and bit 0 for details; a repeated key overwrites
                    // the earlier list.
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are read, the mask is -1 & ~1 & ~2 = ~3 (-4). With only "v2" it is -2, so
        // bit 1 stays set and the defaults constructor gives tvDetails an empty list.
        return if (mask0 == 3.inv()) {
            UpdateVersion(
                details as List<UpdateVersion.Detail>,
                tvDetails as List<UpdateVersion.Detail>
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    UpdateVersion::class.java.getDeclaredConstructor(MutableList::class.java, MutableList::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            localConstructor.newInstance(
                details,
                tvDetails,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateVersion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("v2")
        listOfDetailAdapter.toJson(writer, value_.details)
        writer.name("tv")
        listOfDetailAdapter.toJson(writer, value_.tvDetails)
        writer.endObject()
    }
}
