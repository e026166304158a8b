/*
 * Carries an interstitial's id, image URL and optional deep link as a Parcelable value, built from
 * an Interstitial by from() and rebuilt from a parcel by the companion creator.
 */
package fm.awa.liverpool.domain.interstitial.model

import android.os.Parcel
import android.os.Parcelable
import app.core.data.interstitial.model.Interstitial

data class InterstitialContent(
    val id: String,
    val imageUrl: String,
    val deepLink: String?
) : Parcelable {

    /**
     * Fields are written in the same order createFromParcel reads them, so changing one side alone
     * shifts every field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(imageUrl)
        writeString(deepLink)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InterstitialContent> {
        fun from(interstitial: Interstitial): InterstitialContent = with(interstitial) {
            // A blank deep link such as "" or "  " becomes null, so only a non-blank link is kept.
            InterstitialContent(id = id, imageUrl = imageUrl, deepLink = deepLink.takeUnless { it.isBlank() })
        }

        override fun createFromParcel(source: Parcel): InterstitialContent = InterstitialContent(
            id = source.readString()!!,
            imageUrl = source.readString()!!,
            deepLink = source.readString()
        )

        override fun newArray(size: Int): Array<InterstitialContent?> = arrayOfNulls(size)
    }
}
