package fm.awa.data.media_queue.dto

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.genre.dto.GenreId

/**
 * Each subtype parcels only its own fields, with no marker for which subtype it is, so the reader
 * must already know the concrete class to choose the matching CREATOR. Several subtypes share one
 * BaseType, so BaseType alone cannot tell them apart.
 */
sealed class MediaPlaylistType(private val baseType: BaseType, private val name: String?) : Parcelable {

    enum class BaseType {
        PLAYLIST, ALBUM, ARTIST_TRACKS, SINGLE_TRACKS, LOCAL_TRACKS, RADIO, ROOM
    }

    object ArtistTracks : MediaPlaylistType(BaseType.ARTIST_TRACKS, null) {
        /**
         * Exposes CREATOR as a static field, which is how Android finds a Parcelable's creator. A
         * plain object property would only get a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistTracks> = object : Parcelable.Creator<ArtistTracks> {
            // Reads back and discards the one placeholder int. The singleton is returned, so
            // identity checks against ArtistTracks hold after unparcelling.
            override fun createFromParcel(parcel: Parcel): ArtistTracks {
                // ignore
                parcel.readInt()
                return ArtistTracks
            }

            override fun newArray(size: Int): Array<ArtistTracks?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // A fixed placeholder int, so that writes and reads stay paired. Dropping it here
            // without dropping the matching readInt() would misalign every value read after this
            // one from the same parcel.
            out.writeInt(1) // dummy
        }
    }

    data class FilteredArtistPopularTracks(val queryText: String) : MediaPlaylistType(BaseType.ARTIST_TRACKS, null) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(queryText)
        }

        companion object CREATOR : Parcelable.Creator<FilteredArtistPopularTracks> {
            override fun createFromParcel(parcel: Parcel): FilteredArtistPopularTracks {
                // Fails with a NullPointerException if a null string was written. queryText is
                // non-null, so a parcel written by this class never triggers it.
                return FilteredArtistPopularTracks(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FilteredArtistPopularTracks?> = arrayOfNulls(size)
        }
    }

    object OfflineArtist : MediaPlaylistType(BaseType.ARTIST_TRACKS, null) {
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

    object ArtistLink : MediaPlaylistType(BaseType.ARTIST_TRACKS, null) {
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

    data class UserCommentedArtistTracks(val commentId: String) : MediaPlaylistType(BaseType.ARTIST_TRACKS, null) {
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

    data class GenreCommentedArtistTracks(val genreId: GenreId, val commentId: String) : MediaPlaylistType(BaseType.ARTIST_TRACKS, null) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The genre is stored by its enum constant name. The write order, genre first and then
            // commentId, must match the read order in createFromParcel.
            out.writeString(genreId.name)
            out.writeString(commentId)
        }

        companion object CREATOR : Parcelable.Creator<GenreCommentedArtistTracks> {
            override fun createFromParcel(parcel: Parcel): GenreCommentedArtistTracks {
                // valueOf throws IllegalArgumentException if the stored name is no longer a
                // GenreId constant. Renaming a constant therefore breaks reading parcels written
                // under the old name.
                return GenreCommentedArtistTracks(GenreId.valueOf(parcel.readString()!!), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GenreCommentedArtistTracks?> = arrayOfNulls(size)
        }
    }

    data class ForYouSingleArtistTracks(val decorationId: String) : MediaPlaylistType(BaseType.ARTIST_TRACKS, null) {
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

    data class GenreObroVoArtistTracks(val genreId: GenreId, val decorationId: String) : MediaPlaylistType(BaseType.ARTIST_TRACKS, null) {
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
     * SingleTrack, SearchTrack and FavoriteTracks share the SINGLE_TRACKS base and use the same
     * placeholder-int scheme as ArtistTracks.
     */
    object SingleTrack : MediaPlaylistType(BaseType.SINGLE_TRACKS, null) {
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

    object SearchTrack : MediaPlaylistType(BaseType.SINGLE_TRACKS, null) {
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

    object FavoriteTracks : MediaPlaylistType(BaseType.SINGLE_TRACKS, null) {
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

}
