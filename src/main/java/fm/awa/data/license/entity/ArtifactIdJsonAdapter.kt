/*
 * Converts ArtifactId to and from JSON. fromJson matches keys against a fixed option list, tracks
 * whether the version key appeared, and then builds the object either directly or through the
 * Kotlin defaults constructor. toJson always writes all three keys. The reflective constructor
 * lookup is cached in a volatile field shared across calls.
 */
package fm.awa.data.license.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArtifactIdJsonAdapter(moshi: Moshi) : JsonAdapter<ArtifactId>() {
    /**
     * The indices 0, 1 and 2 returned by selectName map to group, name and version, in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group", "name", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "group")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "version")

    /**
     * Filled on first reflective use. Concurrent first calls may each do the lookup, and they only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ArtifactId>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ArtifactId").append(')')
    }


    override fun fromJson(reader: JsonReader): ArtifactId {
        var group: String? = null
        var name: String? = null
        var version: String? = null
        // All bits set means every defaulted parameter is missing, and clearing a bit marks that
        // parameter as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> group = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("group", "group", reader)

                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2, which stands for the third constructor parameter, even when
                    // the JSON value is null, so an explicit null counts as supplied.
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
        // For example, {"group":"a","name":"b","version":null} leaves mask0 at this value and
        // takes the direct call. Without a version key, mask0 stays -1 and the else branch lets
        // the constructor apply the default.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ArtifactId(
                    group = group ?: throw Util.missingProperty("group", "group", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    version = version
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ArtifactId> =
                    this.constructorRef ?: ArtifactId::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it}
            // The trailing mask tells the constructor which parameters to default. group and name
            // must still be non-null here.
            return localConstructor.newInstance(
                group ?: throw Util.missingProperty("group", "group", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                version,
                mask0,
                null)
        }
    }


    override fun toJson(writer: JsonWriter, value: ArtifactId?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("group")
        stringAdapter.toJson(writer, value.group)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // version is written as a JSON null rather than left out, so the key is always present.
        writer.name("version")
        nullableStringAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
