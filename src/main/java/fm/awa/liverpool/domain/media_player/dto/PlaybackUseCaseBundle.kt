/*
 * Carries, as Parcelable values, the arguments that identify where a playback request comes from,
 * with one nested data class for each kind of source holding its ids, list positions and settings.
 * Each subclass writes its own fields in a fixed order in writeToParcel, and its CREATOR rebuilds
 * it by reading the same fields back in that same order, since a Parcel stores no field names.
 * Values such as GenreId and MoodId are stored by name and restored with valueOf. Nested
 * Parcelable values go through writeParcelable/readParcelable with the subclass's class loader,
 * and non-null fields are asserted with !! on the way back. Changing a constructor therefore means
 * changing both the write side and the read side together.
 */
package fm.awa.liverpool.domain.media_player.dto

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.for_you.dto.ForYouContentType
import fm.awa.data.general_list.dto.GeneralListContentId
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import app.library.model.ContentItem
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mood.dto.MoodId
import fm.awa.data.search.dto.PhotoSearchResult
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

/**
 * The sealed base has no fields and no CREATOR of its own; a value is rebuilt through the CREATOR
 * of its concrete subclass. A new case must therefore supply describeContents, writeToParcel and a
 * companion CREATOR just like the ones below.
 */
sealed class PlaybackUseCaseBundle : Parcelable {

    /**
     * The layout is playlistId as a string, then mediaPlaylistType as a nested Parcelable.
     * ForSingleTrack and ForSingleAlbum use the same two-slot layout, so the bytes carry no marker
     * of which of the three wrote them; only the CREATOR used to read them decides.
     */
    data class ForSinglePlaylist(val playlistId: String, val mediaPlaylistType: MediaPlaylistType) : PlaybackUseCaseBundle() {
        /**
         * Returns 0 because no field holds a file descriptor; every subclass here does the same.
         */
        override fun describeContents(): Int = 0
        /**
         * run makes the parcel the receiver so the writes read as plain calls. The block's value
         * is that of the last write, which is Unit and matches writeToParcel's return type.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(playlistId)
            // writeParcelable records the value's class name ahead of its contents, so the reader
            // can locate the matching CREATOR; flags are passed on unchanged to the nested write.
            writeParcelable(mediaPlaylistType, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForSinglePlaylist> = object : Parcelable.Creator<ForSinglePlaylist> {
                // The reads mirror the write order: the string first, then the nested Parcelable.
                // This class's loader is passed so the nested type's class can be resolved. A null
                // in either slot fails the !! with a NullPointerException instead of producing a
                // half-filled bundle.
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForSinglePlaylist(readString()!!, readParcelable<MediaPlaylistType>(ForSinglePlaylist::class.java.classLoader)!!) }
                // Used when an array of this type is unparcelled; every slot starts as null.
                override fun newArray(size: Int) = arrayOfNulls<ForSinglePlaylist>(size)
            }
        }
    }

    /**
     * Same layout as ForSinglePlaylist, with trackId in the first slot.
     */
    data class ForSingleTrack(val trackId: String, val mediaPlaylistType: MediaPlaylistType) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(trackId)
            writeParcelable(mediaPlaylistType, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForSingleTrack> = object : Parcelable.Creator<ForSingleTrack> {
                // As in the playlist case, trackId is read as a string and then the type via
                // readParcelable; both are required.
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForSingleTrack(readString()!!, readParcelable<MediaPlaylistType>(ForSingleTrack::class.java.classLoader)!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForSingleTrack>(size)
            }
        }
    }

    /**
     * The same two-slot layout again, keyed by albumId.
     */
    data class ForSingleAlbum(val albumId: String, val mediaPlaylistType: MediaPlaylistType) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(albumId)
            writeParcelable(mediaPlaylistType, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForSingleAlbum> = object : Parcelable.Creator<ForSingleAlbum> {
                // The order is albumId, then mediaPlaylistType, matching writeToParcel above.
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForSingleAlbum(readString()!!, readParcelable<MediaPlaylistType>(ForSingleAlbum::class.java.classLoader)!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForSingleAlbum>(size)
            }
        }
    }

