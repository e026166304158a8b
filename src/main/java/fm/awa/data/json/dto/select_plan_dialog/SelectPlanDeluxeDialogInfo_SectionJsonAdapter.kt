/*
 * Converts SelectPlanDeluxeDialogInfo.Section to and from a JSON object with six string keys using
 * Moshi. fromJson tracks received keys in a bit mask, rejects JSON nulls and skips unknown keys.
 * It uses the primary constructor only when all six keys arrived; otherwise it uses a cached
 * reflective defaults constructor. toJson writes the six keys back in a fixed order.
 */
package fm.awa.data.json.dto.select_plan_dialog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class SelectPlanDeluxeDialogInfo_SectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<SelectPlanDeluxeDialogInfo.Section>() {
  /**
   * selectName returns a key's position in this list, and that position picks both the when branch
   * and the mask bit 1 shl position; here every JSON name matches its property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "sectionHeaderTitle",
      "title", "caption", "priceFree", "priceStandard")

  /**
   * Shared by all six properties, since each one is a String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Filled on the first read that lacks a key, and volatile so other threads see the stored
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SelectPlanDeluxeDialogInfo.Section>? = null

  /**
   * 56 is the exact length of the output: 21 for the prefix, 34 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SelectPlanDeluxeDialogInfo.Section").append(')')
    }

  public override fun fromJson(reader: JsonReader): SelectPlanDeluxeDialogInfo.Section {
    var type: String? = null
    var sectionHeaderTitle: String? = null
    var title: String? = null
    var caption: String? = null
    var priceFree: String? = null
    var priceStandard: String? = null
    // All bits are set at the start and each key clears its own bit, so any of the low six still
    // set marks a parameter to default. A repeated key overwrites its variable and clears the same
    // bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          // A JSON null fails immediately even though the key was present.
          if (type == null) {
              throw Util.unexpectedNull("type", "type", reader)
          }
          mask = mask and 1.inv()
        }
        1 -> {
          sectionHeaderTitle = stringAdapter.fromJson(reader)
          if (sectionHeaderTitle == null) {
              throw Util.unexpectedNull("sectionHeaderTitle", "sectionHeaderTitle", reader)
          }
          mask = mask and 2.inv()
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
              throw Util.unexpectedNull("title", "title", reader)
          }
          mask = mask and 4.inv()
        }
        3 -> {
          caption = stringAdapter.fromJson(reader)
          if (caption == null) {
              throw Util.unexpectedNull("caption", "caption", reader)
          }
          mask = mask and 8.inv()
        }
        4 -> {
          priceFree = stringAdapter.fromJson(reader)
          if (priceFree == null) {
              throw Util.unexpectedNull("priceFree", "priceFree", reader)
          }
          mask = mask and 16.inv()
        }
        5 -> {
          priceStandard = stringAdapter.fromJson(reader)
          if (priceStandard == null) {
              throw Util.unexpectedNull("priceStandard", "priceStandard", reader)
          }
          mask = mask and 32.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with bits 0 through 5 cleared. For example, a payload without caption leaves bit 3
    // set, so mask is -64 or 8 = -56 and the reflective path is taken.
    if (mask == -64) {
      // All properties were read, so the constructor can be called directly.
      return SelectPlanDeluxeDialogInfo.Section(type!!,
          sectionHeaderTitle!!, title!!, caption!!,
          priceFree!!, priceStandard!!)
    }

    // Some properties are missing; use the synthetic defaults constructor via reflection
    val localConstructor: Constructor<SelectPlanDeluxeDialogInfo.Section>? = constructorRef
    // The lookup matches six String parameters followed by the int mask and Kotlin's
    // default-constructor marker, and the call passes the mask and a null marker last.
    return if (localConstructor == null) {
      val constructor =
          SelectPlanDeluxeDialogInfo.Section::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      constructor
    } else {
      localConstructor
    }.newInstance(
        type,
        sectionHeaderTitle,
        title,
        caption,
        priceFree,
        priceStandard,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: SelectPlanDeluxeDialogInfo.Section?) {
    // Null is refused here; nullSafe() handles nullable writes.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys and their order match options, so the output reads back through fromJson.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("sectionHeaderTitle")
    stringAdapter.toJson(writer, value_.sectionHeaderTitle)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("caption")
    stringAdapter.toJson(writer, value_.caption)
    writer.name("priceFree")
    stringAdapter.toJson(writer, value_.priceFree)
    writer.name("priceStandard")
    stringAdapter.toJson(writer, value_.priceStandard)
    writer.endObject()
  }
}
