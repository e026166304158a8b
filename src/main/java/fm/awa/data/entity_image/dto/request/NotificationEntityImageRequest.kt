/*
 * Describes the image for a notification as a sized URL and carries the request across Parcels.
 * The target is always a URL, built from the endpoint, notification id, size and version. There is
 * no availability switch and no resource fallback target. writeToParcel and CREATOR share one
 * field order, with the placeholder color written behind a presence flag so that null survives the
 * round trip.
 */
package fm.awa.data.entity_image.dto.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.serialization.Serializable

@Serializable
public data class NotificationEntityImageRequest(
    private val notificationId: String,
    private val version: Long,
    private val imageEndpointUrl: String,
    private val imageSize: ImageSize,
    override val placeholderColor: Int?
) : EntityImageRequest, Parcelable {

    /**
     * Recomputed on each read, with the version in the file name, so a new version yields a new
     * URL. For example, endpoint "E", id "n1", a 64x64 size and version 3 give
     * "E/noti/n1.w64.h64.fitcrop.bg-white.v3.webp".
     */
    override val target: EntityImageRequest.Target
        get() = EntityImageRequest.Target.Url(
            url = imageEndpointUrl + "/noti/" + notificationId + ".w" + imageSize.width + ".h" + imageSize.height + ".fitcrop.bg-white.v" + version + ".webp"
        )

    override val errorResId: Int
        get() = 2131231813

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(notificationId)
        out.writeLong(version)
        out.writeString(imageEndpointUrl)
        imageSize.writeToParcel(out, flags)

        // The flag tells CREATOR whether to read a color int or to return null, so this layout and
        // the read in CREATOR must stay in step.
        if (placeholderColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(placeholderColor)
        }
    }

    public companion object {
        @JvmField public val CREATOR: Parcelable.Creator<NotificationEntityImageRequest> = object : Parcelable.Creator<NotificationEntityImageRequest> {
            override fun createFromParcel(parcel: Parcel) = NotificationEntityImageRequest(
                notificationId = parcel.readString()!!,
                version = parcel.readLong(),
                imageEndpointUrl = parcel.readString()!!,
                imageSize = parcelableCreator<ImageSize>().createFromParcel(parcel),
                placeholderColor = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(num: Int): Array<NotificationEntityImageRequest?> = arrayOfNulls(num)
        }
    }
}
