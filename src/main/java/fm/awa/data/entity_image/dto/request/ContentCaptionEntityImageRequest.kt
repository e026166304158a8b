/*
 * Describes a caption image request whose target is a WebP URL built from the endpoint, caption
 * id, requested width and update time. The object is written to and read from a Parcel by hand, so
 * writeToParcel and CREATOR must keep the same field order. A nullable placeholder color is stored
 * as a 0/1 flag followed by the value only when present.
 */
package fm.awa.data.entity_image.dto.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.serialization.Serializable

@Serializable
data class ContentCaptionEntityImageRequest(
  private val captionId: String,
  private val updatedAt: Long,
  private val imageEndpointUrl: String,
  private val imageSize: ImageSize,
  override val placeholderColor: Int?,
) : EntityImageRequest {

  // Drawable resource id shown when the image cannot be loaded
  override val errorResId: Int
    get() = 2131231808

  /**
   * For captionId "c1", width 300 and updatedAt 5, the URL ends in
   * "/content-caption/c1.w300.v5.webp", so a new updatedAt gives a new URL.
   */
  override val target: EntityImageRequest.Target
    get() = EntityImageRequest.Target.Url("$imageEndpointUrl/content-caption/$captionId.w${imageSize.width}.v$updatedAt.webp")

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(captionId)
    dest.writeLong(updatedAt)
    dest.writeString(imageEndpointUrl)
    // ImageSize writes itself here and is read back at this same position through
    // parcelableCreator<ImageSize>().
    imageSize.writeToParcel(dest, flags)

    // A local copy lets the null check narrow the value to Int for writeInt.
    val placeholderColor = placeholderColor
    if (placeholderColor == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(placeholderColor)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ContentCaptionEntityImageRequest> {
      // Reads fields in the order they were written; either !! throws if a string slot held null.
      override fun createFromParcel(source: Parcel): ContentCaptionEntityImageRequest =
          ContentCaptionEntityImageRequest(
              captionId = source.readString()!!,
              updatedAt = source.readLong(),
              imageEndpointUrl = source.readString()!!,
              imageSize = parcelableCreator<ImageSize>().createFromParcel(source),
              placeholderColor = if (source.readInt() == 0) null else source.readInt()
          )

      override fun newArray(size: Int): Array<ContentCaptionEntityImageRequest?> = arrayOfNulls(size)
    }
  }
}
