package fm.awa.data.media_queue.dto

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.genre.dto.GenreId

// Playlist types a media queue can be built from: data-carrying for-you and genre track types,
// and singleton local and station types, each with its Parcelable support.
sealed class MediaPlaylistType(
    baseType: BaseType,
) : Parcelable {
    /**
     * Several subtypes pass the same BaseType, so this name alone cannot tell LocalTracks from
     * LocalAlbum or GenreStation from TrackStation.
     */
    private val name: String = baseType.name

    enum class BaseType {
        PLAYLIST,
        ALBUM,
        ARTIST_TRACKS,
        SINGLE_TRACKS,
        LOCAL_TRACKS,
        RADIO,
        ROOM
    }

    object LocalTracks : MediaPlaylistType(BaseType.LOCAL_TRACKS) {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // Placeholder value; the singleton has no state to write
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalTracks> {
            override fun createFromParcel(parcel: Parcel): LocalTracks {
                // This read consumes the int written by writeToParcel so the parcel position
                // matches the write. Dropping only one side shifts every later read from the same
                // parcel.
                parcel.readInt()
                // Returns the existing singleton rather than a new instance, so identity and
                // equality checks still hold after unparceling.
                return LocalTracks
            }

            // Creator contract: returns an array of the requested size with every slot null, to be
            // filled by the caller.
            override fun newArray(size: Int): Array<LocalTracks?> = arrayOfNulls(size)
        }
    }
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
    data class ForYouSingleTrack(val decorationId: String) : MediaPlaylistType(BaseType.SINGLE_TRACKS) {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(decorationId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForYouSingleTrack> {
                override fun createFromParcel(parcel: Parcel): ForYouSingleTrack {
                    // The writer only ever writes a non-null decorationId. A null here means the
                    // parcel was not written by this type, and the !! throws.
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
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The genre is stored by its name, not an ordinal. Reordering GenreId keeps working,
            // but renaming an entry breaks reading parcels written with the old name.
            parcel.writeString(genreId.name)
            parcel.writeString(decorationId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GenreObroVoTrack> {
                override fun createFromParcel(parcel: Parcel): GenreObroVoTrack {
                    // The fields are read in the order they were written: genreId first, then
                    // decorationId. Swapping either side mixes the two strings.
                    return GenreObroVoTrack(
                        genreId = GenreId.valueOf(parcel.readString()!!),
                        decorationId = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<GenreObroVoTrack?> = arrayOfNulls(size)
            }
        }
    }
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
     * This type is grouped under SINGLE_TRACKS like the other for-you types. It carries a
     * multipleContentId instead of a decorationId.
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

}
