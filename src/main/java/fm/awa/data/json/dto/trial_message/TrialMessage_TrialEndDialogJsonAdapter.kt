/*
 * Converts TrialMessage.TrialEndDialog to and from a JSON object with the string fields
 * trialAppeal and subscribeButton, through Moshi. fromJson clears one mask bit per field it reads
 * and skips unknown keys. It then uses the direct constructor when both bits are clear, or a
 * lazily cached reflective defaults constructor otherwise. toJson writes both fields back with the
 * same String adapter.
 */
package fm.awa.data.json.dto.trial_message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrialMessage_TrialEndDialogJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrialMessage.TrialEndDialog>() {
  private val options: JsonReader.Options = JsonReader.Options.of("trialAppeal", "subscribeButton")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "trialAppeal")

  @Volatile
  private var constructorRef: Constructor<TrialMessage.TrialEndDialog>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "TrialMessage.TrialEndDialog" + ")"

  override fun fromJson(reader: JsonReader): TrialMessage.TrialEndDialog {
    var trialAppeal: String? = null
    var subscribeButton: String? = null
    // Bit 0 stands for trialAppeal and bit 1 for subscribeButton. A bit still set after the loop
    // marks a field the JSON left out.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          trialAppeal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trialAppeal",
              "trialAppeal", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          subscribeButton = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subscribeButton", "subscribeButton", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only subscribeButton is read, bit 1 is cleared, leaving 0xFFFFFFFE. That differs
    // from 0xFFFFFFFC, so trialAppeal goes as null to the reflective constructor together with
    // this mask.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TrialMessage.TrialEndDialog(
        trialAppeal = trialAppeal as String,
        subscribeButton = subscribeButton as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TrialMessage.TrialEndDialog> = this.constructorRef ?:
          TrialMessage.TrialEndDialog::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          trialAppeal,
          subscribeButton,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TrialMessage.TrialEndDialog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trialAppeal")
    stringAdapter.toJson(writer, value_.trialAppeal)
    writer.name("subscribeButton")
    stringAdapter.toJson(writer, value_.subscribeButton)
    writer.endObject()
  }
}
