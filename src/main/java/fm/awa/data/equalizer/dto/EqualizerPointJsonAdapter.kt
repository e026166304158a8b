/*
 * Reads and writes EqualizerPoint as a JSON object with the keys gain, location, controlPoint1 and
 * controlPoint2. It uses one float adapter for gain and one InternalPoint adapter for the three
 * point fields. fromJson clears one bit of a mask for each key it finds. When all four keys were
 * seen, it calls the primary constructor; otherwise it passes the mask to Kotlin's synthetic
 * default-argument constructor, which is looked up by reflection once and then cached. toJson
 * always writes all four keys in that fixed order.
 */
package fm.awa.data.equalizer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EqualizerPointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EqualizerPoint>() {

    /**
     * The index of each name in this list is what selectName returns, so the when branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gain",
        "location",
        "controlPoint1",
        "controlPoint2"
    )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType!!,
        emptySet(),
        "gain"
    )

    /**
     * One adapter serves location, controlPoint1 and controlPoint2, since all three have the same
     * type.
     */
    private val internalPointAdapter: JsonAdapter<EqualizerPoint.InternalPoint> = moshi.adapter(
        EqualizerPoint.InternalPoint::class.java,
        emptySet(),
        "location"
    )

    /**
     * Filled lazily in fromJson and volatile so other threads see the cached constructor; a race
     * at worst repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EqualizerPoint>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EqualizerPoint").append(')')
    }

    override fun fromJson(reader: JsonReader): EqualizerPoint? {
        // Starts at 0F rather than null because the synthetic constructor takes a primitive float,
        // and a null could not be unboxed into that slot when gain is absent.
        var gain: Float? = 0F
        var location: EqualizerPoint.InternalPoint? = null
        var controlPoint1: EqualizerPoint.InternalPoint? = null
        var controlPoint2: EqualizerPoint.InternalPoint? = null

        // All bits start set, and each key that is read clears its own bit, so a bit still set
        // among the low four marks a property left to its default; a repeated key just overwrites
        // the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    gain = floatAdapter.fromJson(reader)
                    // An explicit JSON null is an error here, even though a missing key is
                    // allowed.
                    if (gain == null) {
                        throw Util.unexpectedNull("gain", "gain", reader)
                    }
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    location = internalPointAdapter.fromJson(reader)
                    if (location == null) {
                        throw Util.unexpectedNull("location", "location", reader)
                    }
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    controlPoint1 = internalPointAdapter.fromJson(reader)
                    if (controlPoint1 == null) {
                        throw Util.unexpectedNull("controlPoint1", "controlPoint1", reader)
                    }
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    controlPoint2 = internalPointAdapter.fromJson(reader)
                    if (controlPoint2 == null) {
                        throw Util.unexpectedNull("controlPoint2", "controlPoint2", reader)
                    }
                    mask = mask and 0x00000008.inv()
                }
            }
        }

        reader.endObject()

        // This is equal only when bits 0 to 3 are all cleared. Example: with just gain and
        // location present, mask is -1 and not 3 = 0xfffffffc, so the else branch runs with bits 2
        // and 3 still set for the two control points.
        if (mask == 0xfffffff0.toInt()) {
            return EqualizerPoint(
                gain = gain!!,
                location = location!!,
                controlPoint1 = controlPoint1!!,
                controlPoint2 = controlPoint2!!
            )
        } else {
            // Some properties were absent; the synthetic constructor applies their defaults from the mask.
            val localConstructor = this.constructorRef
                ?: EqualizerPoint::class.java.getDeclaredConstructor(
                    Float::class.javaPrimitiveType,
                    EqualizerPoint.InternalPoint::class.java,
                    EqualizerPoint.InternalPoint::class.java,
                    EqualizerPoint.InternalPoint::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            return localConstructor.newInstance(
                gain, location, controlPoint1, controlPoint2, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EqualizerPoint?) {
        // Null values are refused here; a caller that needs them wraps this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("gain")
        floatAdapter.toJson(writer, value_.gain)

        writer.name("location")
        internalPointAdapter.toJson(writer, value_.location)

        writer.name("controlPoint1")
        internalPointAdapter.toJson(writer, value_.controlPoint1)

        writer.name("controlPoint2")
        internalPointAdapter.toJson(writer, value_.controlPoint2)

        writer.endObject()
    }
}
