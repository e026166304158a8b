/*
 * Converts TrialMessage.PrePreWelcomeDialog to and from a JSON object holding the single string
 * message, through Moshi. fromJson tracks in bit 0 of a mask whether message was read. It builds
 * the object directly when message was read, or through a cached reflective defaults constructor
 * when it was not. toJson writes message back.
 */
package fm.awa.data.json.dto.trial_message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrialMessage_PrePreWelcomeDialogJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrialMessage.PrePreWelcomeDialog>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet<Annotation>(), "message")

  @Volatile
  private var constructorRef: Constructor<TrialMessage.PrePreWelcomeDialog>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "TrialMessage.PrePreWelcomeDialog" + ")"

  override fun fromJson(reader: JsonReader): TrialMessage.PrePreWelcomeDialog {
    var message: String? = null
    // Only bit 0 is used and it is cleared when message is read, so 0xFFFFFFFE means present and
    // -1 means the object had no message key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for message throws here instead of being kept, which ends the read at this
          // point.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      TrialMessage.PrePreWelcomeDialog(
        message = message as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TrialMessage.PrePreWelcomeDialog> =
          this.constructorRef ?: TrialMessage.PrePreWelcomeDialog::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // On this path message was absent, so it is null here and mask0 is -1. The trailing null
      // fills the marker parameter of the defaults constructor.
      localConstructor.newInstance(
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TrialMessage.PrePreWelcomeDialog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
