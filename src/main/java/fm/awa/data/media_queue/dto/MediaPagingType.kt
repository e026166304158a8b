/*
 * Identifies which kind of paged media listing a queue came from, using a sealed Parcelable
 * hierarchy that can cross Android Parcel boundaries. Most subtypes are singleton objects that
 * write one int marker; on reading, they consume that int and hand back the same singleton, so a
 * round trip keeps identity and `==`/`when` matching. ArtistAlbum is the one subtype with data,
 * carrying a nullable query string. Each subtype supplies its own static CREATOR, because Android
 * resolves the creator of the concrete class recorded in the parcel, not that of the sealed
 * parent.
 */
package fm.awa.data.media_queue.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Declares no CREATOR, so unparceling relies on each subtype's static CREATOR, found through the
 * concrete class.
 */
sealed class MediaPagingType: Parcelable {
    /**
     * Singleton variant whose parcel form is only a marker int; every object subtype below repeats
     * this same pattern.
     */
    object TagRelatedPlaylist: MediaPagingType() {
        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value itself is never inspected on read; it only keeps the written and read
            // sizes equal, so whatever follows in the same parcel stays aligned.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<TagRelatedPlaylist> {

            override fun createFromParcel(source: Parcel): TagRelatedPlaylist {
                // Consumes the marker written by writeToParcel; skipping this read would shift
                // every later read in the same parcel by one int.
                source.readInt()
                // Returns the existing singleton rather than building a new instance, so identity
                // checks still hold after unparceling.
                return TagRelatedPlaylist
            }

            // Backs typed array creation for Parcel array reads; slots start null and are filled
            // by the caller.
            override fun newArray(size: Int) = arrayOfNulls<TagRelatedPlaylist>(size)
        }
    }

    object UserPlaylist: MediaPagingType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserPlaylist> {

            override fun createFromParcel(source: Parcel): UserPlaylist {
                source.readInt()
                return UserPlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<UserPlaylist>(size)
        }
    }

    object EssentialsPlaylist: MediaPagingType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<EssentialsPlaylist> {

            override fun createFromParcel(source: Parcel): EssentialsPlaylist {
                source.readInt()
                return EssentialsPlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<EssentialsPlaylist>(size)
        }
    }

    object GenreMoodEssentialsPlaylist: MediaPagingType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<GenreMoodEssentialsPlaylist> {

            override fun createFromParcel(source: Parcel): GenreMoodEssentialsPlaylist {
                source.readInt()
                return GenreMoodEssentialsPlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<GenreMoodEssentialsPlaylist>(size)
        }
    }

    object UserComments: MediaPagingType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserComments> {

            override fun createFromParcel(source: Parcel): UserComments {
                source.readInt()
                return UserComments
            }

            override fun newArray(size: Int) = arrayOfNulls<UserComments>(size)
        }
    }

    object NewAlbum: MediaPagingType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NewAlbum> {

            override fun createFromParcel(source: Parcel): NewAlbum {
                source.readInt()
                return NewAlbum
            }

            override fun newArray(size: Int) = arrayOfNulls<NewAlbum>(size)
        }
    }

    object ArtistAppearedPlaylist: MediaPagingType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ArtistAppearedPlaylist> {

            override fun createFromParcel(source: Parcel): ArtistAppearedPlaylist {
                source.readInt()
                return ArtistAppearedPlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<ArtistAppearedPlaylist>(size)
        }
    }

    /**
     * The only subtype with state: queryText may be null, and data class equality compares it, so
     * two ArtistAlbum values match only when their queries are equal.
     */
    data class ArtistAlbum(val queryText: String?): MediaPagingType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeString accepts null, so a null query survives the round trip as null rather
            // than becoming an empty string.
            parcel.writeString(queryText)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ArtistAlbum> {
                // Reads exactly the one string written above and builds a fresh instance, so
                // equality, not identity, is what survives the round trip.
                override fun createFromParcel(source: Parcel): ArtistAlbum = ArtistAlbum(source.readString())
                override fun newArray(size: Int) = arrayOfNulls<ArtistAlbum>(size)
            }
        }
    }

    /**
     * Uses the same one-int marker scheme as TagRelatedPlaylist; nothing distinguishes it except
     * its class.
     */
    object OfficialPlaylistersLatestPlaylist: MediaPagingType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OfficialPlaylistersLatestPlaylist> {

            override fun createFromParcel(source: Parcel): OfficialPlaylistersLatestPlaylist {
                source.readInt()
                return OfficialPlaylistersLatestPlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<OfficialPlaylistersLatestPlaylist>(size)
        }
    }

    object MoodOfficialPlaylist: MediaPagingType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MoodOfficialPlaylist> {

            override fun createFromParcel(source: Parcel): MoodOfficialPlaylist {
                source.readInt()
                return MoodOfficialPlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<MoodOfficialPlaylist>(size)
        }
    }

    object GenreNewAlbums: MediaPagingType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<GenreNewAlbums> {

            override fun createFromParcel(source: Parcel): GenreNewAlbums {
                source.readInt()
                return GenreNewAlbums
            }

            override fun newArray(size: Int) = arrayOfNulls<GenreNewAlbums>(size)
        }
    }

    object GenreComments: MediaPagingType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<GenreComments> {

            override fun createFromParcel(source: Parcel): GenreComments {
                source.readInt()
                return GenreComments
            }

            override fun newArray(size: Int) = arrayOfNulls<GenreComments>(size)
        }
    }

    object GenreContentDecorations: MediaPagingType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<GenreContentDecorations> {

            override fun createFromParcel(source: Parcel): GenreContentDecorations {
                source.readInt()
                return GenreContentDecorations
            }

            override fun newArray(size: Int) = arrayOfNulls<GenreContentDecorations>(size)
        }
    }

    /**
     * The last singleton variant; any new subtype needs the same three parts: describeContents, a
     * matching write/read pair, and a static CREATOR.
     */
    object TrackAppearedPlaylist: MediaPagingType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackAppearedPlaylist> {

            override fun createFromParcel(source: Parcel): TrackAppearedPlaylist {
                source.readInt()
                return TrackAppearedPlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<TrackAppearedPlaylist>(size)
        }
    }
}
