/*
 * Converts Status to and from JSON objects with keys msg, code and version. fromJson records which
 * keys arrived in a bit mask. When all three came, it builds Status directly; when some are
 * missing, it goes through Kotlin's defaults constructor, found by reflection and cached, so their
 * declared defaults apply. toJson always writes all three fields.
 */
package fm.awa.data.music_recognition.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Status>() {

    /**
     * Index order here (0 msg, 1 code, 2 version) must match the when branches in fromJson.
     */
    private val options: Options = Options.of("msg", "code", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "msg"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "code"
    )

    @Volatile
    private var constructorRef: Constructor<Status>? = null

    override fun fromJson(reader: JsonReader): Status {
        var msg: String? = null
        // Starts at 0L, not null, because the defaults constructor takes a primitive long and
        // reflection cannot pass null for it; when code is absent its mask bit stays set so this
        // value is ignored.
        var code: Long? = 0L
        var version: String? = null
        // All bits set means every parameter uses its default; each field read clears its bit: bit
        // 0 msg, bit 1 code, bit 2 version.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any key throws rather than falling back to the default.
                    msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "msg", "msg", reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    code = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code", "code", reader
                    )
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "version", "version", reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"msg":"ok"} leaves mask 0xfffffffe, not 0xfffffff8, so the else branch runs
        // and code and version get 0 and an empty string.
        if (mask == 0xfffffff8.toInt()) {
            return Status(
                msg = msg!!,
                code = code!!,
                version = version!!
            )
        } else {
            var localConstructor: Constructor<Status>? = constructorRef
            if (localConstructor == null) {
                localConstructor = Status::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(msg, code, version, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Status?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.name("code")
        longAdapter.toJson(writer, value.code)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(28)
        sb.append("GeneratedJsonAdapter(").append("Status").append(')')
        return sb.toString()
    }
}
