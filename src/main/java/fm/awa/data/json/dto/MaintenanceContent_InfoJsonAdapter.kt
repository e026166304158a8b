/*
 * Converts JSON objects with the keys title, content, term and link to and from
 * MaintenanceContent.Info. fromJson reads each known key through a single nullable String adapter,
 * skips any other key, and clears one mask bit per key seen. If all four keys appeared, it uses
 * the primary constructor. Otherwise it uses the reflectively found defaults constructor, cached
 * in constructorRef. Every Info default is null, so a missing key and an explicit JSON null give
 * the same value, though they take different constructor paths. toJson writes the four keys in a
 * fixed order.
 */
package fm.awa.data.json.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MaintenanceContent_InfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<MaintenanceContent.Info>() {
    /**
     * selectName returns the index into this list, 0 to 3, which the when branches and the mask
     * bits rely on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "content", "term", "link")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Volatile caches the looked-up constructor across threads. A race only causes a second
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MaintenanceContent.Info>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"MaintenanceContent.Info"})"

    override fun fromJson(reader: JsonReader): MaintenanceContent.Info {
        var title: String? = null
        var content: String? = null
        var term: String? = null
        var link: String? = null
        // Starts at -1 with every bit set. Reading key i clears bit i, so any bit left set marks a
        // parameter to default. For example, only content present leaves 0xfffffffd.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips both the name and the value of an unknown key so parsing continues at
                    // the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null clears the bit just as a string would. If a key is
                    // repeated, the later value replaces the earlier one.
                    title = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    term = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no default values are needed
        if (mask1 == 0xfffffff0.toInt()) {
            return MaintenanceContent.Info(
                title = title,
                content = content,
                term = term,
                link = link
            )
        } else {
            val localConstructor: Constructor<MaintenanceContent.Info>? = constructorRef
            // The lookup signature must list the four String parameters, then an int mask, then
            // the marker type.
            val constructor = localConstructor ?: MaintenanceContent.Info::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Passes the mask so the set bits take their defaults, and null for the marker
            // parameter.
            return constructor.newInstance(
                title,
                content,
                term,
                link,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MaintenanceContent.Info?) {
        // Throws on a null value. Callers writing nullable values must use nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        // A null property is passed to the nullable adapter rather than being skipped here.
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("term")
        nullableStringAdapter.toJson(writer, value.term)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