    /**
     * Four slots in this order: sortSetting as a nested Parcelable, filter as a nullable string,
     * position as an int and albumId as a string. filter is the only field allowed to be absent.
     */
    data class ForFavoriteAlbums(
        val sortSetting: FavoriteSortSetting.ForAlbum,
        val filter: String?,
        val position: Int,
        val albumId: String
    ) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeParcelable(sortSetting, flags)
            // writeString accepts null, so a missing filter is stored as a null string and comes
            // back as null.
            writeString(filter)
            // position is written as is; nothing here checks that it is non-negative or within any
            // list.
            writeInt(position)
            writeString(albumId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForFavoriteAlbums> = object : Parcelable.Creator<ForFavoriteAlbums> {
                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    // filter is read without !!, so null survives the round trip, while
                    // sortSetting and albumId must be present. Example: (setting, null, 3, "a1")
                    // writes setting, null, 3, "a1" and reads back as an equal data class
                    // instance.
                    ForFavoriteAlbums(readParcelable<FavoriteSortSetting.ForAlbum>(ForFavoriteAlbums::class.java.classLoader)!!, readString(), readInt(), readString()!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<ForFavoriteAlbums>(size)
            }
        }
    }

    /**
     * Holds albumId followed by the whole list of ids; the list keeps its order and may be empty.
     */
    data class ForDownloadedAlbums(val albumId: String, val mediaPlaylistIds: List<String>) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(albumId)
            // writeStringList stores the element count and then each string. An empty list writes
            // a count of zero and is read back as an empty list.
            writeStringList(mediaPlaylistIds)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForDownloadedAlbums> = object : Parcelable.Creator<ForDownloadedAlbums> {
                override fun createFromParcel(source: Parcel) = source.run {
                    // createStringArrayList builds an ArrayList from the stored count and strings.
                    // The !! only fails if a null list was stored, and the non-null list written
                    // above never produces one.
                    ForDownloadedAlbums(readString()!!, createStringArrayList()!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<ForDownloadedAlbums>(size)
            }
        }
    }

