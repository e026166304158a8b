/*
 * Converts TrialMessage.PrePreSubscriptionAppealDialog to and from a JSON object with three string
 * fields through Moshi. fromJson records in a bit mask which fields it read. It uses the plain
 * constructor when all three are present, and a cached reflective defaults constructor otherwise.
 * toJson writes all three back with the same String adapter.
 */
package fm.awa.data.json.dto.trial_message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrialMessage_PrePreSubscriptionAppealDialogJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrialMessage.PrePreSubscriptionAppealDialog>() {
  /**
   * selectName returns the index in this list, so the order must match the when branches in
   * fromJson: 0 imageA, 1 imageB, 2 subscribeButton.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageA", "imageB",
      "subscribeButton")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "imageA")

  /**
   * Looked up on the first read that lacks a field, then reused. It is volatile so other threads
   * see the stored value, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TrialMessage.PrePreSubscriptionAppealDialog>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "TrialMessage.PrePreSubscriptionAppealDialog" + ")"

  override fun fromJson(reader: JsonReader): TrialMessage.PrePreSubscriptionAppealDialog {
    var imageA: String? = null
    var imageB: String? = null
    var subscribeButton: String? = null
    // Starts with every bit set. Bits 0, 1 and 2 are cleared as imageA, imageB and subscribeButton
    // are read, so a bit still set marks an absent field.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageA = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageA", "imageA",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          imageB = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageB", "imageB",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          subscribeButton = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subscribeButton", "subscribeButton", reader)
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
    // Example: reading all three fields clears bits 0 to 2, leaving 0xFFFFFFF8, so the direct path
    // runs. If imageB is missing, bit 1 stays set (0xFFFFFFFA), and the reflective path gets null
    // for imageB along with this mask.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TrialMessage.PrePreSubscriptionAppealDialog(
        imageA = imageA as String,
        imageB = imageB as String,
        subscribeButton = subscribeButton as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TrialMessage.PrePreSubscriptionAppealDialog> =
          this.constructorRef ?: TrialMessage.PrePreSubscriptionAppealDialog::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          imageA,
          imageB,
          subscribeButton,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TrialMessage.PrePreSubscriptionAppealDialog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageA")
    stringAdapter.toJson(writer, value_.imageA)
    writer.name("imageB")
    stringAdapter.toJson(writer, value_.imageB)
    writer.name("subscribeButton")
    stringAdapter.toJson(writer, value_.subscribeButton)
    writer.endObject()
  }
}
