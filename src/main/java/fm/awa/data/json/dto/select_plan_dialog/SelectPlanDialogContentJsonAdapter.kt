/*
 * Converts SelectPlanDialogContent to and from a JSON object with keys isCampaignAvailable, en and
 * ja. Both en and ja go through one nested adapter obtained from the Moshi instance. fromJson
 * collects each key into a nullable local and builds the object only after endObject. A JSON null
 * fails at once, while a missing key fails at the end.
 */
package fm.awa.data.json.dto.select_plan_dialog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SelectPlanDialogContentJsonAdapter(moshi: Moshi) : JsonAdapter<SelectPlanDialogContent>() {
  /**
   * The index of each name here is the selectName result handled by the when branches in fromJson:
   * 0 is isCampaignAvailable, 1 is en and 2 is ja.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isCampaignAvailable", "en", "ja")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCampaignAvailable")

  /**
   * en and ja share this single adapter because they have the same type.
   */
  private val selectPlanDialogInfoAdapter: JsonAdapter<SelectPlanDialogInfo> =
      moshi.adapter(SelectPlanDialogInfo::class.java, emptySet(), "en")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SelectPlanDialogContent").append(')')
  }

  /**
   * If a key appears twice, the later value overwrites the earlier one. For example,
   * {"en":{…},"ja":{…}} with no flag throws missingProperty for isCampaignAvailable.
   */
  public override fun fromJson(reader: JsonReader): SelectPlanDialogContent {
    var isCampaignAvailable: Boolean? = null
    var en: SelectPlanDialogInfo? = null
    var ja: SelectPlanDialogInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name that is not in options, without consuming it.
      when (reader.selectName(options)) {
        0 -> isCampaignAvailable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isCampaignAvailable", "isCampaignAvailable", reader)
        1 -> en = selectPlanDialogInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("en", "en", reader)
        2 -> ja = selectPlanDialogInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ja", "ja", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After the name, the value must also be consumed, otherwise the next hasNext/selectName
          // would read it as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelectPlanDialogContent(
        isCampaignAvailable = isCampaignAvailable ?: throw
            Util.missingProperty("isCampaignAvailable", "isCampaignAvailable", reader),
        en = en ?: throw Util.missingProperty("en", "en", reader),
        ja = ja ?: throw Util.missingProperty("ja", "ja", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SelectPlanDialogContent?): Unit {
    // A nullable value is accepted only when the adapter is wrapped with nullSafe(); otherwise
    // null is rejected here.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isCampaignAvailable")
    booleanAdapter.toJson(writer, value.isCampaignAvailable)
    writer.name("en")
    selectPlanDialogInfoAdapter.toJson(writer, value.en)
    writer.name("ja")
    selectPlanDialogInfoAdapter.toJson(writer, value.ja)
    writer.endObject()
  }
}
