/*
 * Converts JSON objects with the keys active, ja and en to and from MaintenanceContent. fromJson
 * reads active with a Boolean adapter and the two language blocks with an Info adapter from Moshi,
 * and it skips any other key. A bit mask records which keys appeared. If all three appeared, the
 * primary constructor is called. Otherwise the cached synthetic defaults constructor receives the
 * mask, so a missing key takes its declared default: false for active, null for ja and en. toJson
 * writes all three keys every time.
 */
package fm.awa.data.json.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MaintenanceContentJsonAdapter(moshi: Moshi) : JsonAdapter<MaintenanceContent>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("active", "ja", "en")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isActive")

    /**
     * Nested ja and en objects are decoded by whatever Info adapter Moshi resolves, so they get
     * their own missing-key handling.
     */
    private val nullableInfoAdapter: JsonAdapter<MaintenanceContent.Info?> =
        moshi.adapter(MaintenanceContent.Info::class.java, emptySet(), "ja")

    @Volatile
    private var constructorRef: Constructor<MaintenanceContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"MaintenanceContent"})"

    override fun fromJson(reader: JsonReader): MaintenanceContent {
        // false here is only a placeholder. If "active" is absent, bit 0 stays set and the
        // constructor's own default is used instead.
        var isActive: Boolean = false
        var ja: MaintenanceContent.Info? = null
        var en: MaintenanceContent.Info? = null
        // Bits 0, 1 and 2 stand for active, ja and en, in the order of options.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the Boolean adapter is rejected here. Util.unexpectedNull
                    // throws, naming the property and its JSON key.
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isActive",
                        "active",
                        reader
                    )
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    ja = nullableInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    en = nullableInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means the low three bits were cleared. For example, {"active":true,"ja":{}}
        // leaves 0xfffffffc; bit 2 is still set, so en comes from its default.
        if (mask1 == 0xfffffff8.toInt()) {
            // All parameters with reflection default values are present
            return MaintenanceContent(
                isActive = isActive,
                ja = ja,
                en = en
            )
        } else {
            val localConstructor = constructorRef
            val constructor = localConstructor ?: run {
                val javaPrimitive = Boolean::class.javaPrimitiveType
                // The parameter types must match the synthetic constructor exactly: the three
                // properties, then an int mask, then the marker type.
                MaintenanceContent::class.java.getDeclaredConstructor(
                    javaPrimitive,
                    MaintenanceContent.Info::class.java,
                    MaintenanceContent.Info::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }

            // The trailing null fills the marker parameter, and the mask selects which properties
            // take their defaults.
            return constructor.newInstance(
                isActive,
                ja,
                en,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MaintenanceContent?) {
        if (value == null) {
            // A null value throws, so nullable use needs nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("ja")
        // A null ja or en goes through the nullable Info adapter rather than failing.
        nullableInfoAdapter.toJson(writer, value.ja)
        writer.name("en")
        nullableInfoAdapter.toJson(writer, value.en)
        writer.endObject()
    }
}
