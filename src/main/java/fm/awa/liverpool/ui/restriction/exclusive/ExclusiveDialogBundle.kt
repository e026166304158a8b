/*
 * A campaign, an event type and a content type are bundled so they can pass together through a
 * Parcel. The campaign is written as a nested parcelable and both enums by constant name, and the
 * creator reads the three back in that same order.
 */
package fm.awa.liverpool.ui.restriction.exclusive

import android.os.Parcel
import android.os.Parcelable

import app.core.data.content.ContentType

import fm.awa.data.campaign.dto.ExclusiveContentEvent
import fm.awa.data.campaign.entity.CampaignLite

class ExclusiveDialogBundle(
        val campaignLite: CampaignLite,
        val eventType: ExclusiveContentEvent.Type,
        val contentType: ContentType

) : Parcelable {

    override fun describeContents(): Int {
        return 0

    }

    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is ExclusiveDialogBundle && campaignLite == other.campaignLite && eventType == other.eventType && contentType == other.contentType)

    }

    override fun hashCode(): Int {
        var result = campaignLite.hashCode()

        // Each field is folded in with the 31 multiplier, so the hash depends on field order as
        // well as on the values.
        result = 31 * result + eventType.hashCode()
        result = 31 * result + contentType.hashCode()

        return result
    }

    override fun toString(): String {
        return "ExclusiveDialogBundle(campaignLite=" + campaignLite + ", eventType=" + eventType + ", contentType=" + contentType + ")"

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(campaignLite, flags)
        dest.writeString(eventType!!.name)
        dest.writeString(contentType!!.name)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExclusiveDialogBundle> = object : Parcelable.Creator<ExclusiveDialogBundle> {

            override fun createFromParcel(source: Parcel): ExclusiveDialogBundle {
                // Enum names are turned back into constants with valueOf, which throws if a string
                // names no constant of that enum; the campaign is read with this class's class
                // loader.
                return ExclusiveDialogBundle(source.readParcelable(ExclusiveDialogBundle::class.java.classLoader), ExclusiveContentEvent.Type.valueOf(source.readString()), ContentType.valueOf(source.readString()))
            }

            override fun newArray(size: Int): Array<ExclusiveDialogBundle?> {
                return arrayOfNulls(size)

            }

        }

    }

}
