/*
 * Wraps the list of Library entries for JSON parsing and parceling. The parcel form is the entry
 * count followed by each Library in list order, and createFromParcel reads back exactly that many.
 */
package fm.awa.data.license.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class Libraries(
    @Json(name = "libraries") val libraries: List<Library>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Libraries> {
            override fun createFromParcel(parcel: Parcel): Libraries {
                // The count written first sizes the list and bounds the loop, and a count of 0
                // gives an empty list.
                val size = parcel.readInt()
                return Libraries(
                    libraries = ArrayList<Library>(size).apply {
                        for (i in 0 until size) {
                            add(Library.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Libraries?> = arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(libraries.size)
            // Each entry is appended to the same parcel, so the order here must match the read
            // loop.
            for (library in libraries) {
                library.writeToParcel(out, flags)
            }
        }
    }
}
