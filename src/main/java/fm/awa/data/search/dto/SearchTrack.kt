/*
 * Holds one track search result and flattens it into an Android Parcel, with CREATOR rebuilding it
 * on the other side. writeToParcel and createFromParcel must handle the same fields in the same
 * order, because a Parcel stores only values and no field names.
 */
package fm.awa.data.search.dto

import android.os.Parcel
import android.os.Parcelable

data class SearchTrack(
    val id: String,
    val name: String,
    val artistId: String,
    val artist: String,
    val albumId: String,
    val album: String,
    val searchImage: SearchImage?,
    val albumUpdatedAt: Long,
    val isExplicit: Boolean,
    val isDeleted: Boolean,
    val played: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(artistId)
        parcel.writeString(artist)
        parcel.writeString(albumId)
        parcel.writeString(album)
        // The nullable image is written after a flag int, 1 when present and 0 when absent, and
        // CREATOR reads that flag first to decide whether to parse an image.
        if (searchImage != null) {
            parcel.writeInt(1)
            searchImage.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(albumUpdatedAt)
        parcel.writeInt(if (isExplicit) 1 else 0)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeLong(played)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchTrack> {
            override fun createFromParcel(parcel: Parcel): SearchTrack {
                // Each readString uses !! because every string field was written from a non-null
                // property; a null here throws NullPointerException.
                return SearchTrack(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    artistId = parcel.readString()!!,
                    artist = parcel.readString()!!,
                    albumId = parcel.readString()!!,
                    album = parcel.readString()!!,
                    searchImage = if (parcel.readInt() == 0) null else SearchImage.CREATOR.createFromParcel(parcel),
                    albumUpdatedAt = parcel.readLong(),
                    isExplicit = parcel.readInt() != 0,
                    isDeleted = parcel.readInt() != 0,
                    played = parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<SearchTrack?> {
                return arrayOfNulls(size)
            }
        }
    }
}
