/*
 * Reads and writes SimpleSubscriptionModalContent as a JSON object with three string keys.
 * fromJson tracks in a bit mask which keys appeared. When all three were present it calls the
 * primary constructor directly. Otherwise it falls back to the Kotlin synthetic defaults
 * constructor, found by reflection and cached in constructorRef, so absent keys take their
 * declared defaults.
 */
package fm.awa.data.json.dto.select_plan_dialog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimpleSubscriptionModalContentJsonAdapter(moshi: Moshi) :
  JsonAdapter<SimpleSubscriptionModalContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "buttonLabel", "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<SimpleSubscriptionModalContent>? = null

  /**
   * 52 is the exact length: a 21-character prefix, a 30-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("SimpleSubscriptionModalContent").append(')')
  }

  override fun fromJson(reader: JsonReader): SimpleSubscriptionModalContent {
    var title: String? = null
    var buttonLabel: String? = null
    var price: String? = null
    // Bit 0 is title, bit 1 is buttonLabel and bit 2 is price; starting at -1 marks every
    // parameter as needing its default until its key is seen.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws instead of falling back to the empty-string default.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and 1.inv()
        }
        1 -> {
          buttonLabel = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("buttonLabel", "buttonLabel", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the low three bits cleared, meaning every key was read, so the casts below
    // cannot fail. If only title was present the mask is -2, and bits 1 and 2 tell the synthetic
    // constructor to use the defaults for buttonLabel and price.
    if (mask == -8) {
      return SimpleSubscriptionModalContent(
        title = title as String,
        buttonLabel = buttonLabel as String,
        price = price as String
      )
    }
    // The lookup runs the first time it is needed; concurrent callers may each resolve it, and
    // whichever write lands is kept.
    val localConstructor: Constructor<SimpleSubscriptionModalContent> =
        this.constructorRef ?: SimpleSubscriptionModalContent::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Absent fields are passed as null and replaced by defaults according to the mask, and the
    // trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
    return localConstructor.newInstance(title, buttonLabel, price, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: SimpleSubscriptionModalContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("buttonLabel")
    stringAdapter.toJson(writer, value_.buttonLabel)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
