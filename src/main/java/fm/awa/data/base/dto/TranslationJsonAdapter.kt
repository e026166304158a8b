/*
 * Moshi adapter that reads and writes Translation objects, handing every en and ja value to one
 * adapter built for the single type argument. fromJson records in a bitmask which keys appeared.
 * When both appear it calls the normal constructor; otherwise it reflectively calls the
 * defaults-aware constructor, cached in a volatile field. toJson always writes both keys.
 */
package fm.awa.data.base.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class TranslationJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Translation<T>>() {
    private val nullableTAnyAdapter: JsonAdapter<T>

    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
        nullableTAnyAdapter = moshi.adapter(types[0], emptySet(), "en")
    }

    /**
     * selectName returns 0 for "en" and 1 for "ja", matching the branches below, and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("en", "ja")

    override fun fromJson(reader: JsonReader): Translation<T> {
        var en: T? = null
        var ja: T? = null
        // A bit still set in mask0 marks a property missing from the JSON, which takes its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    en = nullableTAnyAdapter.fromJson(reader)
                    // Clearing bit 0 marks en as present, even when its JSON value was null.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    ja = nullableTAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values so the loop can keep
                    // reading.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so it means both keys were present.
        return if (mask0 == -4) {
            Translation(
                en,
                ja
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Translation<T>> = this.constructorRef
                ?: (Translation::class.java.getDeclaredConstructor(
                    Object::class.java, Object::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ) as Constructor<Translation<T>>).also { this.constructorRef = it }
            // The mask tells the constructor which parameters take defaults; for example, only
            // "ja" present gives mask -3 with bit 0 still set, so en takes its default null.
            localConstructor.newInstance(en, ja, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Translation<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        nullableTAnyAdapter.toJson(writer, value_.en)
        writer.name("ja")
        nullableTAnyAdapter.toJson(writer, value_.ja)
        writer.endObject()
    }

    /**
     * Volatile makes the lazily cached constructor visible across threads; two threads may each
     * look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<Translation<T>>? = null

    override fun toString(): String {
        return StringBuilder(33).apply {
            append("GeneratedJsonAdapter(").append("Translation")
            append(')')
        }.toString()
    }
}
