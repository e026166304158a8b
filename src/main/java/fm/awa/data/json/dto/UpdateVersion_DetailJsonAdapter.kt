/*
 * Reads and writes UpdateVersion.Detail as a JSON object with integer "versionCode" and
 * "fromSdkVersion" fields, and one Moshi int adapter serves both fields. fromJson clears bitmask
 * bit 0 or 1 for each field it sees and skips any other key. If both fields were present, the
 * ordinary constructor runs. Otherwise a reflected Kotlin defaults constructor, cached after the
 * first lookup, fills the missing fields with 0. toJson writes both fields and throws on a null
 * value.
 */
package fm.awa.data.json.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateVersion_DetailJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateVersion.Detail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("versionCode", "fromSdkVersion")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
        "versionCode")

    @Volatile
    private var constructorRef: Constructor<UpdateVersion.Detail>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UpdateVersion.Detail").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateVersion.Detail {
        // These start at the declared defaults, but missing fields actually get their defaults
        // from the constructor chosen at the end.
        var versionCode: Int? = 0
        var fromSdkVersion: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws rather than using 0.
                    versionCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
                            "versionCode", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    fromSdkVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromSdkVersion",
                            "fromSdkVersion", reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"versionCode": 300} gives a mask of -2 rather than -4, so bit 1 stays set
        // and fromSdkVersion becomes 0.
        return if (mask0 == 3.inv()) {
            UpdateVersion.Detail(
                versionCode!!,
                fromSdkVersion!!
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    UpdateVersion.Detail::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                versionCode,
                fromSdkVersion,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateVersion.Detail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("versionCode")
        intAdapter.toJson(writer, value_.versionCode)
        writer.name("fromSdkVersion")
        intAdapter.toJson(writer, value_.fromSdkVersion)
        writer.endObject()
    }
}
