/*
 * Holds one library coordinate (a group, a name and an optional version) that Moshi reads from
 * JSON. It is passed between Android components as a Parcelable by writing and reading its three
 * strings in a fixed order.
 */
package fm.awa.data.license.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArtifactId(
    @Json(name = "group") val group: String,
    @Json(name = "name") val name: String,
    @Json(name = "version") val version: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArtifactId> {
            // Reads in the same order that writeToParcel writes. A null group or name fails with a
            // NullPointerException, while version may be null.
            override fun createFromParcel(parcel: Parcel): ArtifactId = ArtifactId(
                group = parcel.readString()!!,
                name = parcel.readString()!!,
                version = parcel.readString()
            )


            override fun newArray(size: Int): Array<ArtifactId?> = arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(group)
            writeString(name)
            writeString(version)
        }
    }
}
