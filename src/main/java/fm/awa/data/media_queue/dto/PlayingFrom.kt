/*
 * Describes where a queued track is being played from, as a Parcelable sealed tree of playlist,
 * album, artist and station sources plus a few id-less track collections. Each leaf reports one
 * MediaPlaylistType. getPlayingFrom goes the other way: it reads a MediaTrack's type and maps many
 * fine-grained types onto these few sources. The mapping is not a round trip: a track typed
 * RankingPlaylist becomes Playlist.Ranking, whose own type is Playlist, and a track typed Playlist
 * becomes Playlist.Normal.
 */
package fm.awa.data.media_queue.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PlayingFrom : Parcelable {
    /**
     * Each leaf derives this with a getter, not a stored property, so it is not written into the
     * parcel and cannot disagree with the subclass.
     */
    abstract val mediaPlaylistType: MediaPlaylistType

    /**
     * Groups every source identified by a playlist id; the subtypes differ only in which
     * MediaPlaylistType they report and, for Local, an optional display name.
     */
    sealed class Playlist : PlayingFrom() {
        abstract val playlistId: String

        @Parcelize
        data class Normal(override val playlistId: String) : Playlist() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.Playlist
        }

        /**
         * Reports the same MediaPlaylistType.Playlist as Normal, so code that only looks at
         * mediaPlaylistType cannot tell a ranking source from a normal playlist; only the subclass
         * keeps that difference.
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
         * playlistName may be null; getPlayingFrom fills it from the track's playingFromTitle.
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

    /**
     * Groups sources identified by an album id; most album-like types in getPlayingFrom collapse
     * into Normal, while downloaded, local and local-compilation albums keep their own subtypes.
     */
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

        /**
         * albumName may be null; getPlayingFrom fills it from the track's albumName.
         */
        @Parcelize
        data class Local(override val albumId: String, val albumName: String?) : Album() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.LocalAlbum
        }

        /**
         * title may be null; getPlayingFrom fills it from the track's playingFromTitle rather than
         * any album name.
         */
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

        /**
         * artistName may be null; getPlayingFrom fills it from the track's artistName.
         */
        @Parcelize
        data class Local(override val artistId: String, val artistName: String?) : Artist() {

            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.LocalArtistTracks
        }
    }

    /**
     * Stations keep a nullable title beside the required stationId; getPlayingFrom passes the
     * track's stationSeedId into each subtype's third field.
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

            // In getPlayingFrom the genre field receives stationSeedId, the same value that
            // artistId and trackId receive in the other station subtypes.
            override val mediaPlaylistType: MediaPlaylistType
                get() = MediaPlaylistType.GenreStation
        }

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
     * Id-less sources are parcelized objects with no state, so a single instance stands for each
     * collection and equality is identity.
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

/**
 * Resolves a track's source from its mediaPlaylistType. As a when expression with no else, it must
 * list every type, so a new MediaPlaylistType needs a branch here before this compiles. Id-based
 * sources need mediaPlaylistId; id-less collections ignore it. Preview, Room, and single-track,
 * link and search types return null. Example: type ArtistStation, id "s1", seed "a9" gives
 * Station.Artist("s1", playingFromTitle, "a9").
 */
