/*
 * Parcelable event pairing a CampaignLite with one of five event types and a content type.
 * writeToParcel and createFromParcel must agree on order: the campaign's fields, then the type
 * name, then the content type name.
 */
package fm.awa.data.campaign.dto

import android.os.Parcelable

import app.library.model.ContentItem.ContentType

data class ExclusiveContentEvent(
    val campaignLite: fm.awa.data.campaign.entity.CampaignLite,
    val type: Type,
    val contentType: ContentType
) : Parcelable {
    enum class Type {
        VIEW_DETAIL,
        PLAY_TRACK,
        ADD_TO_PLAYLIST_QUEUE,
        DOWNLOAD,
        DOWNLOAD_DISABLED_CONTENT
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : android.os.Parcelable.Creator<ExclusiveContentEvent> {
        override fun createFromParcel(`in`: android.os.Parcel): ExclusiveContentEvent {
            // Enums are restored by name with valueOf, so an unknown name throws
            // IllegalArgumentException and a null one fails the !! check.
            return ExclusiveContentEvent(
                fm.awa.data.campaign.entity.CampaignLite.CREATOR.createFromParcel(`in`) as fm.awa.data.campaign.entity.CampaignLite,
                Type.valueOf(`in`.readString()!!),
                ContentType.valueOf(`in`.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ExclusiveContentEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        campaignLite.writeToParcel(dest, 0)
        dest.writeString(type.name)
        dest.writeString(contentType.name)
    }
}
