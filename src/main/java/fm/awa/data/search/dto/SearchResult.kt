/*
 * Bundles the result lists for each category with the hit totals in searchHits. It parcels them as
 * length-prefixed lists followed by the totals. getSizeBy and hasMoreBy look only at the
 * categories named in a SearchTargets and compare loaded list sizes with those totals. isEmpty
 * judges by the totals alone.
 */
package fm.awa.data.search.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SearchResult(
    val albums: List<SearchAlbum> = emptyList(),
    val artists: List<SearchArtist> = emptyList(),
    val playlists: List<SearchPlaylist> = emptyList(),
    val tracks: List<SearchTrack> = emptyList(),
    val users: List<SearchUser> = emptyList(),
    val tags: List<SearchTag> = emptyList(),
    val searchHits: SearchHits = SearchHits(),
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResult> = object : Parcelable.Creator<SearchResult> {

            override fun createFromParcel(parcel: Parcel): SearchResult {
                // Each List(parcel.readInt()) reads a count and then that many items, in the same
                // category order writeToParcel uses. Albums are read through parcelableCreator
                // rather than through a CREATOR field.
                return SearchResult(
                    albums = List(parcel.readInt()) { parcelableCreator<SearchAlbum>().createFromParcel(parcel) },
                    artists = List(parcel.readInt()) { SearchArtist.CREATOR.createFromParcel(parcel) },
                    playlists = List(parcel.readInt()) { SearchPlaylist.CREATOR.createFromParcel(parcel) },
                    tracks = List(parcel.readInt()) { SearchTrack.CREATOR.createFromParcel(parcel) },
                    users = List(parcel.readInt()) { SearchUser.CREATOR.createFromParcel(parcel) },
                    tags = List(parcel.readInt()) { SearchTag.CREATOR.createFromParcel(parcel) },
                    searchHits = SearchHits.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SearchResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns the largest loaded list size among the requested targets, or 0 when none are given.
     * For example, ARTISTS holding 3 items and TRACKS holding 10 gives 10.
     */
    fun getSizeBy(targets: SearchTargets): Int {
        val targetSizeList = targets.target.map {
            when (it) {
                SearchTarget.ARTISTS -> artists.size
                SearchTarget.ALBUMS -> albums.size
                SearchTarget.TRACKS -> tracks.size
                SearchTarget.PLAYLISTS -> playlists.size
                SearchTarget.USERS -> users.size
                SearchTarget.TAGS -> tags.size
            }
        }
        return targetSizeList.maxOrNull() ?: 0
    }

    /**
     * True when any requested category has fewer loaded items than its total in searchHits. For
     * example, 20 tracks loaded out of 45 hits means more remain. An empty target set yields
     * false.
     */
    fun hasMoreBy(targets: SearchTargets): Boolean {
        return targets.target.any {
            when (it) {
                SearchTarget.ARTISTS -> artists.size < searchHits.artists
                SearchTarget.ALBUMS -> albums.size < searchHits.albums
                SearchTarget.TRACKS -> tracks.size < searchHits.tracks
                SearchTarget.PLAYLISTS -> playlists.size < searchHits.playlists
                SearchTarget.USERS -> users.size < searchHits.users
                SearchTarget.TAGS -> tags.size < searchHits.tags
            }
        }
    }

    /**
     * Checks the totals rather than the lists, so a result whose lists are empty but whose totals
     * are non-zero still counts as non-empty.
     */
    fun isEmpty(): Boolean {
        return searchHits.tracks == 0 && searchHits.albums == 0 && searchHits.artists == 0 &&
            searchHits.playlists == 0 && searchHits.users == 0 && searchHits.tags == 0
    }

    fun isNotEmpty(): Boolean {
        return isEmpty().not()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is written as its size and then its items, in the order albums, artists,
     * playlists, tracks, users, tags, ending with searchHits. createFromParcel reads in exactly
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(albums.size)
        albums.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(artists.size)
        artists.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(playlists.size)
        playlists.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(tracks.size)
        tracks.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(users.size)
        users.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(tags.size)
        tags.forEach { it.writeToParcel(dest, flags) }
        searchHits.writeToParcel(dest, flags)
    }
}
