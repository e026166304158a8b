package fm.awa.data.media_queue.dto

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.mood.dto.MoodId

/**
 * baseType and name are never written to a parcel. Each subtype fixes them in its super call, so a
 * read copy gets them back from its constructor. Every subtype here passes PLAYLIST and null.
 */
sealed class MediaPlaylistType(
    val baseType: BaseType,
    val name: String?,
) : Parcelable {

    enum class BaseType {
        PLAYLIST,
        ALBUM,
        ARTIST_TRACKS,
        SINGLE_TRACKS,
        LOCAL_TRACKS,
        RADIO,
        ROOM,
    }

    data class TrackAppearedPlaylist(
        val trackId: String,
    ) : MediaPlaylistType(BaseType.PLAYLIST, null) {
        /**
         * The id is written non-null, so a null string here only comes from a parcel this class
         * did not write.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(trackId)
        override fun describeContents(): Int = 0
        /**
         * A companion named CREATOR compiles to a static CREATOR field on this class.
         */
        companion object CREATOR : Parcelable.Creator<TrackAppearedPlaylist> {
            override fun createFromParcel(parcel: Parcel) = TrackAppearedPlaylist(parcel)
            override fun newArray(size: Int): Array<TrackAppearedPlaylist?> = arrayOfNulls(size)
        }
    }

    data class GenrePopularPlaylist(
        val genreId: GenreId,
    ): MediaPlaylistType(BaseType.PLAYLIST, null) {
        /**
         * The enum is written by name and looked up again with valueOf. A name with no matching
         * constant makes the read throw.
         */
        constructor(parcel: Parcel) : this(GenreId.valueOf(parcel.readString()!!))
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(genreId.name)
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<GenrePopularPlaylist> {
            override fun createFromParcel(parcel: Parcel) = GenrePopularPlaylist(parcel)
            override fun newArray(size: Int): Array<GenrePopularPlaylist?> = arrayOfNulls(size)
        }
    }

    data class MoodOfficialPlaylist(
        val moodId: MoodId,
    ): MediaPlaylistType(BaseType.PLAYLIST, null) {
        constructor(parcel: Parcel) : this(MoodId.valueOf(parcel.readString()!!))
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(moodId.name)
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<MoodOfficialPlaylist> {
            override fun createFromParcel(parcel: Parcel) = MoodOfficialPlaylist(parcel)
            override fun newArray(size: Int): Array<MoodOfficialPlaylist?> = arrayOfNulls(size)
        }
    }

    data class MoodPopularPlaylist(
        val moodId: MoodId,
    ): MediaPlaylistType(BaseType.PLAYLIST, null) {
        constructor(parcel: Parcel) : this(MoodId.valueOf(parcel.readString()!!))
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(moodId.name)
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<MoodPopularPlaylist> {
            override fun createFromParcel(parcel: Parcel) = MoodPopularPlaylist(parcel)
            override fun newArray(size: Int): Array<MoodPopularPlaylist?> = arrayOfNulls(size)
        }
    }

    data class GenreMoodEssentialsPlaylist(
        val id: GenreMoodEssentialsPlaylistsId,
    ): MediaPlaylistType(BaseType.PLAYLIST, null) {
        /**
         * This class's loader is passed so the framework can find the id's own Creator. The id is
         * written non-null, so !! holds for parcels written by writeToParcel.
         */
        constructor(parcel: Parcel) : this(parcel.readParcelable(GenreMoodEssentialsPlaylist::class.java.classLoader)!!)
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeParcelable(id, flags)
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<GenreMoodEssentialsPlaylist> {
            override fun createFromParcel(parcel: Parcel) = GenreMoodEssentialsPlaylist(parcel)
            override fun newArray(size: Int): Array<GenreMoodEssentialsPlaylist?> = arrayOfNulls(size)
        }
    }

    data class ArtistAppearedPlaylist(
        val artistId: String,
    ) : MediaPlaylistType(BaseType.PLAYLIST, null) {
        constructor(parcel: Parcel) : this(parcel.readString()!!)
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(artistId)
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<ArtistAppearedPlaylist> {
            override fun createFromParcel(parcel: Parcel) = ArtistAppearedPlaylist(parcel)
            override fun newArray(size: Int): Array<ArtistAppearedPlaylist?> = arrayOfNulls(size)
        }
    }

    /**
     * Because data-class equality checks the class, this and ArtistAppearedPlaylist with the same
     * artistId are not equal.
     */
    data class ArtistRelatedPlaylist(
        val artistId: String,
    ) : MediaPlaylistType(BaseType.PLAYLIST, null) {
        constructor(parcel: Parcel) : this(parcel.readString()!!)
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(artistId)
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<ArtistRelatedPlaylist> {
            override fun createFromParcel(parcel: Parcel) = ArtistRelatedPlaylist(parcel)
            override fun newArray(size: Int): Array<ArtistRelatedPlaylist?> = arrayOfNulls(size)
        }
    }

    // Singletons write a marker int; reading consumes it and returns the shared instance.
    object MyPlaylist : MediaPlaylistType(BaseType.PLAYLIST, null) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
        override fun describeContents(): Int = 0
        @JvmField
        val CREATOR: Parcelable.Creator<MyPlaylist> = object : Parcelable.Creator<MyPlaylist> {
            override fun createFromParcel(parcel: Parcel): MyPlaylist {
                // The marker's value is never checked. Dropping either the write or this read on
                // its own would shift every later read from the same parcel.
                parcel.readInt()
                // Reading returns the one shared instance, so identity and equality checks on
                // unparcelled values still hold.
                return MyPlaylist
            }
            override fun newArray(size: Int): Array<MyPlaylist?> = arrayOfNulls(size)
        }
    }

    object PickedOutPlaylist : MediaPlaylistType(BaseType.PLAYLIST, null) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
        override fun describeContents(): Int = 0
        @JvmField
        val CREATOR: Parcelable.Creator<PickedOutPlaylist> = object : Parcelable.Creator<PickedOutPlaylist> {
            override fun createFromParcel(parcel: Parcel): PickedOutPlaylist {
                parcel.readInt()
                return PickedOutPlaylist
            }
            override fun newArray(size: Int): Array<PickedOutPlaylist?> = arrayOfNulls(size)
        }
    }

    object OfficialLanmerixPlaylist : MediaPlaylistType(BaseType.PLAYLIST, null) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
        override fun describeContents(): Int = 0
        @JvmField
        val CREATOR: Parcelable.Creator<OfficialLanmerixPlaylist> = object : Parcelable.Creator<OfficialLanmerixPlaylist> {
            override fun createFromParcel(parcel: Parcel): OfficialLanmerixPlaylist {
                parcel.readInt()
                return OfficialLanmerixPlaylist
            }
            override fun newArray(size: Int): Array<OfficialLanmerixPlaylist?> = arrayOfNulls(size)
        }
    }
}
