/*
 * Builds a remote WebP image address for a genre station from the endpoint, genre image name,
 * requested width and version, and always targets that address, with a fixed drawable as the error
 * image. The Parcel gets the three strings in order, then the ImageSize through its own
 * writeToParcel, then the flagged placeholder color. The Creator reads in exactly that order and
 * rebuilds ImageSize through its parcelize creator.
 */
package fm.awa.data.entity_image.dto.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.serialization.Serializable

@Serializable
public data class GenreStationEntityImageRequest(
    private val genreImageName: String,
    private val version: String,
    private val imageEndpointUrl: String,
    private val imageSize: ImageSize,
    override val placeholderColor: Int?
) : EntityImageRequest, Parcelable {

    // Drawable resource id of the genre station placeholder image
    override val errorResId: Int
        get() = 2131231815

    /**
     * Unlike the file-path request, the target never falls back to the error resource.
     */
    override val target: EntityImageRequest.Target
        get() = urlTarget

    /**
     * Rebuilt on each read; endpoint "E", name "jazz", width 200 and version "3" give
     * "E/radio/genre/jazz.w200.v3.webp".
     */
    private val urlTarget: EntityImageRequest.Target
        get() = EntityImageRequest.Target.Url(
            "$imageEndpointUrl/radio/genre/$genreImageName.w${imageSize.width}.v$version.webp"
        )

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(genreImageName)
        parcel.writeString(version)
        parcel.writeString(imageEndpointUrl)
        // ImageSize is written inline here, so it must be read at the same point, between the
        // endpoint and the color flag.
        imageSize.writeToParcel(parcel, flags)
        val placeholderColor = placeholderColor
        if (placeholderColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placeholderColor)
        }
    }

    public class Creator : Parcelable.Creator<GenreStationEntityImageRequest> {

        override fun createFromParcel(parcel: Parcel) =
            GenreStationEntityImageRequest(
                genreImageName = parcel.readString()!!,
                version = parcel.readString()!!,
                imageEndpointUrl = parcel.readString()!!,
                imageSize = parcelableCreator<ImageSize>().createFromParcel(parcel),
                placeholderColor = if (parcel.readInt() == 0) null else parcel.readInt()
            )

        override fun newArray(size: Int): Array<GenreStationEntityImageRequest?> = arrayOfNulls(size)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<GenreStationEntityImageRequest> = Creator()
    }
}
