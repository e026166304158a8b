/*
 * Reads and writes DeviceConfig as a JSON object with the keys awaAuthId, userId, sessionToken and
 * deviceId, using one shared nullable string adapter for all four. fromJson records in a bit mask
 * which keys were present, then builds the object with the plain constructor if all four appeared,
 * or else with the Kotlin default-arguments constructor, which it looks up by reflection and
 * caches. toJson writes the raw stored fields, so awaAuthId is written as stored and does not fall
 * back to sessionToken the way getAwaAuthId does.
 */
package fm.awa.data.device_config.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceConfigJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceConfig>() {
    /**
     * selectName returns the index of a name in this list, so the order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("awaAuthId", "userId", "sessionToken",
        "deviceId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "awaAuthId")

    /**
     * Filled on the first partial read and reused after that; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceConfig>? = null

    override fun toString(): String {
        return StringBuilder(34).apply {
            append("GeneratedJsonAdapter(").append("DeviceConfig").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): DeviceConfig {
        var awaAuthId: String? = null
        var userId: String? = null
        var sessionToken: String? = null
        var deviceId: String? = null
        reader.beginObject()
        // Starts with every bit set, and each key that is read clears its own bit (bit 0 for
        // awaAuthId through bit 3 for deviceId).
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON fields do
                    // not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    awaAuthId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    sessionToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // For input {"userId":"u"}, only bit 1 is cleared and the mask is 0xfffffffd, which does
        // not match here; set bits tell the reflective constructor to use declared defaults for
        // the missing keys.
        return if (mask == 0xfffffff0.toInt()) {
            DeviceConfig(
                awaAuthId = awaAuthId,
                userId = userId,
                sessionToken = sessionToken,
                deviceId = deviceId
            )
        } else {
            val localConstructor: Constructor<DeviceConfig> = this.constructorRef ?:
                    DeviceConfig::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                awaAuthId,
                userId,
                sessionToken,
                deviceId,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeviceConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four keys are always written; whether null values appear in the output depends on
        // the writer's serializeNulls setting.
        writer.name("awaAuthId")
        nullableStringAdapter.toJson(writer, value_.awaAuthId)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("sessionToken")
        nullableStringAdapter.toJson(writer, value_.sessionToken)
        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }
}
