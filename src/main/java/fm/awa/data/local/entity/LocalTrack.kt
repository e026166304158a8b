/*
 * Describes one on-device track and lets it travel through a Parcel: writeToParcel writes the
 * twelve constructor fields in a fixed order, and the shared CREATOR rebuilds tracks from that
 * stream. Equality, hashing and toString are written by hand over those same twelve fields, while
 * the two lazy holders stay outside all of them.
 */
package fm.awa.data.local.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import parcel.ParcelableCreatorFactory

class LocalTrack(
    val id: String,
    val name: String,
    val trackNumber: Int,
    val playbackTime: Int,
    val audioContentUri: Uri,
    val artworkUri: Uri,
    val mimeType: String,
    val year: Int,
    val albumMediaId: String,
    val albumName: String,
    val artistMediaId: String,
    val artistName: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * A Parcel carries no field names, so the reader must take these values back in exactly this
     * order; adding, removing or reordering a write breaks reading unless the reader changes with
     * it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(name)
            writeInt(trackNumber)
            writeInt(playbackTime)
            // Both URIs are written as nested Parcelables, passing the caller's flags through.
            writeParcelable(audioContentUri, flags)
            writeParcelable(artworkUri, flags)
            writeString(mimeType)
            writeInt(year)
            writeString(albumMediaId)
            writeString(albumName)
            writeString(artistMediaId)
            writeString(artistName)
        }
    }

    /**
     * Compares every constructor field and ignores the lazy holders, so two tracks are equal even
     * if only one has built its holders.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalTrack) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (trackNumber != other.trackNumber) return false
        if (playbackTime != other.playbackTime) return false
        if (audioContentUri != other.audioContentUri) return false
        if (artworkUri != other.artworkUri) return false
        if (mimeType != other.mimeType) return false
        if (year != other.year) return false
        if (albumMediaId != other.albumMediaId) return false
        if (albumName != other.albumName) return false
        if (artistMediaId != other.artistMediaId) return false
        if (artistName != other.artistName) return false

        return true
    }

    /**
     * Must stay in step with equals: it mixes the same twelve fields with the multiply-by-31
     * scheme, adding the Int fields directly.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + trackNumber
        result = 31 * result + playbackTime
        result = 31 * result + audioContentUri.hashCode()
        result = 31 * result + artworkUri.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + year
        result = 31 * result + albumMediaId.hashCode()
        result = 31 * result + albumName.hashCode()
        result = 31 * result + artistMediaId.hashCode()
        result = 31 * result + artistName.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocalTrack(id=$id, name=$name, trackNumber=$trackNumber, playbackTime=$playbackTime, " +
                "audioContentUri=$audioContentUri, artworkUri=$artworkUri, mimeType=$mimeType, year=$year, " +
                "albumMediaId=$albumMediaId, albumName=$albumName, artistMediaId=$artistMediaId, artistName=$artistName)"
    }

    /**
     * Stores a Lazy rather than a holder: the holder is built on the first read of value and keeps
     * this track; it is never parcelled, so a track read back from a Parcel starts unbuilt.
     */
    val lazyAudioHolder = lazy {
        LocalTrackAudioHolder(localTrack = this)
    }

    val lazyArtworkHolder = lazy {
        LocalTrackArtworkHolder(localTrack = this)
    }

    companion object {
        // Shared creator; variant 6 reads a LocalTrack.
        @JvmField
        val CREATOR: Parcelable.Creator<LocalTrack> = ParcelableCreatorFactory(6)
    }
}
