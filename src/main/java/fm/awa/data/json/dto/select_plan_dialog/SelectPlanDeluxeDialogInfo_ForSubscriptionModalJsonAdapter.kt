/*
 * Converts SelectPlanDeluxeDialogInfo.ForSubscriptionModal to and from a JSON object with Moshi.
 * fromJson reads ten keys in any order. It passes each string value to one shared string adapter
 * and the sections array to a list adapter, and records in a bit mask which keys arrived. When all
 * ten arrived it calls the primary constructor; otherwise it passes the mask to a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes the same ten keys in
 * a fixed order, so fromJson can read its output back.
 */
package fm.awa.data.json.dto.select_plan_dialog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class SelectPlanDeluxeDialogInfo_ForSubscriptionModalJsonAdapter(moshi: Moshi) :
    JsonAdapter<SelectPlanDeluxeDialogInfo.ForSubscriptionModal>() {
  /**
   * The position of each name in this list is the value selectName returns in fromJson, and 1 shl
   * position is that key's mask bit, so reordering names means reordering the when branches and
   * mask constants together. Several JSON names differ from the property they fill: for example,
   * normalStandardMonthlyButton fills standardMonthlyButton.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headerImageA", "headerImageB",
      "sections", "normalStandardMonthlyButton", "normalStandardMonthlyButtonCaption",
      "standardMonthlyButtonBadge", "normalStandardYearlyButton",
      "normalStandardYearlyButtonCaption", "standardYearlyButtonBadge",
      "normalStandardPromotionText")

  /**
   * One adapter is reused for all nine string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageA")

  /**
   * Decodes the sections array, with each element decoded by whatever adapter this Moshi instance
   * supplies for Section.
   */
  private val listOfSectionAdapter: JsonAdapter<List<SelectPlanDeluxeDialogInfo.Section>> =
      moshi.adapter(Types.newParameterizedType(
      List::class.java, SelectPlanDeluxeDialogInfo.Section::class.java), emptySet(), "sections")

  /**
   * Holds the reflective constructor once it is first looked up. It is volatile so a value stored
   * by one thread is seen by others; two threads racing may each look it up once, and either
   * result works.
   */
  @Volatile
  private var constructorRef:
      Constructor<SelectPlanDeluxeDialogInfo.ForSubscriptionModal>? = null

  /**
   * Capacity 69 is the exact length of the result: 21 for the prefix, 47 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("SelectPlanDeluxeDialogInfo.ForSubscriptionModal").append(')')
    }

  public override fun fromJson(reader: JsonReader): SelectPlanDeluxeDialogInfo.ForSubscriptionModal {
    var imageA: String? = null
    var imageB: String? = null
    var sections: List<SelectPlanDeluxeDialogInfo.Section>? = null
    var standardMonthlyButton: String? = null
    var standardMonthlyButtonCaption: String? = null
    var standardMonthlyButtonBadge: String? = null
    var standardYearlyButton: String? = null
    var standardYearlyButtonCaption: String? = null
    var standardYearlyButtonBadge: String? = null
    var standardPromotionText: String? = null
    // Starts with every bit set, and each key read clears its own bit, so a bit still set among
    // the low ten marks a parameter that was absent and should take its default. A repeated key
    // overwrites the variable and clears the same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageA = stringAdapter.fromJson(reader)
          // A JSON null for a present key is rejected at once, with both the property name and the
          // JSON name in the message.
          if (imageA == null) {
              throw Util.unexpectedNull("imageA", "headerImageA", reader)
          }
          mask = mask and 1.inv()
        }
        1 -> {
          imageB = stringAdapter.fromJson(reader)
          if (imageB == null) {
              throw Util.unexpectedNull("imageB", "headerImageB", reader)
          }
          mask = mask and 2.inv()
        }
        2 -> {
          sections = listOfSectionAdapter.fromJson(reader)
          if (sections == null) {
              throw Util.unexpectedNull("sections", "sections", reader)
          }
          mask = mask and 4.inv()
        }
        3 -> {
          standardMonthlyButton = stringAdapter.fromJson(reader)
          if (standardMonthlyButton == null) {
              throw Util.unexpectedNull("standardMonthlyButton",
                  "normalStandardMonthlyButton", reader)
          }
          mask = mask and 8.inv()
        }
        4 -> {
          standardMonthlyButtonCaption = stringAdapter.fromJson(reader)
          if (standardMonthlyButtonCaption == null) {
              throw Util.unexpectedNull("standardMonthlyButtonCaption",
                  "normalStandardMonthlyButtonCaption", reader)
          }
          mask = mask and 16.inv()
        }
        5 -> {
          standardMonthlyButtonBadge = stringAdapter.fromJson(reader)
          if (standardMonthlyButtonBadge == null) {
              throw Util.unexpectedNull("standardMonthlyButtonBadge",
                  "standardMonthlyButtonBadge", reader)
          }
          mask = mask and 32.inv()
        }
        6 -> {
          standardYearlyButton = stringAdapter.fromJson(reader)
          if (standardYearlyButton == null) {
              throw Util.unexpectedNull("standardYearlyButton",
                  "normalStandardYearlyButton", reader)
          }
          mask = mask and 64.inv()
        }
        7 -> {
          standardYearlyButtonCaption = stringAdapter.fromJson(reader)
          if (standardYearlyButtonCaption == null) {
              throw Util.unexpectedNull("standardYearlyButtonCaption",
                  "normalStandardYearlyButtonCaption", reader)
          }
          mask = mask and 128.inv()
        }
        8 -> {
          standardYearlyButtonBadge = stringAdapter.fromJson(reader)
          if (standardYearlyButtonBadge == null) {
              throw Util.unexpectedNull("standardYearlyButtonBadge",
                  "standardYearlyButtonBadge", reader)
          }
          mask = mask and 256.inv()
        }
        9 -> {
          standardPromotionText = stringAdapter.fromJson(reader)
          if (standardPromotionText == null) {
              throw Util.unexpectedNull("standardPromotionText",
                  "normalStandardPromotionText", reader)
          }
          mask = mask and 512.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the next selectName would treat it as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1024 is -1 with bits 0 through 9 cleared, meaning all ten keys were read. For example, if
    // only sections is missing, mask is -1024 or 4 = -1020 and the reflective path runs.
    if (mask == -1024) {
      // All properties were read, so the constructor can be called directly.
      return SelectPlanDeluxeDialogInfo.ForSubscriptionModal(imageA!!,
          imageB!!, sections!!,
          standardMonthlyButton!!,
          standardMonthlyButtonCaption!!,
          standardMonthlyButtonBadge!!,
          standardYearlyButton!!,
          standardYearlyButtonCaption!!,
          standardYearlyButtonBadge!!,
          standardPromotionText!!)
    }

    // Some properties are missing; use the synthetic defaults constructor via reflection
    val localConstructor: Constructor<SelectPlanDeluxeDialogInfo.ForSubscriptionModal>? =
        constructorRef
    // The mask tells the defaults constructor which parameters to replace with their default
    // values, and the trailing null fills the marker parameter.
    return if (localConstructor == null) {
      // The signature is the ten property types followed by the int mask and the marker type
      // Kotlin adds to constructors with default arguments.
      val constructor =
          SelectPlanDeluxeDialogInfo.ForSubscriptionModal::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, List::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Storing the constructor lets later calls skip the reflective lookup.
      this.constructorRef = constructor
      constructor
    } else {
      localConstructor
    }.newInstance(
        imageA,
        imageB,
        sections,
        standardMonthlyButton,
        standardMonthlyButtonCaption,
        standardMonthlyButtonBadge,
        standardYearlyButton,
        standardYearlyButtonCaption,
        standardYearlyButtonBadge,
        standardPromotionText,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: SelectPlanDeluxeDialogInfo.ForSubscriptionModal?) {
    // Null values are refused here; an adapter wrapped with nullSafe writes JSON null without
    // reaching this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written under the JSON name used in options, so the output round-trips
    // through fromJson.
    writer.beginObject()
    writer.name("headerImageA")
    stringAdapter.toJson(writer, value_.imageA)
    writer.name("headerImageB")
    stringAdapter.toJson(writer, value_.imageB)
    writer.name("sections")
    listOfSectionAdapter.toJson(writer, value_.sections)
    writer.name("normalStandardMonthlyButton")
    stringAdapter.toJson(writer, value_.standardMonthlyButton)
    writer.name("normalStandardMonthlyButtonCaption")
    stringAdapter.toJson(writer, value_.standardMonthlyButtonCaption)
    writer.name("standardMonthlyButtonBadge")
    stringAdapter.toJson(writer, value_.standardMonthlyButtonBadge)
    writer.name("normalStandardYearlyButton")
    stringAdapter.toJson(writer, value_.standardYearlyButton)
    writer.name("normalStandardYearlyButtonCaption")
    stringAdapter.toJson(writer, value_.standardYearlyButtonCaption)
    writer.name("standardYearlyButtonBadge")
    stringAdapter.toJson(writer, value_.standardYearlyButtonBadge)
    writer.name("normalStandardPromotionText")
    stringAdapter.toJson(writer, value_.standardPromotionText)
    writer.endObject()
  }
}
