/*
 * Describes which image to load for a user entity and how to carry that request between Android
 * components. When isAvailable is true, target builds a sized URL from the endpoint, user id, size
 * and upload time; otherwise it falls back to a fixed resource target. writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in that same order, so the two must change
 * together. The placeholder color is written behind a presence flag, so null survives the round
 * trip.
 */
package fm.awa.data.entity_image.dto.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.serialization.Serializable

@Serializable
public data class MomentUserEntityImageRequest(
    private val userId: String,
    private val uploadedAt: Long,
    private val imageEndpointUrl: String,
    private val imageSize: ImageSize,
    private val isAvailable: Boolean,
    override val placeholderColor: Int?
) : EntityImageRequest, Parcelable {

    /**
     * This is evaluated on every read, so a change in isAvailable decides between the URL and the
     * fixed resource at that moment.
     */
    override val target: EntityImageRequest.Target
        get() = if (isAvailable) getOnlineUrlTarget() else EntityImageRequest.Target.Resource(2131231813)

    private fun getOnlineUrlTarget(): EntityImageRequest.Target.Url {
        // For example, endpoint "E", user "u1", a 200x100 size and uploadedAt 5 give
        // "E/user/u1.w200.h100.fitcrop.bg-white.v5.webp", so a newer upload time yields a
        // different URL.
        return EntityImageRequest.Target.Url(
            url = imageEndpointUrl + "/user/" + userId + ".w" + imageSize.width + ".h" + imageSize.height + ".fitcrop.bg-white.v" + uploadedAt + ".webp"
        )
    }

    override val errorResId: Int
        get() = 2131231816

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeLong(uploadedAt)
        out.writeString(imageEndpointUrl)
        imageSize.writeToParcel(out, flags)
        out.writeInt(if (isAvailable) 1 else 0)

        // A 0 or 1 flag comes before the color so the reader knows whether a second int follows;
        // an Int is used because Parcel has no nullable int write.
        if (placeholderColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(placeholderColor)
        }
    }

    public companion object {
        @JvmField public val CREATOR: Parcelable.Creator<MomentUserEntityImageRequest> = object : Parcelable.Creator<MomentUserEntityImageRequest> {
            // The reads mirror writeToParcel field by field; the !! on each string throws if the
            // Parcel holds null where a string was written.
            override fun createFromParcel(parcel: Parcel) = MomentUserEntityImageRequest(
                userId = parcel.readString()!!,
                uploadedAt = parcel.readLong(),
                imageEndpointUrl = parcel.readString()!!,
                imageSize = parcelableCreator<ImageSize>().createFromParcel(parcel),
                isAvailable = (parcel.readInt() != 0),
                placeholderColor = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(num: Int): Array<MomentUserEntityImageRequest?> = arrayOfNulls(num)
        }
    }
}
