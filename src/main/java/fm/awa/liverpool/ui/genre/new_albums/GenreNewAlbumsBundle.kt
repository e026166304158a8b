/*
 * Writes only the name string of the genre id into a Parcel, and CREATOR turns that string back
 * into a GenreId through GenreId.valueOf.
 */
package fm.awa.liverpool.ui.genre.new_albums

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.genre.dto.GenreId

data class GenreNewAlbumsBundle(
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
        val CREATOR: Parcelable.Creator<GenreNewAlbumsBundle> = object : Parcelable.Creator<GenreNewAlbumsBundle> {
            override fun createFromParcel(parcel: Parcel): GenreNewAlbumsBundle {
                // Expects exactly the string stored by writeToParcel; a null read fails at the !!
                // rather than creating a bundle without an id.
                return GenreNewAlbumsBundle(GenreId.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<GenreNewAlbumsBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
