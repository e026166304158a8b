package fm.awa.data.media_queue.dto

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.general_list.dto.GeneralListContentId
import fm.awa.data.genre.dto.GenreId

// Kinds of media playlists: each subtype passes its base type to the parent and provides its own parcel creator.
sealed class MediaPlaylistType(
    baseType: BaseType
) : Parcelable {

    /**
     * Derived from the subtype's constructor argument, so it is never written to or read from a
     * parcel. Each creator rebuilds it by constructing or returning its own subtype.
     */
    private val name: String = baseType.name

    /**
     * Several subtypes share SINGLE_TRACKS, so this value alone cannot tell them apart.
     */
    enum class BaseType {
        PLAYLIST,
        ALBUM,
        ARTIST_TRACKS,
        SINGLE_TRACKS,
        LOCAL_TRACKS,
        RADIO,
        ROOM
    }

    data class GeneralListContentTracks(val id: GeneralListContentId) : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        /**
         * Zero because no subtype writes file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Delegates to the id's own parcel format. The creator below relies on
            // GeneralListContentId.CREATOR reading back exactly what this writes.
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

    object OfflineTracks : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineTracks> = object : Parcelable.Creator<OfflineTracks> {
            override fun createFromParcel(source: Parcel): OfflineTracks {
                // Consumes the placeholder int from writeToParcel and returns the singleton, so
                // identity comparisons against OfflineTracks keep working after unparceling.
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
            // Placeholder written only so the payload is not empty. The matching creator reads and
            // discards exactly one int, and dropping either side would shift every value read
            // after it from the same parcel.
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

    data class Room(val roomId: String) : MediaPlaylistType(BaseType.ROOM) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(roomId)
        }

        companion object CREATOR : Parcelable.Creator<Room> {
            override fun createFromParcel(parcel: Parcel): Room {
                // roomId is non-null, so writeToParcel never writes null. The !! fails fast if the
                // parcel is misaligned or was written by something else.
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
                // Same non-null contract as Room: commentId is always written as a non-null
                // string.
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
            // The enum is stored by constant name and rebuilt with valueOf. Renaming a GenreId
            // constant makes reading an older parcel throw IllegalArgumentException, and the write
            // order here must match the read order below.
            dest.writeString(genreId.name)
            dest.writeString(commentId)
        }

        companion object CREATOR : Parcelable.Creator<GenreCommentedTrack> {
            override fun createFromParcel(parcel: Parcel): GenreCommentedTrack {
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
}
