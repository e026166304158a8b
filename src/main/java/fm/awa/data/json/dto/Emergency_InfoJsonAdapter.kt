/*
 * Converts JSON objects with the keys title, content, term and link to and from Emergency.Info
 * with Moshi. fromJson reads each known key through one shared nullable String adapter and skips
 * any other key. For each key it sees, it clears one bit in a mask. If all four keys appeared, it
 * calls the plain constructor. Otherwise it uses Kotlin's synthetic defaults constructor, looked
 * up by reflection and cached in constructorRef, and passes the mask so the missing parameters are
 * filled from their defaults. toJson always writes the four keys in a fixed order.
 */
package fm.awa.data.json.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Emergency_InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Emergency.Info>() {
    /**
     * The order of the names fixes the indexes 0 to 3 that selectName returns, so it must match
     * the when branches and their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "content", "term", "link")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The reflective lookup is cached here. Volatile lets one thread see a constructor stored by
     * another; two threads racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Emergency.Info>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"Emergency.Info"})"

    override fun fromJson(reader: JsonReader): Emergency.Info {
        var title: String? = null
        var content: String? = null
        var term: String? = null
        var link: String? = null
        // All bits start set, and reading key i clears bit i. For example, JSON with only title
        // and link clears bits 0 and 3, leaving 0xfffffff6. Bits 1 and 2 stay set, so content and
        // term take their defaults.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key needs both calls, name and value, so the reader moves on to
                    // the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property becomes null
                    // rather than its default. If a key repeats, the last value wins.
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
            return Emergency.Info(
                title = title,
                content = content,
                term = term,
                link = link
            )
        } else {
            val localConstructor: Constructor<Emergency.Info>? = constructorRef
            val constructor = localConstructor ?: Emergency.Info::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask tells the synthetic constructor which parameters to take from their
            // defaults, and the trailing null fills its marker parameter.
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

    override fun toJson(writer: JsonWriter, value: Emergency.Info?) {
        // A null value throws, so callers that may pass null must wrap this adapter with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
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
