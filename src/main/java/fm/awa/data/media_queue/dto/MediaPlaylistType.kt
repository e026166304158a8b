package fm.awa.data.media_queue.dto

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.genre.dto.GenreId

sealed class MediaPlaylistType(
    val baseType: BaseType
) : Parcelable {

    /**
     * Holds the fully qualified runtime class name of the subtype, so each subtype gets a distinct
     * value, e.g. "fm.awa.data.media_queue.dto.MediaPlaylistType$Playlist".
     */
    val name: String = javaClass.name

    enum class BaseType {
        PLAYLIST, ALBUM, ARTIST_TRACKS, SINGLE_TRACKS, LOCAL_TRACKS, RADIO, ROOM
    }

    /**
     * True only for these four subtypes; every other subtype, including all the ones in this file,
     * reports false.
     */
    val isOfflineContent: Boolean
        get() = this is OfflinePlaylist || this is OfflineAlbum || this is OfflineTracks || this is OfflineArtist

    data class PlaylistRelatedPlaylist(val playlistId: String) : MediaPlaylistType(BaseType.PLAYLIST) {

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(playlistId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<PlaylistRelatedPlaylist> {
                // The !! throws NullPointerException if a null string was written; the constructor
                // never accepts null, so this holds for parcels written by writeToParcel.
                override fun createFromParcel(parcel: Parcel) = PlaylistRelatedPlaylist(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<PlaylistRelatedPlaylist>(size)
            }
        }
    }

    data class FocusOperationPlaylist(val packageId: String) : MediaPlaylistType(BaseType.PLAYLIST) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(packageId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<FocusOperationPlaylist> {
                override fun createFromParcel(parcel: Parcel) = FocusOperationPlaylist(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<FocusOperationPlaylist>(size)
            }
        }
    }

    data class GenreOfficialPlaylist(
        val genreId: GenreId
    ) : MediaPlaylistType(BaseType.PLAYLIST) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is stored by constant name, not ordinal, so reordering GenreId constants
            // does not change what is read back.
            parcel.writeString(genreId.name)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<GenreOfficialPlaylist> {

                // valueOf throws IllegalArgumentException when the stored name matches no
                // constant, so renaming a GenreId constant breaks reading parcels written under
                // the old name.
                override fun createFromParcel(parcel: Parcel) =
                    GenreOfficialPlaylist(GenreId.valueOf(parcel.readString()!!))

                override fun newArray(size: Int) = arrayOfNulls<GenreOfficialPlaylist>(size)
            }
        }
    }

    // Singleton types write a marker int and are restored as the single instance.
    object Playlist : MediaPlaylistType(BaseType.PLAYLIST) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Playlist> {
            override fun createFromParcel(parcel: Parcel): Playlist {
                // The marker is read and discarded only to keep the parcel's read position
                // matching what writeToParcel wrote; removing this read shifts every later read in
                // the same parcel.
                parcel.readInt()
                // Returning the singleton rather than a new instance keeps equality after a parcel
                // round trip, since these objects compare by identity while the data classes
                // compare by their id field.
                return Playlist
            }

            override fun newArray(size: Int) = arrayOfNulls<Playlist>(size)
        }
    }

    object FocusPlaylist : MediaPlaylistType(BaseType.PLAYLIST) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FocusPlaylist> {
            override fun createFromParcel(parcel: Parcel): FocusPlaylist {
                parcel.readInt()
                return FocusPlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<FocusPlaylist>(size)
        }
    }

    object EssentialsPlaylist : MediaPlaylistType(BaseType.PLAYLIST) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<EssentialsPlaylist> {
            override fun createFromParcel(parcel: Parcel): EssentialsPlaylist {
                parcel.readInt()
                return EssentialsPlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<EssentialsPlaylist>(size)
        }
    }

    object NewReleasePlaylist : MediaPlaylistType(BaseType.PLAYLIST) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NewReleasePlaylist> {
            override fun createFromParcel(parcel: Parcel): NewReleasePlaylist {
                parcel.readInt()
                return NewReleasePlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<NewReleasePlaylist>(size)
        }
    }

    object NewReleaseGenrePlaylist : MediaPlaylistType(BaseType.PLAYLIST) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NewReleaseGenrePlaylist> {
            override fun createFromParcel(parcel: Parcel): NewReleaseGenrePlaylist {
                parcel.readInt()
                return NewReleaseGenrePlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<NewReleaseGenrePlaylist>(size)
        }
    }

    object OfficialPlaylistersLatestPlaylist : MediaPlaylistType(BaseType.PLAYLIST) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OfficialPlaylistersLatestPlaylist> {
            override fun createFromParcel(parcel: Parcel): OfficialPlaylistersLatestPlaylist {
                parcel.readInt()
                return OfficialPlaylistersLatestPlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<OfficialPlaylistersLatestPlaylist>(size)
        }
    }

    object RealtimeRankedPlaylist : MediaPlaylistType(BaseType.PLAYLIST) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RealtimeRankedPlaylist> {
            override fun createFromParcel(parcel: Parcel): RealtimeRankedPlaylist {
                parcel.readInt()
                return RealtimeRankedPlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<RealtimeRankedPlaylist>(size)
        }
    }

    object RankingPlaylist : MediaPlaylistType(BaseType.PLAYLIST) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RankingPlaylist> {
            override fun createFromParcel(parcel: Parcel): RankingPlaylist {
                parcel.readInt()
                return RankingPlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<RankingPlaylist>(size)
        }
    }

    object RankedPlaylist : MediaPlaylistType(BaseType.PLAYLIST) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RankedPlaylist> {
            override fun createFromParcel(parcel: Parcel): RankedPlaylist {
                parcel.readInt()
                return RankedPlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<RankedPlaylist>(size)
        }
    }

    object TopSongPlaylist : MediaPlaylistType(BaseType.PLAYLIST) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<TopSongPlaylist> {
            override fun createFromParcel(parcel: Parcel): TopSongPlaylist {
                parcel.readInt()
                return TopSongPlaylist
            }

            override fun newArray(size: Int) = arrayOfNulls<TopSongPlaylist>(size)
        }
    }

    // Artist track lists, filtered or not, count as the same type.
    fun isSameType(mediaPlaylistType: MediaPlaylistType?): Boolean {
        // A null argument falls through to the equality check and yields false, because this
        // instance is never null.
        return when {
            mediaPlaylistType is ArtistTracks || mediaPlaylistType is FilteredArtistPopularTracks -> {
                this is ArtistTracks || this is FilteredArtistPopularTracks
            }
            else -> this == mediaPlaylistType
        }
    }
}
