/*
 * Converts EqualizerUIData to and from a JSON object with the keys equalizerPoints, validArea and
 * preset. Each value is handed to an adapter taken from the Moshi instance at construction.
 * fromJson records in a bit mask which keys appeared. When all three did, it calls the constructor
 * directly; otherwise it passes the mask to the cached Kotlin default-argument constructor so
 * absent fields get their declared defaults.
 */
package fm.awa.data.equalizer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EqualizerUIDataJsonAdapter(moshi: Moshi) : JsonAdapter<EqualizerUIData>() {

  /**
   * The order of these names fixes the indices that selectName returns, which are 0, 1 and 2 in
   * the when below.
   */
  private val options = JsonReader.Options.of("equalizerPoints", "validArea", "preset")

  private val listOfEqualizerPointAdapter = moshi.adapter<List<EqualizerPoint>>(
      Types.newParameterizedType(List::class.java, EqualizerPoint::class.java),
      emptySet(), "equalizerPoints")

  private val validAreaAdapter = moshi.adapter<EqualizerUIData.ValidArea>(EqualizerUIData.ValidArea::class.java,
      emptySet(), "validArea")

  private val nullableEqualizerPresetAdapter =
      moshi.adapter<EqualizerPreset?>(EqualizerPreset::class.java, emptySet(), "preset")

  @Volatile
  private var constructorRef: Constructor<EqualizerUIData>? = null

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("EqualizerUIData").append(')')
  }

  override fun fromJson(reader: JsonReader): EqualizerUIData {
    var equalizerPoints: List<EqualizerPoint>? = null
    var validArea: EqualizerUIData.ValidArea? = null
    var preset: EqualizerPreset? = null
    // All bits start set, and reading key n clears bit n, so a bit still set means that key was
    // absent. Bit 2 is cleared even when preset is read as JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          equalizerPoints = listOfEqualizerPointAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "equalizerPoints", "equalizerPoints", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          validArea = validAreaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validArea",
              "validArea", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          preset = nullableEqualizerPresetAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, so every key was present. Example: if only
    // equalizerPoints is read, the mask is 0xfffffffe, so the reflective branch runs with bits 1
    // and 2 still set, which requests defaults for validArea and preset.
    if (mask0 == 0xfffffff8.toInt()) {
      return EqualizerUIData(
          equalizerPoints = equalizerPoints!!,
          validArea = validArea!!,
          preset = preset
      )
    } else {
      // The constructor is cached in the volatile field, and concurrent first calls may each look
      // it up and store an equivalent one. The trailing null fills the marker parameter.
      val localConstructor: Constructor<EqualizerUIData> = constructorRef ?:
          EqualizerUIData::class.java.getDeclaredConstructor(List::class.java, EqualizerUIData.ValidArea::class.java, EqualizerPreset::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(equalizerPoints, validArea, preset, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: EqualizerUIData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("equalizerPoints")
    listOfEqualizerPointAdapter.toJson(writer, value_.equalizerPoints)
    writer.name("validArea")
    validAreaAdapter.toJson(writer, value_.validArea)
    writer.name("preset")
    nullableEqualizerPresetAdapter.toJson(writer, value_.preset)
    writer.endObject()
  }
}
