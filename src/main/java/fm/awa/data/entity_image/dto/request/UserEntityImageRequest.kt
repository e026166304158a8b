/*
 * Builds the image request for a user's avatar. When the user is available, the target is a
 * fitted, cropped, white-background webp URL versioned by uploadedAt. Otherwise it is a fixed
 * "unavailable" drawable, so no network load happens. Load errors always use the same drawable,
 * and the placeholder colour is passed in and may be null. The parcel format is a fixed sequence
 * of fields that CREATOR mirrors exactly.
 */
package fm.awa.data.entity_image.dto.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import fm.awa.data.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.serialization.Serializable

@Serializable
data class UserEntityImageRequest(
    private val userId: String,
    private val uploadedAt: Long,
    private val imageEndpointUrl: String,
    private val imageSize: ImageSize,
    private val isAvailable: Boolean,
    private val offlineArtworkDir: String,
    @param:ColorInt override val placeholderColor: Int?
) : EntityImageRequest, Parcelable {

    @get:DrawableRes
    override val errorResId: Int
        get() = R.drawable.image_track_unused

    /**
     * Checked on every read, so a copy with isAvailable false never asks for the URL.
     */
    override val target: EntityImageRequest.Target
        get() = if (isAvailable) getOnlineUrlTarget() else EntityImageRequest.Target.Resource(R.drawable.image_artist_unavailable)

    /**
     * For endpoint E, userId u1, size 200×200 and uploadedAt 7, this gives
     * "E/user/u1.w200.h200.fitcrop.bg-white.v7.webp".
     */
    private fun getOnlineUrlTarget(): EntityImageRequest.Target.Url =
        EntityImageRequest.Target.Url(
            url = "$imageEndpointUrl/user/${userId}.w${imageSize.width}" +
                ".h${imageSize.height}.fitcrop" +
                ".bg-white" +
                ".v${getVersion(uploadedAt)}" +
                ".webp"
        )

    /**
     * If uploadedAt is zero or negative, the current time is used instead. Each read of target
     * then gives a new version and a different URL, so repeated loads do not share a cached entry.
     */
    private fun getVersion(uploadedAt: Long): Long =
        if (uploadedAt > 0) uploadedAt else System.currentTimeMillis()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEntityImageRequest> =
            object : Parcelable.Creator<UserEntityImageRequest> {
                // The read order matches writeToParcel: strings, then the long, then the size,
                // then the Int flag for availability. placeholderColor is read as a presence flag
                // first, and its value only when that flag is non-zero.
                override fun createFromParcel(parcel: Parcel): UserEntityImageRequest =
                    UserEntityImageRequest(
                        userId = parcel.readString()!!,
                        uploadedAt = parcel.readLong(),
                        imageEndpointUrl = parcel.readString()!!,
                        imageSize = parcelableCreator<ImageSize>().createFromParcel(parcel),
                        isAvailable = parcel.readInt() != 0,
                        offlineArtworkDir = parcel.readString()!!,
                        placeholderColor = if (parcel.readInt() != 0) parcel.readInt() else null
                    )

                override fun newArray(size: Int): Array<UserEntityImageRequest?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeLong(uploadedAt)
        dest.writeString(imageEndpointUrl)
        imageSize.writeToParcel(dest, flags)
        // Parcel has no boolean call used here, so availability is stored as 1 or 0 and read back
        // as non-zero.
        dest.writeInt(if (isAvailable) 1 else 0)
        dest.writeString(offlineArtworkDir)
        // A nullable colour is written as a presence flag of 0 or 1, followed by the value only
        // when it is present. Writing the value alone would make a null colour impossible to tell
        // apart from 0.
        if (placeholderColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(placeholderColor)
        }
    }
}
