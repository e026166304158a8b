package fm.awa.data.media_queue.dto

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.genre.dto.GenreId

/**
 * Each subclass writes its own fields in writeToParcel, and the matching CREATOR must read them
 * back in the same order with the same calls, since a Parcel keeps no field names.
 */
sealed class MediaPlaylistType(
    val baseType: BaseType,
    open val name: String?
) : Parcelable {
    /**
     * Several subclasses share PLAYLIST with a null name, so code that checks only baseType cannot
     * tell them apart; match on the subclass for that.
     */
    enum class BaseType {
        PLAYLIST, ALBUM, ARTIST_TRACKS, SINGLE_TRACKS, LOCAL_TRACKS, RADIO, ROOM
    }

    // base types
    data class Playlist internal constructor(
        val playlistId: String?,
        override var name: String?
    ) : MediaPlaylistType(BaseType.PLAYLIST, name) {
        /**
         * Both values may be null and are written as they are. name is a var and part of the data
         * class equals and hashCode, so changing it alters the hash of an instance already held in
         * a set or as a map key.
         */
        override fun writeToParcel(out: Parcel?, flags: Int) {
            out?.writeString(playlistId)
            out?.writeString(name)
        }

        /**
         * 0 because none of these types write a file descriptor into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

    }

    data class Album(val albumId: String, override var name: String?) :
        MediaPlaylistType(BaseType.ALBUM, name) {
        override fun writeToParcel(out: Parcel?, flags: Int) {
            out?.writeString(albumId)
            out?.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class SingleTracks(val albumId: String, override var name: String?) :
        MediaPlaylistType(BaseType.SINGLE_TRACKS, name) {
        override fun writeToParcel(out: Parcel?, flags: Int) {
            out?.writeString(albumId)
            out?.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class LocalTracks(val host: String, override var name: String?) :
        MediaPlaylistType(BaseType.LOCAL_TRACKS, name) {
        override fun writeToParcel(out: Parcel?, flags: Int) {
            out?.writeString(host)
            out?.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class Radio(val channelId: String, override var name: String?) :
        MediaPlaylistType(BaseType.RADIO, name) {
        override fun writeToParcel(out: Parcel?, flags: Int) {
            out?.writeString(channelId)
            out?.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class Room(val roomId: String, override var name: String?) :
        MediaPlaylistType(BaseType.ROOM, name) {
        override fun writeToParcel(out: Parcel?, flags: Int) {
            out?.writeString(roomId)
            out?.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * These singletons carry no state, so unparcelling always returns the one instance and
     * equality is identity.
     */
    object SearchPlaylist : MediaPlaylistType(BaseType.PLAYLIST, null) {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchPlaylist> =
            object : Parcelable.Creator<SearchPlaylist> {
                override fun createFromParcel(parcel: Parcel): SearchPlaylist {
                    // The value is thrown away; this read only consumes the int that writeToParcel
                    // puts in, so the parcel position stays in step with the write.
                    parcel.readInt()
                    return SearchPlaylist
                }

                override fun newArray(size: Int): Array<SearchPlaylist?> {
                    return arrayOfNulls(size)
                }
            }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A fixed placeholder, never checked on read. Removing it here means removing the
            // readInt in CREATOR too, or later reads from the same parcel shift.
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    object SearchFromPhotoPlaylist : MediaPlaylistType(BaseType.PLAYLIST, null) {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchFromPhotoPlaylist> =
            object : Parcelable.Creator<SearchFromPhotoPlaylist> {
                override fun createFromParcel(parcel: Parcel): SearchFromPhotoPlaylist {
                    parcel.readInt()
                    return SearchFromPhotoPlaylist
                }

                override fun newArray(size: Int): Array<SearchFromPhotoPlaylist?> {
                    return arrayOfNulls(size)
                }
            }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    object OfflinePlaylist : MediaPlaylistType(BaseType.PLAYLIST, null) {

        @JvmField
        val CREATOR: Parcelable.Creator<OfflinePlaylist> =
            object : Parcelable.Creator<OfflinePlaylist> {
                override fun createFromParcel(parcel: Parcel): OfflinePlaylist {
                    parcel.readInt()
                    return OfflinePlaylist
                }

                override fun newArray(size: Int): Array<OfflinePlaylist?> {
                    return arrayOfNulls(size)
                }
            }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    object FavoritePlaylist : MediaPlaylistType(BaseType.PLAYLIST, null) {

        @JvmField
        val CREATOR: Parcelable.Creator<FavoritePlaylist> =
            object : Parcelable.Creator<FavoritePlaylist> {
                override fun createFromParcel(parcel: Parcel): FavoritePlaylist {
                    parcel.readInt()
                    return FavoritePlaylist
                }

                override fun newArray(size: Int): Array<FavoritePlaylist?> {
                    return arrayOfNulls(size)
                }
            }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class TagRelatedPlaylist(val tagId: String) :
        MediaPlaylistType(BaseType.PLAYLIST, null) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(tagId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<TagRelatedPlaylist> = object :
                Parcelable.Creator<TagRelatedPlaylist> {
                override fun createFromParcel(parcel: Parcel): TagRelatedPlaylist {
                    // tagId is non-null, so writeToParcel never writes null and the !! holds for
                    // parcels written by this class. A parcel that yields null here throws
                    // NullPointerException.
                    return TagRelatedPlaylist(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<TagRelatedPlaylist?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class UserPlaylist(val userId: String) : MediaPlaylistType(BaseType.PLAYLIST, null) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(userId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserPlaylist> = object : Parcelable.Creator<UserPlaylist> {
                override fun createFromParcel(parcel: Parcel): UserPlaylist {
                    // Same rule as TagRelatedPlaylist: userId is written non-null, so the !! holds
                    // for parcels written by this class.
                    return UserPlaylist(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<UserPlaylist?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class AlbumAppearedPlaylist(val albumId: String) :
        MediaPlaylistType(BaseType.PLAYLIST, null) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(albumId)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Parcelable.Creator
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AlbumAppearedPlaylist> = object :
                Parcelable.Creator<AlbumAppearedPlaylist> {
                override fun createFromParcel(parcel: Parcel): AlbumAppearedPlaylist {
                    return AlbumAppearedPlaylist(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AlbumAppearedPlaylist?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object NotDownloadedPlaylist : MediaPlaylistType(BaseType.PLAYLIST, null) {

        @JvmField
        val CREATOR: Parcelable.Creator<NotDownloadedPlaylist> =
            object : Parcelable.Creator<NotDownloadedPlaylist> {
                override fun createFromParcel(parcel: Parcel): NotDownloadedPlaylist {
                    parcel.readInt()
                    return NotDownloadedPlaylist
                }

                override fun newArray(size: Int): Array<NotDownloadedPlaylist?> {
                    return arrayOfNulls(size)
                }
            }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    object PlaylistLink : MediaPlaylistType(BaseType.PLAYLIST, null) {

        @JvmField
        val CREATOR: Parcelable.Creator<PlaylistLink> =
            object : Parcelable.Creator<PlaylistLink> {
                override fun createFromParcel(parcel: Parcel): PlaylistLink {
                    parcel.readInt()
                    return PlaylistLink
                }

                override fun newArray(size: Int): Array<PlaylistLink?> {
                    return arrayOfNulls(size)
                }
            }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class UserCommentedPlaylist(val commentId: String) :
        MediaPlaylistType(BaseType.PLAYLIST, null) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(commentId)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Parcelable.Creator
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserCommentedPlaylist> = object :
                Parcelable.Creator<UserCommentedPlaylist> {
                override fun createFromParcel(parcel: Parcel): UserCommentedPlaylist {
                    return UserCommentedPlaylist(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<UserCommentedPlaylist?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class GenreCommentedPlaylist(val genreId: GenreId, val commentId: String) :
        MediaPlaylistType(BaseType.PLAYLIST, null) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The genre is stored by its name, then the comment id; createFromParcel reads them in
            // this order.
            out.writeString(genreId.name)
            out.writeString(commentId)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Parcelable.Creator
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GenreCommentedPlaylist> = object :
                Parcelable.Creator<GenreCommentedPlaylist> {
                override fun createFromParcel(parcel: Parcel): GenreCommentedPlaylist {
                    // Kotlin evaluates arguments left to right, so the first readString is the
                    // genre name and the second the comment id, matching the write order. valueOf
                    // needs a name that GenreId still has; an unknown one makes reading fail here.
                    return GenreCommentedPlaylist(GenreId.valueOf(parcel.readString()!!), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<GenreCommentedPlaylist?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
