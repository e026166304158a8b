/*
 * Stores only the genre id's name string in a Parcel and rebuilds the id from that string with
 * GenreId.valueOf.
 */
package fm.awa.liverpool.ui.genre.detail

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.genre.dto.GenreId

data class GenreDetailBundle(
    val genreId: GenreId
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(genreId.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenreDetailBundle> = object : Parcelable.Creator<GenreDetailBundle> {
            override fun createFromParcel(parcel: Parcel): GenreDetailBundle {
                // Reads back the single string written by writeToParcel; the !! makes a null
                // string throw instead of producing a bundle.
                return GenreDetailBundle(GenreId.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<GenreDetailBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
