package fm.awa.data.logging.dto

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import fm.awa.common.extension.orFalse

data class AwaLink(val path: String?,
                   val linkId: String?,
                   val userId: String?,
                   val clickId: String?): Parcelable {

    val deepLink: Uri?
        get() = path?.let { Uri.parse(DEEP_LINK_SCHEME + path) }

    companion object {
        private fun parseInternal(link: Uri): AwaLink? {
            return if (link.scheme == SCHEME && link.authority?.contains("link").orFalse() && link.authority?.endsWith(HOST).orFalse()) {
                AwaLink(link.getQueryParameter("path"), link.getQueryParameter("il"), link.getQueryParameter("iu"), link.getQueryParameter("ic"))
            } else {
                null
            }
        }

        fun from(uri: Uri) : AwaLink? {
            var awaLink = parseInternal(uri)
            if (awaLink == null) {
                // Fall back to a link wrapped in the "link" query parameter
                uri.getQueryParameter("link")?.let {
                    // Only one level of nesting is unwrapped, and the result stays null if the
                    // nested link fails too.
                    awaLink = parseInternal(Uri.parse(it))
                }
            }
            return awaLink
        }

        @JvmField
        val CREATOR = object: Parcelable.Creator<AwaLink> {
            override fun createFromParcel(parcel: Parcel): AwaLink {
                return AwaLink(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<AwaLink?> {
                return arrayOfNulls(size)
            }
        }

        private const val SCHEME = "https"
        private const val HOST = "awa.fm"
        private const val DEEP_LINK_SCHEME = "fmawa://"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(linkId)
        dest.writeString(userId)
        dest.writeString(clickId)
    }
}