fun MediaTrack.getPlayingFrom(): PlayingFrom?
  { return when (mediaPlaylistType) {
    is MediaPlaylistType.AlbumAppearedPlaylist,
        -> {
      // Each "?: return null" returns from the whole getter, not just this branch, so a missing id
      // makes getPlayingFrom null. AlbumAppearedPlaylist is mapped to a playlist source, not an album
      // one.
      PlayingFrom.Playlist.Normal(mediaPlaylistId ?: return null)
    }

    is MediaPlaylistType.MyPlaylist -> {
      PlayingFrom.Playlist.My(mediaPlaylistId ?: return null)
    }

    is MediaPlaylistType.OfflinePlaylist -> {
      PlayingFrom.Playlist.Downloaded(mediaPlaylistId ?: return null)
    }

    is MediaPlaylistType.LocalPlaylist -> {
      PlayingFrom.Playlist.Local(mediaPlaylistId ?: return null, playingFromTitle)
    }

    is MediaPlaylistType.RealtimeRankedPlaylist,
    is MediaPlaylistType.TopSongPlaylist,
    is MediaPlaylistType.RankingPlaylist,
        -> {
      // Three ranking-style types collapse into Ranking; since Ranking reports
      // MediaPlaylistType.Playlist, the original ranking type is lost after this step.
      PlayingFrom.Playlist.Ranking(mediaPlaylistId ?: return null)
    }

    is MediaPlaylistType.Album,
    is MediaPlaylistType.NewAlbum,
    is MediaPlaylistType.ArtistAlbum,
    is MediaPlaylistType.FavoriteAlbum,
    is MediaPlaylistType.NotDownloadedAlbums,
    is MediaPlaylistType.AlbumLink,
    is MediaPlaylistType.UserCommentedAlbum,
    is MediaPlaylistType.GenreCommentedAlbum,
    is MediaPlaylistType.GenreNewAlbums,
    is MediaPlaylistType.GeneralListContentAlbums,
    is MediaPlaylistType.ForYouSingleAlbum,
    is MediaPlaylistType.ForYouMultipleAlbums,
    is MediaPlaylistType.GenreObroVoAlbum,
        -> {
      // Thirteen album-related types, from new releases to favorites and links, all become
      // Album.Normal with the same id.
      PlayingFrom.Album.Normal(mediaPlaylistId ?: return null)
    }

    is MediaPlaylistType.OfflineAlbum -> {
      PlayingFrom.Album.Downloaded(mediaPlaylistId ?: return null)
    }

    is MediaPlaylistType.LocalAlbum -> {
      // Uses the track's albumName, not playingFromTitle, unlike the local playlist and
      // compilation branches.
      PlayingFrom.Album.Local(mediaPlaylistId ?: return null, albumName)
    }

    is MediaPlaylistType.LocalCompilationAlbumTracks -> {
      PlayingFrom.Album.LocalCompilation(mediaPlaylistId ?: return null, playingFromTitle)
    }

    is MediaPlaylistType.ArtistTracks,
    is MediaPlaylistType.FilteredArtistPopularTracks,
    is MediaPlaylistType.NotDownloadedArtist,
    is MediaPlaylistType.ArtistLink,
    is MediaPlaylistType.UserCommentedArtistTracks,
    is MediaPlaylistType.GenreCommentedArtistTracks,
    is MediaPlaylistType.ForYouSingleArtistTracks,
    is MediaPlaylistType.GenreObroVoArtistTracks,
        -> {
      // Eight artist-related types become Artist.Normal, whose type is ArtistTracks whichever type
      // the track carried.
      PlayingFrom.Artist.Normal(mediaPlaylistId ?: return null)
    }

    is MediaPlaylistType.OfflineArtist -> {
      PlayingFrom.Artist.Downloaded(mediaPlaylistId ?: return null)
    }

    is MediaPlaylistType.LocalArtistTracks -> {
      PlayingFrom.Artist.Local(mediaPlaylistId ?: return null, artistName)
    }

    is MediaPlaylistType.ArtistStation -> {
      // stationSeedId is passed through as given and may be null, since the station fields allow
      // it; only mediaPlaylistId is required.
      PlayingFrom.Station.Artist(mediaPlaylistId ?: return null, playingFromTitle, stationSeedId)
    }

    is MediaPlaylistType.TrackStation -> {
      PlayingFrom.Station.Track(mediaPlaylistId ?: return null, playingFromTitle, stationSeedId)
    }

    is MediaPlaylistType.GenreStation -> {
      PlayingFrom.Station.Genre(mediaPlaylistId ?: return null, playingFromTitle, stationSeedId)
    }

    is MediaPlaylistType.FavoriteTracks -> {
      // Id-less collections return a fixed object, so a track of this type yields a source even
      // when mediaPlaylistId is null.
      PlayingFrom.FavoriteTracks
    }

    is MediaPlaylistType.OfflineTracks -> {
      PlayingFrom.DownloadedTracks
    }

    is MediaPlaylistType.LocalTracks -> {
      PlayingFrom.LocalTracks
    }

    is MediaPlaylistType.PlayHistoryTracks -> {
      PlayingFrom.PlaybackHistoryTracks
    }

    is MediaPlaylistType.CommentRankedTracks -> {
      PlayingFrom.CommentRankedTracks
    }

    is MediaPlaylistType.Preview,
    is MediaPlaylistType.Room,
        -> {
      // These types map to no source at all, the same result as a missing id in the id-based
      // branches.
      null
    }

    is MediaPlaylistType.Playlist,
    is MediaPlaylistType.PlaylistRelatedPlaylist,
    is MediaPlaylistType.FocusPlaylist,
    is MediaPlaylistType.FocusOperationPlaylist,
    is MediaPlaylistType.EssentialsPlaylist,
    is MediaPlaylistType.NewReleasePlaylist,
    is MediaPlaylistType.NewReleaseGenrePlaylist,
    is MediaPlaylistType.OfficialPlaylistersLatestPlaylist,
    is MediaPlaylistType.RankedPlaylist,
    is MediaPlaylistType.GenreOfficialPlaylist,
    is MediaPlaylistType.GenrePopularPlaylist,
    is MediaPlaylistType.MoodOfficialPlaylist,
    is MediaPlaylistType.MoodPopularPlaylist,
    is MediaPlaylistType.GenreMoodEssentialsPlaylist,
    is MediaPlaylistType.ArtistRelatedPlaylist,
    is MediaPlaylistType.ArtistAppearedPlaylist,
    is MediaPlaylistType.PickedOutPlaylist,
    is MediaPlaylistType.OfficialLanmerixPlaylist,
    is MediaPlaylistType.TrackAppearedPlaylist,
    is MediaPlaylistType.FavoritePlaylist,
    is MediaPlaylistType.TagRelatedPlaylist,
    is MediaPlaylistType.UserPlaylist,
    is MediaPlaylistType.NotDownloadedPlaylist,
    is MediaPlaylistType.SearchFromPhotoPlaylist,
    is MediaPlaylistType.PlaylistLink,
    is MediaPlaylistType.UserCommentedPlaylist,
    is MediaPlaylistType.GenreCommentedPlaylist,
    is MediaPlaylistType.GenreFocusPlaylist,
    is MediaPlaylistType.GenreRankingPlaylist,
    is MediaPlaylistType.GeneralListContentPlaylists,
    is MediaPlaylistType.ForYouSinglePlaylist,
    is MediaPlaylistType.ForYouMultiplePlaylists,
    is MediaPlaylistType.GenreObroVoPlaylist,
        -> {
      // The general playlist group maps to Normal, as AlbumAppearedPlaylist does above; a null id
      // returns null from the whole function.
      PlayingFrom.Playlist.Normal(mediaPlaylistId ?: return null)
    }

    is MediaPlaylistType.SingleTrack,
    is MediaPlaylistType.NotDownloadedTracks,
    is MediaPlaylistType.TrackLink,
    is MediaPlaylistType.UserCommentedTrack,
    is MediaPlaylistType.GenreCommentedTrack,
    is MediaPlaylistType.GeneralListContentTracks,
    is MediaPlaylistType.ForYouSingleTrack,
    is MediaPlaylistType.ForYouMultipleTracks,
    is MediaPlaylistType.ForYouLyricsEngine,
    is MediaPlaylistType.GenreObroVoTrack,
    is MediaPlaylistType.SearchTrack,
    is MediaPlaylistType.SearchAlbum,
    is MediaPlaylistType.SearchPlaylist,
    is MediaPlaylistType.VoiceSearchedTracks,
    is MediaPlaylistType.GalraTroHumming,
        -> null
  }
  }
