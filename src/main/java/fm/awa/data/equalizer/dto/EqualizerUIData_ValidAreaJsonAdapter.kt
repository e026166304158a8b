/*
 * Converts EqualizerUIData.ValidArea to and from a JSON object of four floats named left, top,
 * right and bottom. One Float adapter is reused for all four. fromJson tracks present keys in a
 * bit mask and calls the constructor directly when all four appear; otherwise it passes the mask
 * to the cached default-argument constructor. toJson writes the four keys in that order.
 */
package fm.awa.data.equalizer.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EqualizerUIData_ValidAreaJsonAdapter(moshi: Moshi) :
    JsonAdapter<EqualizerUIData.ValidArea>() {

  private val options = JsonReader.Options.of("left", "top", "right", "bottom")

  /**
   * It is registered under the name left but serves all four fields.
   */
  private val floatAdapter = moshi.adapter<Float>(Float::class.java, emptySet(), "left")

  @Volatile
  private var constructorRef: Constructor<EqualizerUIData.ValidArea>? = null

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("EqualizerUIData.ValidArea").append(')')
  }

  override fun fromJson(reader: JsonReader): EqualizerUIData.ValidArea {
    // Missing keys keep these 0.0f placeholders because newInstance must unbox each argument to a
    // primitive float and would reject null. The mask bit, not this value, makes the constructor
    // use its default.
    var left: Float? = 0.0f
    var top: Float? = 0.0f
    var right: Float? = 0.0f
    var bottom: Float? = 0.0f
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null value throws instead of falling back to a
          // default.
          left = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("left", "left", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          top = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("top", "top", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          right = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("right", "right",
              reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          bottom = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottom", "bottom",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared. Example: JSON with only left and right clears
    // bits 0 and 2, giving 0xfffffffa, so top and bottom come from the constructor defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return EqualizerUIData.ValidArea(
          left = left!!,
          top = top!!,
          right = right!!,
          bottom = bottom!!
      )
    } else {
      val localConstructor: Constructor<EqualizerUIData.ValidArea> = constructorRef ?:
          EqualizerUIData.ValidArea::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(left, top, right, bottom, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: EqualizerUIData.ValidArea?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("left")
    floatAdapter.toJson(writer, value_.left)
    writer.name("top")
    floatAdapter.toJson(writer, value_.top)
    writer.name("right")
    floatAdapter.toJson(writer, value_.right)
    writer.name("bottom")
    floatAdapter.toJson(writer, value_.bottom)
    writer.endObject()
  }
}
