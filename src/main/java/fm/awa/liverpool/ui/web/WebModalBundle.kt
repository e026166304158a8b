/*
 * Parcelable holder that carries a WebModalContent together with a flag asking for the cache to be
 * cleared.
 */
package fm.awa.liverpool.ui.web

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.web.dto.WebModalContent

data class WebModalBundle(
    val content: WebModalContent,
    val clearCache: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeParcelable(content, flags)
            // Fields are written in the same order that createFromParcel reads them. The flag
            // travels as 1 or 0, and any nonzero int reads back as true.
            writeInt(if (clearCache) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebModalBundle> = object : Parcelable.Creator<WebModalBundle> {
            override fun createFromParcel(parcel: Parcel): WebModalBundle {
                return parcel.run {
                    WebModalBundle(
                        content = readParcelable<WebModalContent>(WebModalBundle::class.java.classLoader)!!,
                        clearCache = readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<WebModalBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
