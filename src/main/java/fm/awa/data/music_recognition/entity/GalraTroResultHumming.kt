/*
 * Holds string-keyed tracks in insertion order and carries them across Android Parcels. The outer
 * writer puts the entry count, then each key followed by that track's fields, and the outer
 * CREATOR reads them back in the same sequence, so the two sides must change together.
 */
package fm.awa.data.music_recognition.entity

import android.os.Parcel
import android.os.Parcelable

data class GalraTroResultHumming(val tracks: LinkedHashMap<String, Track>) : Parcelable {

    data class Track(
        val trackId: String,
        val trackName: String,
        val artistId: String,
        val artistName: String,
        val albumId: String,
        val acrId: String,
        val isExplicit: Boolean,
        var isFavorite: Boolean
    ) : Parcelable {

        /**
         * Booleans are written as 1 or 0 and read back as nonzero checks; the field order here
         * must match createFromParcel exactly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(trackId)
            writeString(trackName)
            writeString(artistId)
            writeString(artistName)
            writeString(albumId)
            writeString(acrId)
            writeInt(if (isExplicit) 1 else 0)
            writeInt(if (isFavorite) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Track> {
            /**
             * Each string read is asserted non-null, so a null in any slot throws rather than
             * building a Track.
             */
            override fun createFromParcel(parcel: Parcel): Track = Track(
                trackId = parcel.readString()!!,
                trackName = parcel.readString()!!,
                artistId = parcel.readString()!!,
                artistName = parcel.readString()!!,
                albumId = parcel.readString()!!,
                acrId = parcel.readString()!!,
                isExplicit = parcel.readInt() != 0,
                isFavorite = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Track?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns a new list in insertion order, but the Track objects in it are the same ones held by
     * the map.
     */
    fun getTrackList(): List<Track> = tracks.values.toList()

    /**
     * Looks up by map key, so an absent key does nothing; the flag changes on the shared Track, so
     * lists already taken from getTrackList see it.
     */
    fun setTrackFavorite(trackId: String, isFavorite: Boolean) {
        tracks[trackId]?.isFavorite = isFavorite
    }

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeInt(tracks.size)
        for ((trackKey, track) in tracks) {
            writeString(trackKey)
            track.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GalraTroResultHumming> {
        override fun createFromParcel(parcel: Parcel): GalraTroResultHumming = parcel.run {
            val trackCount = readInt()
            // Sized to the stored count; inserting in parcel order keeps the original iteration
            // order.
            val tracks = LinkedHashMap<String, Track>(trackCount)
            for (index in 0 until trackCount) {
                val singleTrackKey = readString()!!
                val track = Track.CREATOR.createFromParcel(this)
                tracks[singleTrackKey] = track
            }
            GalraTroResultHumming(tracks)
        }

        override fun newArray(size: Int): Array<GalraTroResultHumming?> = arrayOfNulls(size)
    }
}
