/*
 * Converts ServiceNotification to and from a JSON object with one "createdAt" number field, using
 * Moshi's long adapter for the value. While reading, a bitmask records whether the field appeared.
 * If it did, the normal constructor is called. Otherwise a Kotlin defaults constructor, found by
 * reflection and cached after the first lookup, sets createdAt to 0. Writing always emits
 * createdAt and throws on a null value.
 */
package fm.awa.data.json.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ServiceNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceNotification>() {
    /**
     * Index 0 from selectName means createdAt, and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdAt")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
        "createdAt")

    @Volatile
    private var constructorRef: Constructor<ServiceNotification>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ServiceNotification").append(')')
    }

    override fun fromJson(reader: JsonReader): ServiceNotification {
        var createdAt: Long? = 0L
        // With all bits set, every field still needs its default; reading createdAt clears bit 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of falling back to 0.
                    createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                            "createdAt", reader)
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} the mask stays -1, so the defaults constructor receives -1 and sets
        // createdAt to 0.
        return if (mask0 == 1.inv()) {
            ServiceNotification(
                createdAt!!
            )
        } else {
            val localConstructor = this.constructorRef ?:
                    ServiceNotification::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                createdAt,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ServiceNotification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdAt")
        longAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
