/*
 * Describes an image request that shows a local file when its path is non-blank and the file
 * exists, and otherwise falls back to the error drawable resource. The class can be serialized and
 * can also travel through an Android Parcel. For the Parcel, writeToParcel and Creator must keep
 * the same field order: path, error resource, then a presence flag followed by the optional
 * placeholder color.
 */
package fm.awa.data.entity_image.dto.request

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import java.io.File
import kotlinx.serialization.Serializable

@Serializable
public data class FilePathEntityImageRequest(
    private val filePath: String,
    override val errorResId: Int,
    override val placeholderColor: Int?
) : EntityImageRequest, Parcelable {

    /**
     * The existence check runs on every read, so the result changes if the file is created or
     * deleted after construction.
     */
    override val target: EntityImageRequest.Target
        get() =
            if (filePath.isNotBlank() && File(filePath).exists()) {
                EntityImageRequest.Target.File(filePath)
            } else {
                EntityImageRequest.Target.Resource(errorResId)
            }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeInt(errorResId)
        val placeholderColor = placeholderColor
        // A null color writes only a 0 flag; a color of 5 writes 1 and then 5.
        if (placeholderColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placeholderColor)
        }
    }

    public class Creator : Parcelable.Creator<FilePathEntityImageRequest> {

        override fun createFromParcel(parcel: Parcel) =
            FilePathEntityImageRequest(
                filePath = parcel.readString()!!,
                errorResId = parcel.readInt(),
                placeholderColor = if (parcel.readInt() == 0) null else parcel.readInt()
            )

        override fun newArray(size: Int): Array<FilePathEntityImageRequest?> = arrayOfNulls(size)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<FilePathEntityImageRequest> = Creator()
    }
}
