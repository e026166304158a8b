/*
 * Carries one artist search result across Android Parcel boundaries by writing its seven fields in
 * a fixed order and reading them back in that same order through CREATOR. The optional image is
 * preceded by an int flag: 0 means absent, and 1 means present. The flag tells the reader whether
 * to hand the parcel to SearchImage's creator.
 */
package fm.awa.data.search.dto

import android.os.Parcel
import android.os.Parcelable

data class SearchArtist(
    val id: String,
    val name: String,
    val favorited: Int ,
    val tracks: Int,
    val searchImage: SearchImage?,
    val updatedAt: Long,
    val isDeclined: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(favorited)
        parcel.writeInt(tracks)
        if (searchImage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            searchImage.writeToParcel(parcel, flags)
        }
        parcel.writeLong(updatedAt)
        // The boolean travels as an int, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (isDeclined) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchArtist> = object : Parcelable.Creator<SearchArtist> {
            override fun createFromParcel(source: Parcel): SearchArtist = SearchArtist(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt().let { if (it == 0) null else SearchImage.CREATOR.createFromParcel(source) },
                source.readLong(),
                source.readInt() != 0)
            override fun newArray(size: Int): Array<SearchArtist?> = arrayOfNulls(size)
        }
    }
}
