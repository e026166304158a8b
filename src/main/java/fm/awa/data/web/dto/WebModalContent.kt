/*
 * Pairs a fetched web page with its modal type and the version read from the page's HTML.
 * Instances come from `from`, and they travel through parcels by writing their parts in a fixed
 * order.
 */
package fm.awa.data.web.dto

import android.os.Parcel
import android.os.Parcelable

data class WebModalContent(val type: WebModalType, val webPage: WebPage, val version: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here (type, page, version) must match the read order in createFromParcel.
     * The page is written inline, not as a nested parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(type, flags)
        webPage.writeToParcel(parcel, flags)
        parcel.writeString(version)
    }

    companion object {
        /**
         * The lazy group takes the content attribute's text up to the first closing `">`. A tag
         * with other attribute order, spacing or quoting does not match.
         */
        private val REGEX = "<meta name=\"awa:version\" content=\"(.*?)\">".toRegex()

        fun from(type: WebModalType, webPage: WebPage): WebModalContent? {
            // A page without the meta tag yields null, so it produces no content. For example,
            // `<meta name="awa:version" content="3">` yields version "3".
            val version = REGEX.find(webPage.html)?.groupValues?.get(1) ?: return null
            return WebModalContent(type, webPage, version)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<WebModalContent> = object : Parcelable.Creator<WebModalContent> {
            override fun createFromParcel(parcel: Parcel): WebModalContent {
                return WebModalContent(
                        parcel.readParcelable<WebModalType>(WebModalContent::class.java.classLoader)!!,
                        WebPage.createFromParcel(parcel),
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<WebModalContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
