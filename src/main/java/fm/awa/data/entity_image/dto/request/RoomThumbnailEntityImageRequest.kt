/*
 * Describes a room thumbnail image to load. It uses the same fields and the same hand-written
 * Parcel layout as the background request, but builds a thumbnail URL. writeToParcel and
 * Creator.createFromParcel must stay in step field by field, or later reads pick up the wrong
 * values.
 */
package fm.awa.data.entity_image.dto.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.serialization.Serializable

@Serializable
data class RoomThumbnailEntityImageRequest(
    private val roomId: String?,
    private val updatedAt: Long,
    private val imageEndpointUrl: String,
    private val imageSize: ImageSize,
    override val placeholderColor: Int?
) : EntityImageRequest {
    private val onlineUrlTarget: EntityImageRequest.Target.Url
        get() {
            val width = imageSize.width
            // Unlike the background URL, this one has the thumb path and no bg-000 segment. For
            // example, E, r1, width 120 and updatedAt 7 give
            // E/room/thumb/r1.w120.fitcrop.v7.webp?force.
            val url = "$imageEndpointUrl/room/thumb/$roomId.w${width}.fitcrop.v${updatedAt}.webp?force"
            return EntityImageRequest.Target.Url(url)
        }
    override val target: EntityImageRequest.Target
        get() = onlineUrlTarget

    // Drawable resource shown when the image fails to load
    override val errorResId: Int
        get() = 2131231814

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomThumbnailEntityImageRequest> = Creator()
    }

    class Creator : Parcelable.Creator<RoomThumbnailEntityImageRequest> {
        override fun createFromParcel(parcel: Parcel): RoomThumbnailEntityImageRequest = RoomThumbnailEntityImageRequest(
            roomId = parcel.readString(),
            updatedAt = parcel.readLong(),
            imageEndpointUrl = parcel.readString()!!,
            imageSize = parcelableCreator<ImageSize>().createFromParcel(parcel),
            placeholderColor = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<RoomThumbnailEntityImageRequest?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(roomId)
        out.writeLong(updatedAt)
        out.writeString(imageEndpointUrl)
        imageSize.writeToParcel(out, flags)
        // The 0 or 1 flag tells the reader whether a color int follows, because a raw Int slot
        // cannot hold null.
        if (placeholderColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(placeholderColor)
        }
    }
}
