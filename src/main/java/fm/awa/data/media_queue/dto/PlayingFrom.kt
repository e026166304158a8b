package fm.awa.data.media_queue.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a `when` over PlayingFrom can be exhaustive without an else branch. A new subclass
 * must be handled wherever that exhaustiveness is relied on.
 */
sealed class PlayingFrom : Parcelable {
    /**
     * Each subclass supplies this through a getter, not a constructor property. So it is never
     * written to the Parcel and takes no part in data class equals or hashCode.
     */
    abstract val mediaPlaylistType: MediaPlaylistType

    sealed class Playlist : PlayingFrom() {
        abstract val playlistId: String

        @Parcelize
        data class Normal(override val playlistId: String) : Playlist() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.Playlist
        }

        /**
         * Maps to the same MediaPlaylistType as Normal. Only the subclass tells a ranking apart
         * from a plain playlist.
         */
        @Parcelize
        data class Ranking(override val playlistId: String) : Playlist() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.Playlist
        }

        @Parcelize
        data class My(override val playlistId: String) : Playlist() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.MyPlaylist
        }

        /**
         * playlistName may be null and is part of data class equality. Two Local values with the
         * same id but different names are therefore not equal.
         */
        @Parcelize
        data class Local(override val playlistId: String, val playlistName: String?) : Playlist() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.LocalPlaylist
        }

        @Parcelize
        data class Downloaded(override val playlistId: String) : Playlist() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.OfflinePlaylist
        }
    }

    sealed class Album : PlayingFrom() {
        abstract val albumId: String

        @Parcelize
        data class Normal(override val albumId: String) : Album() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.Album
        }

        @Parcelize
        data class Downloaded(override val albumId: String) : Album() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.OfflineAlbum
        }

        @Parcelize
        data class Local(override val albumId: String, val albumName: String?) : Album() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.LocalAlbum
        }

        @Parcelize
        data class LocalCompilation(override val albumId: String, val title: String?) : Album() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.LocalCompilationAlbumTracks
        }
    }

    sealed class Artist : PlayingFrom() {
        abstract val artistId: String

        @Parcelize
        data class Normal(override val artistId: String) : Artist() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.ArtistTracks
        }

        @Parcelize
        data class Downloaded(override val artistId: String) : Artist() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.OfflineArtist
        }

        @Parcelize
        data class Local(override val artistId: String, val artistName: String?) : Artist() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.LocalArtistTracks
        }
    }

    /**
     * stationId is always required, while title and each variant's seed field are nullable.
     */
    sealed class Station : PlayingFrom() {
        abstract val stationId: String
        abstract val title: String?

        @Parcelize
        data class Genre(
            override val stationId: String,
            override val title: String?,
            val genre: String?,
        ) : Station() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.GenreStation
        }

        /**
         * Inside Station this name shadows the outer PlayingFrom.Artist, so an unqualified Artist
         * here means the station variant.
         */
        @Parcelize
        data class Artist(
            override val stationId: String,
            override val title: String?,
            val artistId: String?,
        ) : Station() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.ArtistStation
        }

        @Parcelize
        data class Track(
            override val stationId: String,
            override val title: String?,
            val trackId: String?,
        ) : Station() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.TrackStation
        }
    }

    /**
     * These singleton sources carry no id, and each maps to one fixed MediaPlaylistType.
     */
    @Parcelize
    object FavoriteTracks : PlayingFrom() {

        override val mediaPlaylistType: MediaPlaylistType
            get() = MediaPlaylistType.FavoriteTracks
    }

    @Parcelize
    object DownloadedTracks : PlayingFrom() {

        override val mediaPlaylistType: MediaPlaylistType
            get() = MediaPlaylistType.OfflineTracks
    }

    @Parcelize
    object LocalTracks : PlayingFrom() {

        override val mediaPlaylistType: MediaPlaylistType
            get() = MediaPlaylistType.LocalTracks
    }

    @Parcelize
    object PlaybackHistoryTracks : PlayingFrom() {

        override val mediaPlaylistType: MediaPlaylistType
            get() = MediaPlaylistType.PlayHistoryTracks
    }

    @Parcelize
    object CommentRankedTracks : PlayingFrom() {

        override val mediaPlaylistType: MediaPlaylistType
            get() = MediaPlaylistType.CommentRankedTracks
    }
}
