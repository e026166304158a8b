/*
 * Converts ArtifactId to and from a JSON object with keys group, name and version, streaming
 * through Moshi's JsonReader and JsonWriter and delegating string values to adapters taken from
 * the Moshi instance. fromJson matches keys against a prebuilt options table and skips unknown
 * ones. A bit mask records whether version appeared. The primary constructor is used when it did,
 * and a reflectively found default-argument constructor when it did not, so an absent version
 * takes its declared default.
 */
package fm.awa.data.license.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArtifactIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArtifactId>() {
    /**
     * selectName returns indexes in this order: 0 for group, 1 for name, 2 for version, and -1 for
     * an unrecognised key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group", "name", "version")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "group")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "version")

    /**
     * Caches the default-argument constructor after its first lookup; concurrent first calls may
     * each perform the lookup, which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<ArtifactId>? = null

    override fun fromJson(reader: JsonReader): ArtifactId {
        reader.beginObject()
        // Bit 2 cleared once "version" was read; otherwise the default value is used
        var mask0 = -1
        var group: String? = null
        var name: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for group or name throws here, while an absent key is detected only
                // after the object has ended.
                0 -> group = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("group", "group", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when version was read, even as an explicit null, so the primary
        // constructor receives the value as given.
        if (mask0 == 0xfffffffb.toInt()) {
            return ArtifactId(
                group = group ?: throw Util.missingProperty("group", "group", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                version = version
            )
        }
        // Example: {"group":"a","name":"b"} leaves mask0 at -1, so this constructor runs with mask
        // -1 and Kotlin applies version's default of null.
        val localConstructor: Constructor<ArtifactId> = this.constructorRef
            ?: ArtifactId::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            group ?: throw Util.missingProperty("group", "group", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            version,
            mask0,
            null
        )
    }

    /**
     * All three keys are written; a null version is emitted or dropped according to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ArtifactId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        stringAdapter.toJson(writer, value_.group)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ArtifactId").append(')') }
}
