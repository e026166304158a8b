package fm.awa.data.media_queue.dto

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.general_list.dto.GeneralListContentId
import fm.awa.data.genre.dto.GenreId

/**
 * Only each subclass's own fields are parceled; baseType and name come from the subclass
 * constructor. No subclass tag is written, so the reader must use the CREATOR of the same subclass
 * that wrote the data.
 */
sealed class MediaPlaylistType(
    val baseType: BaseType,
    private val name: String? = null
) : Parcelable {
    enum class BaseType {
        PLAYLIST,
        ALBUM,
        ARTIST_TRACKS,
        SINGLE_TRACKS,
        LOCAL_TRACKS,
        RADIO,
        ROOM
    }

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
                // readString()!! relies on packageId having been written non-null, which the
                // non-null constructor parameter ensures.
                override fun createFromParcel(parcel: Parcel) = GenreFocusPlaylist(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<GenreFocusPlaylist>(size)
            }
        }
    }

    data class GenreRankingPlaylist(val genreId: GenreId) : MediaPlaylistType(BaseType.PLAYLIST) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The genre is stored by enum constant name. If a GenreId constant is renamed, valueOf
            // throws IllegalArgumentException for data written under the old name.
            parcel.writeString(genreId.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GenreRankingPlaylist> {
                // The !! throws if the read string is null. writeToParcel never writes null,
                // because genreId is non-null.
                override fun createFromParcel(parcel: Parcel) = GenreRankingPlaylist(GenreId.valueOf(parcel.readString()!!))

                override fun newArray(size: Int) = arrayOfNulls<GenreRankingPlaylist>(size)
            }
        }
    }

    data class GeneralListContentPlaylists(val id: GeneralListContentId) : MediaPlaylistType(BaseType.PLAYLIST) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This delegates to GeneralListContentId's own layout, so the reader must be
            // GeneralListContentId.CREATOR, as in createFromParcel below.
            id.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GeneralListContentPlaylists> {
                override fun createFromParcel(parcel: Parcel) = GeneralListContentPlaylists(GeneralListContentId.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<GeneralListContentPlaylists>(size)
            }
        }
    }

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

    data class GenreObroVoPlaylist(val genreId: GenreId, val decorationId: String) : MediaPlaylistType(BaseType.PLAYLIST) {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Order matters: createFromParcel reads the genre name first and then decorationId.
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

    object Album : MediaPlaylistType(BaseType.ALBUM) {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This writes a placeholder int. createFromParcel must read it back and discard it so
            // later reads from a shared parcel stay aligned.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Album> {
            override fun createFromParcel(parcel: Parcel): Album {
                // The value is ignored. Returning the singleton rather than a new instance means
                // identity checks against Album still hold after a round trip.
                parcel.readInt()
                return Album
            }

            override fun newArray(size: Int) = arrayOfNulls<Album>(size)
        }
    }

    object NewAlbum : MediaPlaylistType(BaseType.ALBUM) {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This uses the same placeholder write/read pairing as Album, and the same applies to
            // the other objects below.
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

}
