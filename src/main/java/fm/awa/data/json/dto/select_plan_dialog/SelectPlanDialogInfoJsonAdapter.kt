/*
 * Converts between a JSON object holding four dialog configurations and SelectPlanDialogInfo,
 * handing each member to a child adapter taken from the Moshi instance at construction. fromJson
 * walks the object's keys once, matches each key against options by index and stores the decoded
 * child in a local. It builds the result only after the whole object is consumed, so a missing key
 * is reported only at the end. toJson writes the same four keys in a fixed order. The wire keys
 * differ from the Kotlin property names; for example, campaignDialogForStandard fills
 * yearlyCampaignModalForStandard.
 */
package fm.awa.data.json.dto.select_plan_dialog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectPlanDialogInfoJsonAdapter(moshi: Moshi) :
  JsonAdapter<SelectPlanDialogInfo>() {
  /**
   * selectName returns indexes 0 to 3 in this key order, and the when branches in fromJson depend
   * on it, so reordering these keys means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("welcome_dialog",
      "commonSubscriptionModal", "campaignDialogForStandard", "simpleSubscriptionModal")

  private val welcomeDialogInfoAdapter: JsonAdapter<WelcomeDialogInfo> =
      moshi.adapter(WelcomeDialogInfo::class.java, emptySet(), "welcomeDialog")

  private val forSubscriptionModalAdapter:
      JsonAdapter<SelectPlanDeluxeDialogInfo.ForSubscriptionModal> =
      moshi.adapter(SelectPlanDeluxeDialogInfo.ForSubscriptionModal::class.java, emptySet(),
      "subscriptionModal")

  private val forCampaignAdapter: JsonAdapter<SelectPlanDeluxeDialogInfo.ForCampaign> =
      moshi.adapter(SelectPlanDeluxeDialogInfo.ForCampaign::class.java, emptySet(),
      "yearlyCampaignModalForStandard")

  private val simpleSubscriptionModalInfoAdapter: JsonAdapter<SimpleSubscriptionModalInfo> =
      moshi.adapter(SimpleSubscriptionModalInfo::class.java, emptySet(),
      "simpleSubscriptionModal")

  /**
   * The capacity 42 is the exact length: 21 characters for the prefix, 20 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("SelectPlanDialogInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): SelectPlanDialogInfo {
    var welcomeDialog: WelcomeDialogInfo? = null
    var subscriptionModal: SelectPlanDeluxeDialogInfo.ForSubscriptionModal? = null
    var campaignModal: SelectPlanDeluxeDialogInfo.ForCampaign? = null
    var simpleSubscriptionModal: SimpleSubscriptionModalInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier local, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the four keys fails at once instead of counting as
        // absent.
        0 -> welcomeDialog = welcomeDialogInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("welcomeDialog", "welcome_dialog", reader)
        1 -> subscriptionModal = forSubscriptionModalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriptionModal", "commonSubscriptionModal", reader)
        2 -> campaignModal = forCampaignAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("yearlyCampaignModalForStandard",
            "campaignDialogForStandard",
            reader)
        3 -> simpleSubscriptionModal = simpleSubscriptionModalInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("simpleSubscriptionModal", "simpleSubscriptionModal", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four properties are required, and a key that never appeared throws missingProperty,
    // which names both the Kotlin property and the JSON key.
    return SelectPlanDialogInfo(
        welcomeDialog = welcomeDialog ?: throw Util.missingProperty("welcomeDialog",
            "welcome_dialog", reader),
        subscriptionModal = subscriptionModal ?: throw Util.missingProperty("subscriptionModal",
            "commonSubscriptionModal", reader),
        yearlyCampaignModalForStandard = campaignModal ?: throw Util.missingProperty("yearlyCampaignModalForStandard",
            "campaignDialogForStandard", reader),
        simpleSubscriptionModal = simpleSubscriptionModal ?: throw Util.missingProperty("simpleSubscriptionModal",
            "simpleSubscriptionModal", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelectPlanDialogInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("welcome_dialog")
    welcomeDialogInfoAdapter.toJson(writer, value_.welcomeDialog)
    writer.name("commonSubscriptionModal")
    forSubscriptionModalAdapter.toJson(writer, value_.subscriptionModal)
    writer.name("campaignDialogForStandard")
    forCampaignAdapter.toJson(writer, value_.yearlyCampaignModalForStandard)
    writer.name("simpleSubscriptionModal")
    simpleSubscriptionModalInfoAdapter.toJson(writer, value_.simpleSubscriptionModal)
    writer.endObject()
  }
}
