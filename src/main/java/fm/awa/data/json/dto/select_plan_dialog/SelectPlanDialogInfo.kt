/*
 * Groups four dialog descriptions for one language, mapped from JSON keys that differ from the
 * property names, and parcels them. writeToParcel delegates to each child in a fixed order, and
 * CREATOR reads the children back in that same order. WelcomeDialogInfo is read through its own
 * CREATOR, and the other three through parcelize's parcelableCreator.
 */
package fm.awa.data.json.dto.select_plan_dialog

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SelectPlanDialogInfo(
    @Json(name = "welcome_dialog")
    val welcomeDialog: WelcomeDialogInfo,
    @Json(name = "commonSubscriptionModal")
    val subscriptionModal: SelectPlanDeluxeDialogInfo.ForSubscriptionModal,
    @Json(name = "campaignDialogForStandard")
    val yearlyCampaignModalForStandard: SelectPlanDeluxeDialogInfo.ForCampaign,
    @Json(name = "simpleSubscriptionModal")
    val simpleSubscriptionModal: SimpleSubscriptionModalInfo
) : Parcelable {
    /**
     * A parcel has no field tags, so the read order here must stay in step with writeToParcel. If
     * two entries were swapped, bytes would be decoded as the wrong type.
     */
    public companion object CREATOR : Parcelable.Creator<SelectPlanDialogInfo> {
        public override fun createFromParcel(source: Parcel): SelectPlanDialogInfo = SelectPlanDialogInfo(
            welcomeDialog = WelcomeDialogInfo.CREATOR.createFromParcel(source),
            subscriptionModal = parcelableCreator<SelectPlanDeluxeDialogInfo.ForSubscriptionModal>().createFromParcel(source),
            yearlyCampaignModalForStandard = parcelableCreator<SelectPlanDeluxeDialogInfo.ForCampaign>().createFromParcel(source),
            simpleSubscriptionModal = parcelableCreator<SimpleSubscriptionModalInfo>().createFromParcel(source),
        )

        public override fun newArray(size: Int): Array<SelectPlanDialogInfo?> = arrayOfNulls(size)
    }

    public override fun describeContents(): Int = 0

    /**
     * Each child writes its fields straight into dest one after another, with no length or type
     * marker between them.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        welcomeDialog.writeToParcel(dest, flags)
        subscriptionModal.writeToParcel(dest, flags)
        yearlyCampaignModalForStandard.writeToParcel(dest, flags)
        simpleSubscriptionModal.writeToParcel(dest, flags)
    }
}
