/*
 * Moshi adapter that reads and writes Emergency objects under the keys emergency, id, ja and en.
 * fromJson records in a bit mask which keys appeared. When all four are present it calls the
 * primary constructor. Otherwise it calls the Kotlin synthetic defaults constructor through
 * reflection and caches it, so missing keys take the data class defaults. toJson writes all four
 * names.
 */
package fm.awa.data.json.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmergencyJsonAdapter(
        moshi: Moshi
        ) : JsonAdapter<Emergency>() {

    /**
     * Caches the reflective constructor. It is volatile so a lookup made on one thread is visible
     * to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Emergency>? = null

    /**
     * The order of names here fixes the indices 0 to 3 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emergency", "id", "ja",
            "en")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isActive")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")
    private val nullableInfoAdapter: JsonAdapter<Emergency.Info?> = moshi.adapter<Emergency.Info?>(
            Emergency.Info::class.java, emptySet(), "ja")

    override fun fromJson(reader: JsonReader): Emergency {
        var isActive: Boolean = false
        var id: String? = null
        var ja: Emergency.Info? = null
        var en: Emergency.Info? = null
        // Each set bit marks a field that was not read and takes its default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result becomes an error naming isActive and the JSON key emergency,
                    // instead of falling back to false.
                    isActive = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isActive", "emergency", reader)
                    // Clearing bit 0 marks isActive as read. Bits 1, 2 and 3 do the same for id,
                    // ja and en.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so the key counts as present and
                    // keeps null.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    ja = nullableInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    en = nullableInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, which means every key appeared. For example,
        // with only emergency and id present, the mask is -1 & ~1 & ~2 = -4, so the reflective
        // path runs and ja and en get their defaults.
        if (mask0 == -16) {
            return Emergency(
                    isActive = isActive,
                    id = id,
                    ja = ja,
                    en = en
            )
        }
        // Some fields were missing: use the synthetic constructor that fills in the defaults.
        val localConstructor: Constructor<Emergency> = this.constructorRef
                ?: Emergency::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        String::class.java, Emergency.Info::class.java, Emergency.Info::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        // The set bits of mask0 tell the synthetic constructor which arguments to replace with
        // defaults. The trailing null fills its marker parameter.
        return localConstructor.newInstance(
                isActive,
                id,
                ja,
                en,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    /**
     * All four names are written. Whether a null id, ja or en appears in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Emergency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("emergency")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("ja")
        nullableInfoAdapter.toJson(writer, value_.ja)
        writer.name("en")
        nullableInfoAdapter.toJson(writer, value_.en)
        writer.endObject()
    }

    /**
     * A fixed label for debugging output that does not depend on the Moshi instance.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Emergency").append(')')
    }
}
