/*
 * Describes a paid-message speech balloon image as a URL built from a color code and a content
 * endpoint, with a fixed error resource and no placeholder color. Parceling writes colorCode then
 * contentEndpointUrl, and CREATOR reads them back in the same order, so the two sides must change
 * together.
 */
package fm.awa.data.entity_image.dto.request

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import kotlinx.serialization.Serializable

@Serializable
data class PaidMessageSpeechBalloonEntityImageRequest(
    private val colorCode: String,
    private val contentEndpointUrl: String
) : EntityImageRequest, Parcelable {

    override val target: EntityImageRequest.Target get() = urlTarget

    override val errorResId: Int get() = 2131231977

    override val placeholderColor: Int? get() = null

    private val urlTarget: EntityImageRequest.Target.Url get() {
        // Both strings are concatenated as-is; for example, endpoint "E" and color "red" give
        // "E/images/gifting/paid-message/speech-balloon/red.png".
        return EntityImageRequest.Target.Url("$contentEndpointUrl/images/gifting/paid-message/speech-balloon/$colorCode.png")
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(colorCode)
        writeString(contentEndpointUrl)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PaidMessageSpeechBalloonEntityImageRequest> {
            override fun createFromParcel(parcel: Parcel): PaidMessageSpeechBalloonEntityImageRequest {
                // The !! makes a null string in the parcel throw instead of building a request.
                return PaidMessageSpeechBalloonEntityImageRequest(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PaidMessageSpeechBalloonEntityImageRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
