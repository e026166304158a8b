/*
 * Holds six per-category hit counts, each defaulting to zero, and flattens them into a Parcel as
 * consecutive ints.
 */
package fm.awa.data.search.dto

import android.os.Parcel
import android.os.Parcelable

data class SearchHits(
    val albums: Int = 0,
    val artists: Int = 0,
    val tracks: Int = 0,
    val playlists: Int = 0,
    val users: Int = 0,
    val tags: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(albums)
        parcel.writeInt(artists)
        parcel.writeInt(tracks)
        parcel.writeInt(playlists)
        parcel.writeInt(users)
        parcel.writeInt(tags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchHits> = object : Parcelable.Creator<SearchHits> {
            // The arguments are positional, so the reads must match the write order of albums,
            // artists, tracks, playlists, users and tags. Reordering either side would silently
            // swap counts.
            override fun createFromParcel(source: Parcel): SearchHits = SearchHits(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt())
            override fun newArray(size: Int): Array<SearchHits?> = arrayOfNulls(size)
        }
    }
}
