/*
 * A Parcelable that carries an album id and its media playlist ids, with hand-written value
 * equality, hashing and text form. It writes the id and then the list, and its creator reads them
 * back in that same order.
 */
package fm.awa.liverpool.ui.download.downloaded.album.detail

import android.os.Parcel
import android.os.Parcelable

class DownloadedAlbumDetailBundle(val albumId: String, val mediaPlaylistIds: List<String>) : Parcelable {

    override fun describeContents() = 0

    /**
     * Two bundles are equal when both the id and the list match, element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DownloadedAlbumDetailBundle) {
            return false
        }

        if (albumId != other.albumId) {
            return false
        }

        if (mediaPlaylistIds != other.mediaPlaylistIds) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = albumId.hashCode()
        // Uses 31 × the id's hash + the list's hash, so equal bundles hash alike.
        result = 31 * result + mediaPlaylistIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadedAlbumDetailBundle(albumId=$albumId, mediaPlaylistIds=$mediaPlaylistIds)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(albumId)
        // The order must match createFromParcel: string first, then list.
        out.writeStringList(mediaPlaylistIds)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadedAlbumDetailBundle> = BundleCreator()
    }

    private class BundleCreator : Parcelable.Creator<DownloadedAlbumDetailBundle> {
        override fun createFromParcel(parcel: Parcel): DownloadedAlbumDetailBundle {
            // Reads the id and then the list, mirroring writeToParcel; the `!!` throws if either
            // comes back null.
            return DownloadedAlbumDetailBundle(parcel.readString()!!, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<DownloadedAlbumDetailBundle?> {
            return arrayOfNulls(size)
        }
    }
}
