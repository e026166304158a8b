/*
 * Defines a sealed hierarchy of parcelable tags for media playlist kinds: each subtype is either a
 * singleton object or a data class holding the ids of its source, and each hands one BaseType
 * group to the parent constructor. Every hand-written subtype pairs a writeToParcel with a static
 * CREATOR that must read back exactly what was written, in the same order; the @Parcelize subtypes
 * get both generated by the plugin. Singleton creators return the existing object, so the equality
 * used by isSameType and the is checks in isOfflineContent give the same answers before and after
 * a parcel round trip.
 */
package fm.awa.data.media_queue.dto

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.general_list.dto.GeneralListContentId
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.media_queue.dto.MediaPlaylistType.BaseType.ALBUM
import fm.awa.data.mood.dto.MoodId
import kotlinx.parcelize.Parcelize

/**
 * baseType belongs to the sealed parent, not to any data subclass constructor, so it takes no part
 * in the generated equals, hashCode or toString of the data subtypes. Two data instances compare
 * only by class and their own constructor fields, and a singleton equals only itself.
 */
sealed class MediaPlaylistType(
    val baseType: BaseType
) : Parcelable {

    /**
     * javaClass yields the runtime subclass even though this initializer runs inside the parent
     * constructor, so each kind gets its own binary class name, with nested classes joined by '$'.
     * A UserPlaylist, for example, gets
     * fm.awa.data.media_queue.dto.MediaPlaylistType$UserPlaylist. The value is the same for every
     * instance of a kind, so it cannot tell UserPlaylist("a") from UserPlaylist("b"); use equality
     * for that.
     */
    val name: String = javaClass.name

    /**
     * Several subclasses share PLAYLIST, so code that checks only baseType cannot
     * tell them apart; match on the subclass for that.
     */
    enum class BaseType {
        PLAYLIST, ALBUM, ARTIST_TRACKS, SINGLE_TRACKS, LOCAL_TRACKS, RADIO, ROOM
    }

    /**
     * True for exactly four kinds, one per group: OfflinePlaylist (PLAYLIST), OfflineAlbum
     * (ALBUM), OfflineTracks (SINGLE_TRACKS) and OfflineArtist (ARTIST_TRACKS). The NotDownloaded*
     * kinds and every data class give false. Because the test uses is rather than identity, it
     * holds for whatever instance a parcel creator returns.
     */
    val isOfflineContent: Boolean
        get() = this is OfflinePlaylist || this is OfflineAlbum || this is OfflineTracks || this is OfflineArtist

    /**
     * Carries one playlist id string. As a data class it equals another PlaylistRelatedPlaylist
     * only when playlistId matches, so isSameType separates the related lists of different
     * playlists.
     */
    data class PlaylistRelatedPlaylist(val playlistId: String) : MediaPlaylistType(BaseType.PLAYLIST) {

        /**
         * Returns 0 because nothing written holds a file descriptor; every hand-written kind below
         * does the same.
         */
        override fun describeContents(): Int = 0

        /**
         * The whole parcel layout of this kind is this one string. If two values are written back
         * to back, for example this one and then UserPlaylist("u"), the reader sees the playlistId
         * string and then "u". Reading any other number of values here would shift every later
         * read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(playlistId)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<PlaylistRelatedPlaylist> {
                // readString() gives null if a null string was written, and the !! then throws a
                // NullPointerException instead of building a value without an id. writeToParcel
                // above never writes null, since playlistId is a non-null String.
                override fun createFromParcel(parcel: Parcel) = PlaylistRelatedPlaylist(parcel.readString()!!)

                // Supplies Parcel with a typed array of nulls of the requested size when it reads
                // arrays of this kind; the caller fills the slots.
                override fun newArray(size: Int) = arrayOfNulls<PlaylistRelatedPlaylist>(size)
            }
        }
    }

    /**
     * Same one-string layout as PlaylistRelatedPlaylist, but data class equality also checks the
     * class, so a FocusOperationPlaylist and a PlaylistRelatedPlaylist holding the same string are
     * not equal.
     */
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

    /**
     * The genre travels as the GenreId constant's name string rather than as an object, and it
     * comes back through GenreId.valueOf. The write and the read stay in step only while that name
     * is unchanged.
     */
    data class GenreOfficialPlaylist(
        val genreId: GenreId
    ) : MediaPlaylistType(BaseType.PLAYLIST) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(genreId.name)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<GenreOfficialPlaylist> {

                // Fails fast on a bad parcel: the !! throws if the string is null, and
                // GenreId.valueOf throws an IllegalArgumentException if the string names no
                // constant, so no partially built value escapes.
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
            // The int carries no information. It only gives the singleton a fixed four-byte slot
            // that its CREATOR consumes, which keeps the read position in step with the write.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Playlist> {
            // The value read is discarded, so any int in this slot restores Playlist. Returning
            // the existing object keeps a restored value identical to the original, and the ==
            // comparisons in isSameType rely on that.
            override fun createFromParcel(parcel: Parcel): Playlist {
                parcel.readInt()
                return Playlist
            }

            override fun newArray(size: Int) = arrayOfNulls<Playlist>(size)
        }
    }

    /**
     * Shares PLAYLIST with Playlist, yet FocusPlaylist.isSameType(Playlist) is false: the call
     * falls through to ==, and two distinct objects are never equal.
     */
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

    /**
     * Like every singleton in this group it holds no state, so each use of EssentialsPlaylist
     * refers to the one instance and all of them compare equal.
     */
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

    /**
     * Despite the genre in its name, this kind carries no GenreId, so nothing about a particular
     * genre survives a parcel round trip. GenreOfficialPlaylist, by contrast, stores one.
     */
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

    /**
     * RealtimeRankedPlaylist, RankingPlaylist and RankedPlaylist are three separate objects. Each
     * is equal only to itself, so isSameType never groups them.
     */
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

    /**
     * Every singleton down to here shares the marker-int layout. Giving one of them state means
     * replacing both its writeToParcel and its CREATOR together, and turning it into a class
     * changes how == treats its instances, since an object equals only itself.
     */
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

    /**
     * baseType and name are never written to a parcel. Each subtype fixes them in its super call, so a
     * read copy gets them back from its constructor. Every subtype here passes PLAYLIST.
     */
    data class TrackAppearedPlaylist(
        val trackId: String,
    ) : MediaPlaylistType(BaseType.PLAYLIST) {
        /**
         * This public secondary constructor reads the single trackId string. The companion's
         * createFromParcel delegates here, so the read side of the layout lives in one place.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(trackId)
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<TrackAppearedPlaylist> {
            override fun createFromParcel(parcel: Parcel) = TrackAppearedPlaylist(parcel)
            override fun newArray(size: Int): Array<TrackAppearedPlaylist?> = arrayOfNulls(size)
        }
    }

    data class GenrePopularPlaylist(
        val genreId: GenreId,
    ): MediaPlaylistType(BaseType.PLAYLIST) {
        /**
         * Reads the genre's name and resolves it through GenreId.valueOf, which throws for an
         * unknown name; that exception surfaces from createFromParcel.
         */
        constructor(parcel: Parcel) : this(GenreId.valueOf(parcel.readString()!!))
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(genreId.name)
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<GenrePopularPlaylist> {
            override fun createFromParcel(parcel: Parcel) = GenrePopularPlaylist(parcel)
            override fun newArray(size: Int): Array<GenrePopularPlaylist?> = arrayOfNulls(size)
        }
    }

    /**
     * MoodId is written and read through its name exactly as GenreId is elsewhere, so the name
     * written and the valueOf lookup must agree.
     */
    data class MoodOfficialPlaylist(
        val moodId: MoodId,
    ): MediaPlaylistType(BaseType.PLAYLIST) {
        constructor(parcel: Parcel) : this(MoodId.valueOf(parcel.readString()!!))
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(moodId.name)
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<MoodOfficialPlaylist> {
            override fun createFromParcel(parcel: Parcel) = MoodOfficialPlaylist(parcel)
            override fun newArray(size: Int): Array<MoodOfficialPlaylist?> = arrayOfNulls(size)
        }
    }

    /**
     * Its parcel content is the same single name string as MoodOfficialPlaylist's; only the
     * creator used to read it decides which of the two kinds comes back.
     */
    data class MoodPopularPlaylist(
        val moodId: MoodId,
    ): MediaPlaylistType(BaseType.PLAYLIST) {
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
    ): MediaPlaylistType(BaseType.PLAYLIST) {
        /**
         * readParcelable needs the nested value's class name, which writeParcelable recorded ahead
         * of its fields, and it resolves that name with this class's class loader. The !! rejects
         * a null read, which writeToParcel never produces because id is non-null.
         */
        constructor(parcel: Parcel) : this(parcel.readParcelable(GenreMoodEssentialsPlaylist::class.java.classLoader)!!)
        /**
         * Unlike most kinds here, the nested id is written as a self-describing Parcelable through
         * writeParcelable, and the write flags are passed on to it unchanged.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeParcelable(id, flags)
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<GenreMoodEssentialsPlaylist> {
            override fun createFromParcel(parcel: Parcel) = GenreMoodEssentialsPlaylist(parcel)
            override fun newArray(size: Int): Array<GenreMoodEssentialsPlaylist?> = arrayOfNulls(size)
        }
    }

    /**
     * ArtistAppearedPlaylist and ArtistRelatedPlaylist both carry one artistId with the same
     * layout. Data class equality still keeps them apart because the classes differ.
     */
    data class ArtistAppearedPlaylist(
        val artistId: String,
    ) : MediaPlaylistType(BaseType.PLAYLIST) {
        constructor(parcel: Parcel) : this(parcel.readString()!!)
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(artistId)
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<ArtistAppearedPlaylist> {
            override fun createFromParcel(parcel: Parcel) = ArtistAppearedPlaylist(parcel)
            override fun newArray(size: Int): Array<ArtistAppearedPlaylist?> = arrayOfNulls(size)
        }
    }

    data class ArtistRelatedPlaylist(
        val artistId: String,
    ) : MediaPlaylistType(BaseType.PLAYLIST) {
        constructor(parcel: Parcel) : this(parcel.readString()!!)
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(artistId)
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<ArtistRelatedPlaylist> {
            override fun createFromParcel(parcel: Parcel) = ArtistRelatedPlaylist(parcel)
            override fun newArray(size: Int): Array<ArtistRelatedPlaylist?> = arrayOfNulls(size)
        }
    }

    // Singletons write a marker int; reading consumes it and returns the shared instance.
    object MyPlaylist : MediaPlaylistType(BaseType.PLAYLIST) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
        override fun describeContents(): Int = 0
        @JvmField
        val CREATOR: Parcelable.Creator<MyPlaylist> = object : Parcelable.Creator<MyPlaylist> {
            override fun createFromParcel(parcel: Parcel): MyPlaylist {
                parcel.readInt()
                return MyPlaylist
            }
            override fun newArray(size: Int): Array<MyPlaylist?> = arrayOfNulls(size)
        }
    }

    object PickedOutPlaylist : MediaPlaylistType(BaseType.PLAYLIST) {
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

    object OfficialLanmerixPlaylist : MediaPlaylistType(BaseType.PLAYLIST) {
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

    /**
     * Member order inside the object does not affect the parcel; the layout is only the marker int
     * written by writeToParcel.
     */
    object SearchPlaylist : MediaPlaylistType(BaseType.PLAYLIST) {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchPlaylist> =
            object : Parcelable.Creator<SearchPlaylist> {
                override fun createFromParcel(parcel: Parcel): SearchPlaylist {
                    parcel.readInt()
                    return SearchPlaylist
                }

                override fun newArray(size: Int): Array<SearchPlaylist?> {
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

    object SearchFromPhotoPlaylist : MediaPlaylistType(BaseType.PLAYLIST) {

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

    /**
     * One of the four kinds that isOfflineContent reports as true. That check uses is, so it would
     * hold for any instance of this class, not only the one its CREATOR returns.
     */
    object OfflinePlaylist : MediaPlaylistType(BaseType.PLAYLIST) {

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

    object FavoritePlaylist : MediaPlaylistType(BaseType.PLAYLIST) {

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

    /**
     * isSameType compares two TagRelatedPlaylist values by tagId: "t1" against "t1" gives true,
     * and "t1" against "t2" gives false.
     */
    data class TagRelatedPlaylist(val tagId: String) :
        MediaPlaylistType(BaseType.PLAYLIST) {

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
                    return TagRelatedPlaylist(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<TagRelatedPlaylist?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds a user id, not a playlist id. The parcel is that one string, and equal userId values
     * make equal values.
     */
    data class UserPlaylist(val userId: String) : MediaPlaylistType(BaseType.PLAYLIST) {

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
                    return UserPlaylist(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<UserPlaylist?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Although it refers to an album id, this kind passes PLAYLIST, so base-type checks group it
     * with the playlist kinds rather than with ALBUM.
     */
    data class AlbumAppearedPlaylist(val albumId: String) :
        MediaPlaylistType(BaseType.PLAYLIST) {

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

    /**
     * Returns false from isOfflineContent, which lists only the Offline* kinds.
     */
    object NotDownloadedPlaylist : MediaPlaylistType(BaseType.PLAYLIST) {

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

    object PlaylistLink : MediaPlaylistType(BaseType.PLAYLIST) {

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
        MediaPlaylistType(BaseType.PLAYLIST) {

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

    /**
     * Both fields take part in equality, so the same commentId under two genres gives two
     * different values.
     */
    data class GenreCommentedPlaylist(val genreId: GenreId, val commentId: String) :
        MediaPlaylistType(BaseType.PLAYLIST) {

        override fun writeToParcel(out: Parcel, flags: Int) {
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
                    // Kotlin evaluates arguments left to right, so the first readString() takes
                    // the genre name that was written first and the second takes commentId.
                    // Swapping the order on only one side would pass the comment id to
                    // GenreId.valueOf, which throws unless the string happens to match a constant
                    // name.
                    return GenreCommentedPlaylist(GenreId.valueOf(parcel.readString()!!), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<GenreCommentedPlaylist?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Carries only a packageId and no GenreId. Its layout and equality work like
     * FocusOperationPlaylist's, but the two classes never compare equal.
     */
    data class GenreFocusPlaylist(val packageId: String) : MediaPlaylistType(BaseType.PLAYLIST) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(packageId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GenreFocusPlaylist> {
                override fun createFromParcel(parcel: Parcel) = GenreFocusPlaylist(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<GenreFocusPlaylist>(size)
            }
        }
    }

    /**
     * Stores the genre by name, like GenreOfficialPlaylist; equal genres give equal values.
     */
    data class GenreRankingPlaylist(val genreId: GenreId) : MediaPlaylistType(BaseType.PLAYLIST) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(genreId.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GenreRankingPlaylist> {
                override fun createFromParcel(parcel: Parcel) = GenreRankingPlaylist(GenreId.valueOf(parcel.readString()!!))

                override fun newArray(size: Int) = arrayOfNulls<GenreRankingPlaylist>(size)
            }
        }
    }

    /**
     * Wraps a GeneralListContentId, so data class equality here rests on that id's own equals.
     */
    data class GeneralListContentPlaylists(val id: GeneralListContentId) : MediaPlaylistType(BaseType.PLAYLIST) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the id's own fields directly, with no class name in front, so the reader must
            // call GeneralListContentId.CREATOR directly, as createFromParcel below does.
            // readParcelable would expect a class name and misread this layout.
            id.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GeneralListContentPlaylists> {
                // The id is rebuilt first and then wrapped; any exception thrown inside
                // GeneralListContentId's creator propagates out of this call.
                override fun createFromParcel(parcel: Parcel) = GeneralListContentPlaylists(GeneralListContentId.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<GeneralListContentPlaylists>(size)
            }
        }
    }

    /**
     * decorationId is the only state. Two values with the same decorationId are equal, so
     * isSameType counts them as the same type.
     */
    data class ForYouSinglePlaylist(val decorationId: String) : MediaPlaylistType(BaseType.PLAYLIST) {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(decorationId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForYouSinglePlaylist> {
                override fun createFromParcel(parcel: Parcel) = ForYouSinglePlaylist(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<ForYouSinglePlaylist>(size)
            }
        }
    }

    data class ForYouMultiplePlaylists(val multipleContentId: String) : MediaPlaylistType(BaseType.PLAYLIST) {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(multipleContentId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForYouMultiplePlaylists> {
                override fun createFromParcel(parcel: Parcel) = ForYouMultiplePlaylists(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<ForYouMultiplePlaylists>(size)
            }
        }
    }

    /**
     * Writes the genre name and then decorationId, and reads them back in the same order through
     * left-to-right argument evaluation; equality needs both to match.
     */
    data class GenreObroVoPlaylist(val genreId: GenreId, val decorationId: String) : MediaPlaylistType(BaseType.PLAYLIST) {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(genreId.name)
            parcel.writeString(decorationId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GenreObroVoPlaylist> {
                override fun createFromParcel(parcel: Parcel) = GenreObroVoPlaylist(GenreId.valueOf(parcel.readString()!!), parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<GenreObroVoPlaylist>(size)
            }
        }
    }

    /**
     * First of the ALBUM kinds. Like the PLAYLIST singletons, it writes one marker int and comes
     * back as this same object.
     */
    object Album : MediaPlaylistType(BaseType.ALBUM) {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Album> {
            override fun createFromParcel(parcel: Parcel): Album {
                parcel.readInt()
                return Album
            }

            override fun newArray(size: Int) = arrayOfNulls<Album>(size)
        }
    }

    object NewAlbum : MediaPlaylistType(BaseType.ALBUM) {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<NewAlbum> {
            override fun createFromParcel(parcel: Parcel): NewAlbum {
                parcel.readInt()
                return NewAlbum
            }

            override fun newArray(size: Int) = arrayOfNulls<NewAlbum>(size)
        }
    }

    /**
     * Passes ALBUM, not ARTIST_TRACKS, so base-type checks treat it as an album kind, and
     * isSameType does not pair it with ArtistTracks.
     */
    object ArtistAlbum : MediaPlaylistType(BaseType.ALBUM) {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ArtistAlbum> {
            override fun createFromParcel(parcel: Parcel): ArtistAlbum {
                parcel.readInt()
                return ArtistAlbum
            }

            override fun newArray(size: Int) = arrayOfNulls<ArtistAlbum>(size)
        }
    }

    object SearchAlbum : MediaPlaylistType(BaseType.ALBUM) {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchAlbum> {
            override fun createFromParcel(parcel: Parcel): SearchAlbum {
                parcel.readInt()
                return SearchAlbum
            }

            override fun newArray(size: Int) = arrayOfNulls<SearchAlbum>(size)
        }
    }

    object FavoriteAlbum : MediaPlaylistType(BaseType.ALBUM) {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FavoriteAlbum> {
            override fun createFromParcel(parcel: Parcel): FavoriteAlbum {
                parcel.readInt()
                return FavoriteAlbum
            }

            override fun newArray(size: Int) = arrayOfNulls<FavoriteAlbum>(size)
        }
    }

    @Parcelize
    object OfflineAlbum : MediaPlaylistType(ALBUM)

    @Parcelize
    object NotDownloadedAlbums : MediaPlaylistType(ALBUM)

    @Parcelize
    object AlbumLink : MediaPlaylistType(ALBUM)

    @Parcelize
    data class UserCommentedAlbum(val commentId: String) : MediaPlaylistType(ALBUM)

    /**
     * The plugin writes the constructor properties in declaration order, genreId and then
     * commentId, and reads them back in the same order, so reordering the parameters changes the
     * layout for both ends at once.
     */
    @Parcelize
    data class GenreCommentedAlbum(val genreId: GenreId, val commentId: String) : MediaPlaylistType(ALBUM)

    @Parcelize
    data class GenreNewAlbums(val genreId: GenreId) : MediaPlaylistType(ALBUM)

    @Parcelize
    data class GeneralListContentAlbums(val id: GeneralListContentId) : MediaPlaylistType(ALBUM)

    @Parcelize
    data class ForYouSingleAlbum(val decorationId: String) : MediaPlaylistType(ALBUM)

    @Parcelize
    data class ForYouMultipleAlbums(val multipleContentId: String) : MediaPlaylistType(ALBUM)

    @Parcelize
    data class GenreObroVoAlbum(val genreId: GenreId, val decorationId: String) : MediaPlaylistType(ALBUM)

    /**
     * isSameType treats this object as the same type as any FilteredArtistPopularTracks, whatever
     * its queryText, and the reverse holds too.
     */
    object ArtistTracks : MediaPlaylistType(BaseType.ARTIST_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistTracks> = object : Parcelable.Creator<ArtistTracks> {
            override fun createFromParcel(parcel: Parcel): ArtistTracks {
                // ignore
                parcel.readInt()
                return ArtistTracks
            }

            override fun newArray(size: Int): Array<ArtistTracks?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1) // dummy
        }
    }

    /**
     * Equality compares queryText, but isSameType answers before reaching equality for this kind.
     * So FilteredArtistPopularTracks("a").isSameType(FilteredArtistPopularTracks("b")) is true,
     * while == between the two is false.
     */
    data class FilteredArtistPopularTracks(val queryText: String) : MediaPlaylistType(BaseType.ARTIST_TRACKS) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(queryText)
        }

        companion object CREATOR : Parcelable.Creator<FilteredArtistPopularTracks> {
            override fun createFromParcel(parcel: Parcel): FilteredArtistPopularTracks {
                return FilteredArtistPopularTracks(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FilteredArtistPopularTracks?> = arrayOfNulls(size)
        }
    }

    /**
     * Passes ARTIST_TRACKS like ArtistTracks, yet isSameType does not pair them. It is one of the
     * four kinds that isOfflineContent accepts.
     */
    object OfflineArtist : MediaPlaylistType(BaseType.ARTIST_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineArtist> = object : Parcelable.Creator<OfflineArtist> {
            override fun createFromParcel(parcel: Parcel): OfflineArtist {
                // ignore
                parcel.readInt()
                return OfflineArtist
            }

            override fun newArray(size: Int): Array<OfflineArtist?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1) // dummy
        }
    }

    object ArtistLink : MediaPlaylistType(BaseType.ARTIST_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistLink> = object : Parcelable.Creator<ArtistLink> {
            override fun createFromParcel(parcel: Parcel): ArtistLink {
                // ignore
                parcel.readInt()
                return ArtistLink
            }

            override fun newArray(size: Int): Array<ArtistLink?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1) // dummy
        }
    }

    /**
     * The parcel holds only commentId. The creator is the companion named CREATOR, which Kotlin
     * exposes as a static field on this class.
     */
    data class UserCommentedArtistTracks(val commentId: String) : MediaPlaylistType(BaseType.ARTIST_TRACKS) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(commentId)
        }

        companion object CREATOR : Parcelable.Creator<UserCommentedArtistTracks> {
            override fun createFromParcel(parcel: Parcel): UserCommentedArtistTracks {
                return UserCommentedArtistTracks(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UserCommentedArtistTracks?> = arrayOfNulls(size)
        }
    }

    /**
     * Two strings, the genre name and then commentId, are read back in that order; equality needs
     * both to match.
     */
    data class GenreCommentedArtistTracks(val genreId: GenreId, val commentId: String) : MediaPlaylistType(BaseType.ARTIST_TRACKS) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(genreId.name)
            out.writeString(commentId)
        }

        companion object CREATOR : Parcelable.Creator<GenreCommentedArtistTracks> {
            override fun createFromParcel(parcel: Parcel): GenreCommentedArtistTracks {
                return GenreCommentedArtistTracks(GenreId.valueOf(parcel.readString()!!), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GenreCommentedArtistTracks?> = arrayOfNulls(size)
        }
    }

    data class ForYouSingleArtistTracks(val decorationId: String) : MediaPlaylistType(BaseType.ARTIST_TRACKS) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(decorationId)
        }

        companion object CREATOR : Parcelable.Creator<ForYouSingleArtistTracks> {
            override fun createFromParcel(parcel: Parcel): ForYouSingleArtistTracks {
                return ForYouSingleArtistTracks(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ForYouSingleArtistTracks?> = arrayOfNulls(size)
        }
    }

    data class GenreObroVoArtistTracks(val genreId: GenreId, val decorationId: String) : MediaPlaylistType(BaseType.ARTIST_TRACKS) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(genreId.name)
            out.writeString(decorationId)
        }

        companion object CREATOR : Parcelable.Creator<GenreObroVoArtistTracks> {
            override fun createFromParcel(parcel: Parcel): GenreObroVoArtistTracks {
                return GenreObroVoArtistTracks(GenreId.valueOf(parcel.readString()!!), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GenreObroVoArtistTracks?> = arrayOfNulls(size)
        }
    }

    /**
     * First of the SINGLE_TRACKS kinds. From here the group mixes marker-int singletons with data
     * classes that carry ids.
     */
    object SingleTrack : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleTrack> = object : Parcelable.Creator<SingleTrack> {
            override fun createFromParcel(parcel: Parcel): SingleTrack {
                // ignore
                parcel.readInt()
                return SingleTrack
            }

            override fun newArray(size: Int): Array<SingleTrack?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1) // dummy
        }
    }

    object SearchTrack : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTrack> = object : Parcelable.Creator<SearchTrack> {
            override fun createFromParcel(parcel: Parcel): SearchTrack {
                // ignore
                parcel.readInt()
                return SearchTrack
            }

            override fun newArray(size: Int): Array<SearchTrack?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1) // dummy
        }
    }

    object FavoriteTracks : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteTracks> = object : Parcelable.Creator<FavoriteTracks> {
            override fun createFromParcel(parcel: Parcel): FavoriteTracks {
                // ignore
                parcel.readInt()
                return FavoriteTracks
            }

            override fun newArray(size: Int): Array<FavoriteTracks?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1) // dummy
        }
    }

    // Kinds of media playlists: each subtype passes its base type to the parent and provides its own parcel creator.
    data class GeneralListContentTracks(val id: GeneralListContentId) : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same direct layout, with no class name in front, as GeneralListContentPlaylists; the
         * creator below must keep calling GeneralListContentId.CREATOR to read it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            id.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<GeneralListContentTracks> {

            override fun createFromParcel(source: Parcel): GeneralListContentTracks {
                return GeneralListContentTracks(id = GeneralListContentId.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<GeneralListContentTracks?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The SINGLE_TRACKS member of the four kinds that isOfflineContent accepts;
     * NotDownloadedTracks, further down, is not one of them.
     */
    object OfflineTracks : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineTracks> = object : Parcelable.Creator<OfflineTracks> {
            override fun createFromParcel(source: Parcel): OfflineTracks {
                source.readInt()
                return OfflineTracks
            }

            override fun newArray(size: Int): Array<OfflineTracks?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object PlayHistoryTracks : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayHistoryTracks> = object : Parcelable.Creator<PlayHistoryTracks> {
            override fun createFromParcel(source: Parcel): PlayHistoryTracks {
                source.readInt()
                return PlayHistoryTracks
            }

            override fun newArray(size: Int): Array<PlayHistoryTracks?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object VoiceSearchedTracks : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceSearchedTracks> = object : Parcelable.Creator<VoiceSearchedTracks> {
            override fun createFromParcel(source: Parcel): VoiceSearchedTracks {
                source.readInt()
                return VoiceSearchedTracks
            }

            override fun newArray(size: Int): Array<VoiceSearchedTracks?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object NotDownloadedTracks : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<NotDownloadedTracks> = object : Parcelable.Creator<NotDownloadedTracks> {
            override fun createFromParcel(source: Parcel): NotDownloadedTracks {
                source.readInt()
                return NotDownloadedTracks
            }

            override fun newArray(size: Int): Array<NotDownloadedTracks?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Passes SINGLE_TRACKS, while OfflineArtist passes ARTIST_TRACKS, so base-type checks place
     * this kind with the track lists.
     */
    object NotDownloadedArtist : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<NotDownloadedArtist> = object : Parcelable.Creator<NotDownloadedArtist> {
            override fun createFromParcel(source: Parcel): NotDownloadedArtist {
                source.readInt()
                return NotDownloadedArtist
            }

            override fun newArray(size: Int): Array<NotDownloadedArtist?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object GalraTroHumming : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<GalraTroHumming> = object : Parcelable.Creator<GalraTroHumming> {
            override fun createFromParcel(source: Parcel): GalraTroHumming {
                source.readInt()
                return GalraTroHumming
            }

            override fun newArray(size: Int): Array<GalraTroHumming?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Preview : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<Preview> = object : Parcelable.Creator<Preview> {
            override fun createFromParcel(source: Parcel): Preview {
                source.readInt()
                return Preview
            }

            override fun newArray(size: Int): Array<Preview?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * The only kind that passes ROOM. Rooms compare by roomId, so two values for the same room are
     * equal.
     */
    data class Room(val roomId: String) : MediaPlaylistType(BaseType.ROOM) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(roomId)
        }

        companion object CREATOR : Parcelable.Creator<Room> {
            override fun createFromParcel(parcel: Parcel): Room {
                return Room(roomId = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Room?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CommentRankedTracks : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentRankedTracks> = object : Parcelable.Creator<CommentRankedTracks> {
            override fun createFromParcel(source: Parcel): CommentRankedTracks {
                source.readInt()
                return CommentRankedTracks
            }

            override fun newArray(size: Int): Array<CommentRankedTracks?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object TrackLink : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackLink> = object : Parcelable.Creator<TrackLink> {
            override fun createFromParcel(source: Parcel): TrackLink {
                source.readInt()
                return TrackLink
            }

            override fun newArray(size: Int): Array<TrackLink?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    data class UserCommentedTrack(val commentId: String) : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(commentId)
        }

        companion object CREATOR : Parcelable.Creator<UserCommentedTrack> {
            override fun createFromParcel(parcel: Parcel): UserCommentedTrack {
                return UserCommentedTrack(commentId = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UserCommentedTrack?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class GenreCommentedTrack(
        val genreId: GenreId,
        val commentId: String
    ) : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(genreId.name)
            dest.writeString(commentId)
        }

        companion object CREATOR : Parcelable.Creator<GenreCommentedTrack> {
            override fun createFromParcel(parcel: Parcel): GenreCommentedTrack {
                // Named arguments are still evaluated in the order written, genreId first, so the
                // two readString() calls match the two writes in writeToParcel.
                return GenreCommentedTrack(
                    genreId = GenreId.valueOf(parcel.readString()!!),
                    commentId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GenreCommentedTrack?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Playlist types a media queue can be built from: data-carrying for-you and genre track types,
    // and singleton local and station types, each with its Parcelable support.
    object LocalTracks : MediaPlaylistType(BaseType.LOCAL_TRACKS) {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // Placeholder value; the singleton has no state to write
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalTracks> {
            // Reads and discards the placeholder so that anything written after this value is read
            // from the right position.
            override fun createFromParcel(parcel: Parcel): LocalTracks {
                parcel.readInt()
                return LocalTracks
            }

            override fun newArray(size: Int): Array<LocalTracks?> = arrayOfNulls(size)
        }
    }
    /**
     * Passes LOCAL_TRACKS, not ALBUM, so checks for baseType ALBUM do not include it.
     */
    object LocalAlbum : MediaPlaylistType(BaseType.LOCAL_TRACKS) {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // Placeholder value; the singleton has no state to write
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalAlbum> {
            override fun createFromParcel(parcel: Parcel): LocalAlbum {
                parcel.readInt()
                return LocalAlbum
            }

            override fun newArray(size: Int): Array<LocalAlbum?> = arrayOfNulls(size)
        }
    }
    object LocalCompilationAlbumTracks : MediaPlaylistType(BaseType.LOCAL_TRACKS) {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // Placeholder value; the singleton has no state to write
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalCompilationAlbumTracks> {
            override fun createFromParcel(parcel: Parcel): LocalCompilationAlbumTracks {
                parcel.readInt()
                return LocalCompilationAlbumTracks
            }

            override fun newArray(size: Int): Array<LocalCompilationAlbumTracks?> = arrayOfNulls(size)
        }
    }
    object LocalArtistTracks : MediaPlaylistType(BaseType.LOCAL_TRACKS) {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // Placeholder value; the singleton has no state to write
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalArtistTracks> {
            override fun createFromParcel(parcel: Parcel): LocalArtistTracks {
                parcel.readInt()
                return LocalArtistTracks
            }

            override fun newArray(size: Int): Array<LocalArtistTracks?> = arrayOfNulls(size)
        }
    }
    object LocalPlaylist : MediaPlaylistType(BaseType.LOCAL_TRACKS) {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // Placeholder value; the singleton has no state to write
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalPlaylist> {
            override fun createFromParcel(parcel: Parcel): LocalPlaylist {
                parcel.readInt()
                return LocalPlaylist
            }

            override fun newArray(size: Int): Array<LocalPlaylist?> = arrayOfNulls(size)
        }
    }
    /**
     * Holds one decorationId string, like ForYouSinglePlaylist and ForYouSingleArtistTracks. The
     * three are different classes and never compare equal.
     */
    data class ForYouSingleTrack(val decorationId: String) : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(decorationId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForYouSingleTrack> {
                override fun createFromParcel(parcel: Parcel): ForYouSingleTrack {
                    return ForYouSingleTrack(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ForYouSingleTrack?> = arrayOfNulls(size)
            }
        }
    }
    data class GenreObroVoTrack(
        val genreId: GenreId,
        val decorationId: String,
    ) : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        override fun describeContents() = 0
        /**
         * Writes the genre name and then decorationId; the creator reads them with named arguments
         * in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(genreId.name)
            parcel.writeString(decorationId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GenreObroVoTrack> {
                override fun createFromParcel(parcel: Parcel): GenreObroVoTrack {
                    return GenreObroVoTrack(
                        genreId = GenreId.valueOf(parcel.readString()!!),
                        decorationId = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<GenreObroVoTrack?> = arrayOfNulls(size)
            }
        }
    }
    /**
     * One of exactly three RADIO kinds. None of them carries an id, so every GenreStation value is
     * the one object and equals only itself.
     */
    object GenreStation : MediaPlaylistType(BaseType.RADIO) {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // Placeholder value; the singleton has no state to write
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<GenreStation> {
            override fun createFromParcel(parcel: Parcel): GenreStation {
                parcel.readInt()
                return GenreStation
            }

            override fun newArray(size: Int): Array<GenreStation?> = arrayOfNulls(size)
        }
    }
    object TrackStation : MediaPlaylistType(BaseType.RADIO) {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // Placeholder value; the singleton has no state to write
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackStation> {
            override fun createFromParcel(parcel: Parcel): TrackStation {
                parcel.readInt()
                return TrackStation
            }

            override fun newArray(size: Int): Array<TrackStation?> = arrayOfNulls(size)
        }
    }
    object ArtistStation : MediaPlaylistType(BaseType.RADIO) {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // Placeholder value; the singleton has no state to write
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ArtistStation> {
            override fun createFromParcel(parcel: Parcel): ArtistStation {
                parcel.readInt()
                return ArtistStation
            }

            override fun newArray(size: Int): Array<ArtistStation?> = arrayOfNulls(size)
        }
    }
    /**
     * multipleContentId is the only state; equal ids give equal values.
     */
    data class ForYouMultipleTracks(val multipleContentId: String) : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(multipleContentId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForYouMultipleTracks> {
                override fun createFromParcel(parcel: Parcel): ForYouMultipleTracks {
                    return ForYouMultipleTracks(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ForYouMultipleTracks?> = arrayOfNulls(size)
            }
        }
    }
    /**
     * Same one-string layout as ForYouSingleTrack. Equality goes by decorationId, and only within
     * this class.
     */
    data class ForYouLyricsEngine(val decorationId: String) : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(decorationId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForYouLyricsEngine> {
                override fun createFromParcel(parcel: Parcel): ForYouLyricsEngine {
                    return ForYouLyricsEngine(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ForYouLyricsEngine?> = arrayOfNulls(size)
            }
        }
    }

    // Artist track lists, filtered or not, count as the same type.
    fun isSameType(mediaPlaylistType: MediaPlaylistType?): Boolean {
        // The argument is checked first: if it is an artist-track list, the answer is whether this
        // is one too. So ArtistTracks.isSameType(FilteredArtistPopularTracks("x")) and
        // FilteredArtistPopularTracks("a").isSameType(FilteredArtistPopularTracks("b")) are both
        // true. Every other case uses ==: data classes must match in class and fields, singletons
        // match only themselves, and a null argument gives false because this is never null.
        return when {
            // Only these two classes form the shared group. Other ARTIST_TRACKS kinds, such as
            // OfflineArtist, ArtistLink or UserCommentedArtistTracks, go through == instead.
            mediaPlaylistType is ArtistTracks || mediaPlaylistType is FilteredArtistPopularTracks -> {
                this is ArtistTracks || this is FilteredArtistPopularTracks
            }
            else -> this == mediaPlaylistType
        }
    }
}
