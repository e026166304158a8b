/*
 * Reads and writes EqualizerPoint.InternalPoint as a JSON object with the float keys x and y, in
 * the same way as the EqualizerPoint adapter handles its fields. A mask records which keys
 * appeared. A complete object goes to the primary constructor, and a partial one goes through the
 * cached synthetic default-argument constructor. Unknown keys are skipped, and explicit nulls
 * throw.
 */
package fm.awa.data.equalizer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EqualizerPoint_InternalPointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EqualizerPoint.InternalPoint>() {

    /**
     * selectName returns the index in this list, so 0 means x and 1 means y in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType!!,
        emptySet(),
        "x"
    )

    /**
     * Looked up on the first partial object and reused by later partial reads.
     */
    @Volatile
    private var constructorRef: Constructor<EqualizerPoint.InternalPoint>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("EqualizerPoint.InternalPoint").append(')')
    }

    override fun fromJson(reader: JsonReader): EqualizerPoint.InternalPoint? {
        // The zero placeholders keep the primitive float slots of the synthetic constructor
        // non-null when a key is absent.
        var x: Float? = 0F
        var y: Float? = 0F

        // Bit 0 tracks x and bit 1 tracks y; a bit that is still set means that coordinate takes
        // its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    x = floatAdapter.fromJson(reader)
                    if (x == null) {
                        throw Util.unexpectedNull("x", "x", reader)
                    }
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    y = floatAdapter.fromJson(reader)
                    if (y == null) {
                        throw Util.unexpectedNull("y", "y", reader)
                    }
                    mask = mask and 0x00000002.inv()
                }
            }
        }

        reader.endObject()

        // Example: {"x":1} clears only bit 0 and leaves 0xfffffffe, so y gets its default through
        // the else branch; {} keeps -1, so both coordinates get their defaults.
        if (mask == 0xfffffffc.toInt()) {
            return EqualizerPoint.InternalPoint(
                x = x!!,
                y = y!!
            )
        } else {
            // Some properties were absent; the synthetic constructor applies their defaults from the mask.
            val localConstructor = this.constructorRef
                ?: EqualizerPoint.InternalPoint::class.java.getDeclaredConstructor(
                    Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            return localConstructor.newInstance(
                x, y, mask, null
            )
        }
    }

    /**
     * Both coordinates are written every time, so reading the output back always takes the
     * primary-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: EqualizerPoint.InternalPoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("x")
        floatAdapter.toJson(writer, value_.x)
        writer.name("y")
        floatAdapter.toJson(writer, value_.y)
        writer.endObject()
    }
}
