/*
 * Pairs a campaign flag with two SelectPlanDialogInfo variants, en and ja, parsed from JSON by
 * SelectPlanDialogContentJsonAdapter and passed between components as a Parcel.
 * appropriateLanguage chooses a variant when it is read.
 */
package fm.awa.data.json.dto.select_plan_dialog

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import fm.awa.common.util.DeviceUtil

@JsonClass(generateAdapter = true)
public data class SelectPlanDialogContent(
    val isCampaignAvailable: Boolean,
    val en: SelectPlanDialogInfo,
    val ja: SelectPlanDialogInfo,
) : Parcelable {
    /**
     * This is evaluated on every read, so it follows DeviceUtil.isJa() at that moment, and any
     * false result falls back to en.
     */
    val appropriateLanguage: SelectPlanDialogInfo
        get() = if (DeviceUtil.isJa()) ja else en

    public companion object CREATOR : Parcelable.Creator<SelectPlanDialogContent> {
        /**
         * Fields are read in the same order writeToParcel writes them: the flag int, then en, then
         * ja. Any nonzero int counts as true.
         */
        public override fun createFromParcel(source: Parcel): SelectPlanDialogContent = SelectPlanDialogContent(
            isCampaignAvailable = source.readInt() != 0,
            en = SelectPlanDialogInfo.CREATOR.createFromParcel(source),
            ja = SelectPlanDialogInfo.CREATOR.createFromParcel(source),
        )

        public override fun newArray(size: Int): Array<SelectPlanDialogContent?> = arrayOfNulls(size)
    }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeInt(if (isCampaignAvailable) 1 else 0)
        en.writeToParcel(dest, flags)
        ja.writeToParcel(dest, flags)
    }
}
