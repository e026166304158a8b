/*
 * Describes a room background image to load. It builds a sized URL from the endpoint, room id,
 * width and update time, and carries an optional placeholder color. It writes itself to a Parcel
 * by hand, and Creator.createFromParcel must read the fields in the same order: room id, update
 * time, endpoint, size, then a presence flag and the color.
 */
package fm.awa.data.entity_image.dto.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.serialization.Serializable

@Serializable
data class RoomBackgroundEntityImageRequest(
    private val roomId: String?,
    private val updatedAt: Long,
    private val imageEndpointUrl: String,
    private val imageSize: ImageSize,
    override val placeholderColor: Int?
) : EntityImageRequest {
    private val onlineUrlTarget: EntityImageRequest.Target.Url
        get() {
            val width = imageSize.width
            // With endpoint E, room r1, width 300 and updatedAt 5, this gives
            // E/room/bg/r1.w300.fitcrop.bg-000.v5.webp?force. A null roomId is interpolated as the
            // text null.
            val url = "$imageEndpointUrl/room/bg/$roomId.w${width}.fitcrop.bg-000.v${updatedAt}.webp?force"
            return EntityImageRequest.Target.Url(url)
        }

    override val target: EntityImageRequest.Target
        get() = onlineUrlTarget

    // Drawable resource shown when the image fails to load
    override val errorResId: Int
        get() = 2131230875

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomBackgroundEntityImageRequest> = Creator()
    }

    class Creator : Parcelable.Creator<RoomBackgroundEntityImageRequest> {
        override fun createFromParcel(parcel: Parcel): RoomBackgroundEntityImageRequest =
            RoomBackgroundEntityImageRequest(
                roomId = parcel.readString(),
                updatedAt = parcel.readLong(),
                imageEndpointUrl = parcel.readString()!!,
                imageSize = parcelableCreator<ImageSize>().createFromParcel(parcel),
                placeholderColor = if (parcel.readInt() == 0) null else parcel.readInt()
            )

        override fun newArray(size: Int): Array<RoomBackgroundEntityImageRequest?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(roomId)
        out.writeLong(updatedAt)
        out.writeString(imageEndpointUrl)
        // The size is written inline with no marker, so the reader must decode it with the
        // ImageSize creator at exactly this position.
        imageSize.writeToParcel(out, flags)
        if (placeholderColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(placeholderColor)
        }
    }
}
