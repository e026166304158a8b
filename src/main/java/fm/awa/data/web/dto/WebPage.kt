/*
 * Holds a page URL together with its HTML and parcels both. WebModalContent writes and reads this
 * type inline through these methods.
 */
package fm.awa.data.web.dto

import android.os.Parcel
import android.os.Parcelable

data class WebPage(val url: String, val html: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(html)
    }

    companion object CREATOR : Parcelable.Creator<WebPage> {
        override fun createFromParcel(parcel: Parcel): WebPage {
            // The read order, URL then HTML, must match writeToParcel. `!!` throws if either
            // string was written as null.
            return WebPage(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WebPage?> {
            return arrayOfNulls(size)
        }
    }
}
