/*
 * Describes an image request for an Android content Uri that falls back to the error drawable when
 * no uri is set. The uri is @Transient, so kotlinx serialization skips it and a deserialized copy
 * always targets the error resource. Parceling keeps the uri.
 */
package fm.awa.data.entity_image.dto.request

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ContentUriEntityImageRequest(
  @Transient
  private val uri: Uri? = null,
  override val errorResId: Int,
  override val placeholderColor: Int?,
) : EntityImageRequest {

  /**
   * For a null uri, the error drawable id itself becomes the target rather than being only a
   * fallback.
   */
  override fun getTarget(): EntityImageRequest.Target =
      if (uri != null) EntityImageRequest.Target.ContentUri(uri) else EntityImageRequest.Target.Resource(errorResId)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A null uri is written as null and comes back as null from readParcelable.
    dest.writeParcelable(uri, flags)
    dest.writeInt(errorResId)

    val placeholderColor = placeholderColor
    // Flag 0 means null; 1 means the color follows.
    if (placeholderColor == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(placeholderColor)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ContentUriEntityImageRequest> {
      // The read order must match writeToParcel.
      override fun createFromParcel(source: Parcel): ContentUriEntityImageRequest =
          ContentUriEntityImageRequest(
              uri = source.readParcelable(ContentUriEntityImageRequest::class.java.classLoader),
              errorResId = source.readInt(),
              placeholderColor = if (source.readInt() == 0) null else source.readInt()
          )

      override fun newArray(size: Int): Array<ContentUriEntityImageRequest?> = arrayOfNulls(size)
    }
  }
}