    /**
     * The order is artistId, position, albumId, then queryText; queryText comes last and is the
     * only nullable field.
     */
    data class ForArtistAlbums(
        val artistId: String,
        val position: Int,
        val albumId: String,
        val queryText: String?
    ) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(artistId)
            writeInt(position)
            writeString(albumId)
            writeString(queryText)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForArtistAlbums> = object : Parcelable.Creator<ForArtistAlbums> {
                // This order must match writeToParcel exactly: string, int, string, nullable
                // string. If position and albumId were swapped on one side only, readInt would
                // consume string bytes and every later read would shift.
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForArtistAlbums(readString()!!, readInt(), readString()!!, readString()) }
                override fun newArray(size: Int) = arrayOfNulls<ForArtistAlbums>(size)
            }
        }
    }

    /**
     * The int comes first and then the string, the reverse of most cases here. A reader copied
     * from another subclass would misread this one.
     */
    data class ForNewAlbums(val position: Int, val albumId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            // position goes first here, unlike ForArtistAlbums where it follows an id.
            writeInt(position)
            writeString(albumId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForNewAlbums> = object : Parcelable.Creator<ForNewAlbums> {
                override fun createFromParcel(source: Parcel) = source.run { ForNewAlbums(readInt(), readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForNewAlbums>(size)
            }
        }
    }

    /**
     * genreId is stored by its name. ForGenreNewAlbumsFromTop has an identical layout and differs
     * only by class.
     */
    data class ForGenreNewAlbums(val genreId: GenreId, val albumId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            // Storing the name rather than a position ties the stored value to the constant's
            // name. Reordering the constants does not change what is read back; renaming one does.
            writeString(genreId.name)
            writeString(albumId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForGenreNewAlbums> = object : Parcelable.Creator<ForGenreNewAlbums> {
                // valueOf throws IllegalArgumentException when the stored name matches no GenreId
                // constant, so an unknown name aborts unparcelling instead of yielding null.
                override fun createFromParcel(source: Parcel) = source.run { ForGenreNewAlbums(GenreId.valueOf(readString()!!), readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForGenreNewAlbums>(size)
            }
        }
    }

    /**
     * The layout is identical to ForGenreNewAlbums byte for byte; only the class carries the
     * distinction.
     */
    data class ForGenreNewAlbumsFromTop(val genreId: GenreId, val albumId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(genreId.name)
            writeString(albumId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForGenreNewAlbumsFromTop> = object : Parcelable.Creator<ForGenreNewAlbumsFromTop> {
                // Mirrors the reader of ForGenreNewAlbums: the genre name through valueOf, then
                // albumId.
                override fun createFromParcel(source: Parcel) = source.run { ForGenreNewAlbumsFromTop(GenreId.valueOf(readString()!!), readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForGenreNewAlbumsFromTop>(size)
            }
        }
    }

    /**
     * Holds playlistId, then position; both are required.
     */
    data class ForPlaylistRelatedPlaylists(
        val playlistId: String,
        val position: Int
    ) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(playlistId)
            writeInt(position)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForPlaylistRelatedPlaylists> = object : Parcelable.Creator<ForPlaylistRelatedPlaylists> {
                // Reads the string and then the int, matching the write order.
                override fun createFromParcel(source: Parcel) = source.run { ForPlaylistRelatedPlaylists(readString()!!, readInt()) }
                override fun newArray(size: Int) = arrayOfNulls<ForPlaylistRelatedPlaylists>(size)
            }
        }
    }

    /**
     * The slots are tagId, position and playlistId, in that order.
     */
    data class ForTagRelatedPlaylist(
        val tagId: String,
        val position: Int,
        val playlistId: String
    ) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(tagId)
            writeInt(position)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForTagRelatedPlaylist> = object : Parcelable.Creator<ForTagRelatedPlaylist> {
                // Two required strings around one int, read in the same order they were written.
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForTagRelatedPlaylist(readString()!!, readInt(), readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForTagRelatedPlaylist>(size)
            }
        }
    }

    /**
     * result is written as a nested Parcelable, followed by playlistId.
     */
    data class ForSearchFromPhotoPlaylists(
        val result: PhotoSearchResult.Success,
        val playlistId: String
    ) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            // The Success value writes its own contents; this class only fixes that it comes
            // first.
            writeParcelable(result, flags)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForSearchFromPhotoPlaylists> = object : Parcelable.Creator<ForSearchFromPhotoPlaylists> {
                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    // Reads result through its own CREATOR using this class's loader, then reads
                    // the id. A null result fails the !!.
                    ForSearchFromPhotoPlaylists(readParcelable<PhotoSearchResult.Success>(ForSearchFromPhotoPlaylists::class.java.classLoader)!!, readString()!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<ForSearchFromPhotoPlaylists>(size)
            }
        }
    }

    /**
     * Holds a single required string. ForOfficialLanmerixLatestPlaylists, ForNewReleasePlaylists,
     * ForNewReleaseGenrePlaylist, ForEssentialsPlaylist and ForFocusPlaylist share this exact
     * layout.
     */
    data class ForRankingPlaylist(val playlistId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForRankingPlaylist> = object : Parcelable.Creator<ForRankingPlaylist> {
                // readString()!! fails if null was stored in place of the id.
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForRankingPlaylist(readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForRankingPlaylist>(size)
            }
        }
    }

    /**
     * position comes first, then playlistId.
     */
    data class ForRankedPlaylists(
        val position: Int,
        val playlistId: String
    ) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeInt(position)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForRankedPlaylists> = object : Parcelable.Creator<ForRankedPlaylists> {
                // Reads the int and then the string, mirroring the write order above.
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForRankedPlaylists(readInt(), readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForRankedPlaylists>(size)
            }
        }
    }

    /**
     * A single string slot, like ForRankingPlaylist.
     */
    data class ForOfficialLanmerixLatestPlaylists(val playlistId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForOfficialLanmerixLatestPlaylists> = object : Parcelable.Creator<ForOfficialLanmerixLatestPlaylists> {
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForOfficialLanmerixLatestPlaylists(readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForOfficialLanmerixLatestPlaylists>(size)
            }
        }
    }

    /**
     * Another single-string layout; only the class tells it apart from the other playlist-id
     * cases.
     */
    data class ForNewReleasePlaylists(val playlistId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForNewReleasePlaylists> = object : Parcelable.Creator<ForNewReleasePlaylists> {
                // An empty id string passes on both sides; only a stored null is rejected, by the
                // !!.
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForNewReleasePlaylists(readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForNewReleasePlaylists>(size)
            }
        }
    }

    /**
     * The same single-string layout as ForNewReleasePlaylists.
     */
    data class ForNewReleaseGenrePlaylist(val playlistId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForNewReleaseGenrePlaylist> = object : Parcelable.Creator<ForNewReleaseGenrePlaylist> {
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForNewReleaseGenrePlaylist(readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForNewReleaseGenrePlaylist>(size)
            }
        }
    }

    /**
     * The same single-string layout again.
     */
    data class ForEssentialsPlaylist(val playlistId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForEssentialsPlaylist> = object : Parcelable.Creator<ForEssentialsPlaylist> {
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForEssentialsPlaylist(readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForEssentialsPlaylist>(size)
            }
        }
    }

    /**
     * The same single-string layout again.
     */
    data class ForFocusPlaylist(val playlistId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForFocusPlaylist> = object : Parcelable.Creator<ForFocusPlaylist> {
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForFocusPlaylist(readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForFocusPlaylist>(size)
            }
        }
    }

    /**
     * packageId comes first, then playlistId. Both are plain Strings, so swapping the two values
     * where an instance is built would not be caught by the type checker.
     */
    data class ForFocusOperationPlaylist(val packageId: String, val playlistId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(packageId)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForFocusOperationPlaylist> = object : Parcelable.Creator<ForFocusOperationPlaylist> {
                // The first string read becomes packageId and the second becomes playlistId.
                override fun createFromParcel(source: Parcel) = source.run { ForFocusOperationPlaylist(readString()!!, readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForFocusOperationPlaylist>(size)
            }
        }
    }

    /**
     * id is a nested Parcelable, followed by position and playlistId.
     */
    data class ForGenreMoodEssentialsPlaylist(
        val id: GenreMoodEssentialsPlaylistsId,
        val position: Int,
        val playlistId: String
    ) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeParcelable(id, flags)
            writeInt(position)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForGenreMoodEssentialsPlaylist> = object : Parcelable.Creator<ForGenreMoodEssentialsPlaylist> {
                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    // The reader takes the nested id via the class loader, then the int, then the
                    // string, in the same order as writeToParcel.
                    ForGenreMoodEssentialsPlaylist(readParcelable<GenreMoodEssentialsPlaylistsId>(ForGenreMoodEssentialsPlaylist::class.java.classLoader)!!, readInt(), readString()!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<ForGenreMoodEssentialsPlaylist>(size)
            }
        }
    }

    /**
     * moodId is stored by name like the genre ids. ForMoodOfficialPlaylist has the same layout.
     */
    data class ForMoodPopularPlaylist(val moodId: MoodId, val playlistId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(moodId.name)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForMoodPopularPlaylist> = object : Parcelable.Creator<ForMoodPopularPlaylist> {
                // MoodId.valueOf throws if the stored name has no matching constant, so the read
                // stops there.
                override fun createFromParcel(source: Parcel) = source.run { ForMoodPopularPlaylist(MoodId.valueOf(readString()!!), readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForMoodPopularPlaylist>(size)
            }
        }
    }

    /**
     * Same layout and reader pattern as ForMoodPopularPlaylist.
     */
    data class ForMoodOfficialPlaylist(val moodId: MoodId, val playlistId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(moodId.name)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForMoodOfficialPlaylist> = object : Parcelable.Creator<ForMoodOfficialPlaylist> {
                override fun createFromParcel(source: Parcel) = source.run { ForMoodOfficialPlaylist(MoodId.valueOf(readString()!!), readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForMoodOfficialPlaylist>(size)
            }
        }
    }

    /**
     * Three slots: the genre name, packageId and playlistId.
     */
    data class ForGenreFocusPlaylist(val genreId: GenreId, val packageId: String, val playlistId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(genreId.name)
            writeString(packageId)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForGenreFocusPlaylist> = object : Parcelable.Creator<ForGenreFocusPlaylist> {
                // The two plain strings come back in write order: packageId first, then
                // playlistId.
                override fun createFromParcel(source: Parcel) = source.run { ForGenreFocusPlaylist(GenreId.valueOf(readString()!!), readString()!!, readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForGenreFocusPlaylist>(size)
            }
        }
    }

    /**
     * Holds the genre name plus playlistId.
     */
    data class ForGenrePopularPlaylists(val genreId: GenreId, val playlistId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(genreId.name)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForGenrePopularPlaylists> = object : Parcelable.Creator<ForGenrePopularPlaylists> {
                override fun createFromParcel(source: Parcel) = source.run { ForGenrePopularPlaylists(GenreId.valueOf(readString()!!), readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForGenrePopularPlaylists>(size)
            }
        }
    }

    /**
     * Same layout as ForGenrePopularPlaylists.
     */
    data class ForGenreEssentialsPlaylist(val genreId: GenreId, val playlistId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(genreId.name)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForGenreEssentialsPlaylist> = object : Parcelable.Creator<ForGenreEssentialsPlaylist> {
                override fun createFromParcel(source: Parcel) = source.run { ForGenreEssentialsPlaylist(GenreId.valueOf(readString()!!), readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForGenreEssentialsPlaylist>(size)
            }
        }
    }

    /**
     * Mirrors ForFavoriteAlbums, with a playlist sort setting and playlistId; filter is again the
     * only nullable field.
     */
    data class ForFavoritePlaylists(
        val sortSetting: FavoriteSortSetting.ForPlaylist,
        val filter: String?,
        val position: Int,
        val playlistId: String
    ) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeParcelable(sortSetting, flags)
            writeString(filter)
            writeInt(position)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForFavoritePlaylists> = object : Parcelable.Creator<ForFavoritePlaylists> {
                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    // The sort setting is rebuilt from the class name written with it, using this
                    // class's loader. filter is read with a plain readString so a stored null
                    // stays null.
                    ForFavoritePlaylists(readParcelable<FavoriteSortSetting.ForPlaylist>(ForFavoritePlaylists::class.java.classLoader)!!, readString(), readInt(), readString()!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<ForFavoritePlaylists>(size)
            }
        }
    }

    /**
     * Holds artistId, position and playlistId, the same string-int-string layout as
     * ForUserPlaylists, ForAlbumAppearedPlaylist and ForTrackPlaylists.
     */
    data class ForArtistAppearedPlaylist(
        val artistId: String,
        val position: Int,
        val playlistId: String
    ) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(artistId)
            writeInt(position)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForArtistAppearedPlaylist> = object : Parcelable.Creator<ForArtistAppearedPlaylist> {
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForArtistAppearedPlaylist(readString()!!, readInt(), readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForArtistAppearedPlaylist>(size)
            }
        }
    }

    /**
     * Two required strings, artistId then playlistId; no position is kept.
     */
    data class ForArtistRelatedPlaylist(val artistId: String, val playlistId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(artistId)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForArtistRelatedPlaylist> = object : Parcelable.Creator<ForArtistRelatedPlaylist> {
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForArtistRelatedPlaylist(readString()!!, readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForArtistRelatedPlaylist>(size)
            }
        }
    }

    /**
     * String, int, string: userId, position, playlistId.
     */
    data class ForUserPlaylists(
        val userId: String,
        val position: Int,
        val playlistId: String
    ) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(userId)
            writeInt(position)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForUserPlaylists> = object : Parcelable.Creator<ForUserPlaylists> {
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForUserPlaylists(readString()!!, readInt(), readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForUserPlaylists>(size)
            }
        }
    }

    /**
     * String, int, string: albumId, position, playlistId.
     */
    data class ForAlbumAppearedPlaylist(
        val albumId: String,
        val position: Int,
        val playlistId: String
    ) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(albumId)
            writeInt(position)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForAlbumAppearedPlaylist> = object : Parcelable.Creator<ForAlbumAppearedPlaylist> {
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForAlbumAppearedPlaylist(readString()!!, readInt(), readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForAlbumAppearedPlaylist>(size)
            }
        }
    }

    /**
     * String, int, string: trackId, position, playlistId.
     */
    data class ForTrackPlaylists(
        val trackId: String,
        val position: Int,
        val playlistId: String
    ) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(trackId)
            writeInt(position)
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForTrackPlaylists> = object : Parcelable.Creator<ForTrackPlaylists> {
                override fun createFromParcel(parcel: Parcel) = parcel.run { ForTrackPlaylists(readString()!!, readInt(), readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForTrackPlaylists>(size)
            }
        }
    }

    /**
     * Two nested Parcelables, followed by selectedContentId.
     */
    data class ForGeneralListContent(
        val generalListContentId: GeneralListContentId,
        val mediaPlaylistType: MediaPlaylistType,
        val selectedContentId: String
    ) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            // Each nested value is written together with its class name. The reader therefore only
            // needs that class to be resolvable through the given loader.
            writeParcelable(generalListContentId, flags)
            writeParcelable(mediaPlaylistType, flags)
            writeString(selectedContentId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForGeneralListContent> = object : Parcelable.Creator<ForGeneralListContent> {
                override fun createFromParcel(source: Parcel) = source.run {
                    // Both nested values use this class's loader. The order is the content id,
                    // then the playlist type, then the selected id string.
                    ForGeneralListContent(readParcelable<GeneralListContentId>(ForGeneralListContent::class.java.classLoader)!!, readParcelable<MediaPlaylistType>(ForGeneralListContent::class.java.classLoader)!!, readString()!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<ForGeneralListContent>(size)
            }
        }
    }

    /**
     * Four string slots: the genre name, contentId, the content type name and decorationId. Two of
     * them are names restored with valueOf.
     */
    data class ForGenreContentDecorations(val genreId: GenreId, val contentId: String, val contentType: ContentItem.ContentType, val decorationId: String) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(genreId.name)
            writeString(contentId)
            writeString(contentType.name)
            writeString(decorationId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForGenreContentDecorations> = object : Parcelable.Creator<ForGenreContentDecorations> {
                // Two valueOf lookups happen here; an unknown genre or content type name throws
                // IllegalArgumentException and stops the read.
                override fun createFromParcel(source: Parcel) = source.run { ForGenreContentDecorations(GenreId.valueOf(readString()!!), readString()!!, ContentItem.ContentType.valueOf(readString()!!), readString()!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForGenreContentDecorations>(size)
            }
        }
    }

    /**
     * Same four-slot layout as ForGenreContentDecorations.
     */
    data class ForGenreContentDecorationsFromTop(
        val genreId: GenreId,
        val contentId: String,
        val contentType: ContentItem.ContentType,
        val decorationId: String
    ) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(genreId.name)
            writeString(contentId)
            writeString(contentType.name)
            writeString(decorationId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForGenreContentDecorationsFromTop> = object : Parcelable.Creator<ForGenreContentDecorationsFromTop> {
                override fun createFromParcel(source: Parcel) = source.run {
                    ForGenreContentDecorationsFromTop(GenreId.valueOf(readString()!!), readString()!!, ContentItem.ContentType.valueOf(readString()!!), readString()!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<ForGenreContentDecorationsFromTop>(size)
            }
        }
    }

    /**
     * Holds the genre name, commentId, then commentTarget as a nested Parcelable.
     * ForGenreCommentsFromTop is identical in layout.
     */
    data class ForGenreComments(val genreId: GenreId, val commentId: String, val commentTarget: CommentTarget) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(genreId.name)
            writeString(commentId)
            writeParcelable(commentTarget, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForGenreComments> = object : Parcelable.Creator<ForGenreComments> {
                override fun createFromParcel(source: Parcel) = source.run { ForGenreComments(GenreId.valueOf(readString()!!), readString()!!, readParcelable<CommentTarget>(ForGenreComments::class.java.classLoader)!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForGenreComments>(size)
            }
        }
    }

    /**
     * Same three-slot layout and reader as ForGenreComments.
     */
    data class ForGenreCommentsFromTop(val genreId: GenreId, val commentId: String, val commentTarget: CommentTarget) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(genreId.name)
            writeString(commentId)
            writeParcelable(commentTarget, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForGenreCommentsFromTop> = object : Parcelable.Creator<ForGenreCommentsFromTop> {
                override fun createFromParcel(source: Parcel) = source.run { ForGenreCommentsFromTop(GenreId.valueOf(readString()!!), readString()!!, readParcelable<CommentTarget>(ForGenreCommentsFromTop::class.java.classLoader)!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForGenreCommentsFromTop>(size)
            }
        }
    }

    /**
     * Like the genre comments case, except the first slot is a plain userId string instead of a
     * name passed to valueOf.
     */
    data class ForUserComments(val userId: String, val commentId: String, val commentTarget: CommentTarget) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(userId)
            writeString(commentId)
            writeParcelable(commentTarget, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForUserComments> = object : Parcelable.Creator<ForUserComments> {
                override fun createFromParcel(source: Parcel) = source.run { ForUserComments(readString()!!, readString()!!, readParcelable<CommentTarget>(ForUserComments::class.java.classLoader)!!) }
                override fun newArray(size: Int) = arrayOfNulls<ForUserComments>(size)
            }
        }
    }

    /**
     * Only the last two fields are optional. startTrackPosition needs an explicit presence flag
     * because writeInt has no null form, while startTrackId can rely on writeString accepting
     * null.
     */
    data class ForForYouContents(
        val forYouContentType: ForYouContentType,
        val forYouContentId: String,
        val playableContentId: String,
        val startTrackPosition: Int?,
        val startTrackId: String?
    ) : PlaybackUseCaseBundle() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(forYouContentType.name)
            writeString(forYouContentId)
            writeString(playableContentId)
            // A leading 0/1 marks whether the optional position follows
            if (startTrackPosition == null) {
                // A null position uses a single int slot, so the startTrackId string follows
                // directly after the 0.
                writeInt(0)
            } else {
                // Example: a position of 7 writes 1 and then 7, two int slots. The reader then
                // sees 1 and reads 7 next.
                writeInt(1)
                writeInt(startTrackPosition)
            }
            // startTrackId is written after the position slots, so its place in the parcel moves
            // by one int depending on whether a position was present.
            writeString(startTrackId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForForYouContents> = object : Parcelable.Creator<ForForYouContents> {
                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    // Named arguments are evaluated in the order written here, not in the
                    // constructor's parameter order, so this list must keep the write order. A
                    // stored 0 gives null and leaves the next read on startTrackId, while a stored
                    // 1 followed by 7 gives 7. Any nonzero flag, not only 1, is treated as
                    // present.
                    ForForYouContents(
                        forYouContentType = ForYouContentType.valueOf(readString()!!),
                        forYouContentId = readString()!!,
                        playableContentId = readString()!!,
                        startTrackPosition = if (readInt() == 0) null else readInt(),
                        startTrackId = readString()
                    )
                }

                // Returns an array of nulls of the requested size, as in every other case.
                override fun newArray(size: Int) = arrayOfNulls<ForForYouContents>(size)
            }
        }
    }
}
