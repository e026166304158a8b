/*
 * Turns each PlayingFrom case into a display title, or null. resolveTitle picks a branch by
 * subtype. Playlist, album and artist cases look the ID up in one of the injected stores inside
 * realmUtil.withRealmBlock. Station and local-compilation cases carry their own title. The
 * comment-ranked case reads a string resource through context. Favorite, downloaded, local and
 * history track lists have no title. The lookup helpers keep no state of their own and do not call
 * each other. An empty lookup result gives null rather than an error.
 */
package app.media.queue

import android.content.Context

import fm.awa.liverpool.R
import app.album.repository.AlbumFavoriteLocalDataSource
import app.artist.realm.DataSetLocalStore
import app.data.realm.RealmUtil
import app.download.artist.DownloadedAlbumStore
import app.download.artist.DownloadedArtistStore
import app.download.artist.DownloadedPlaylistRepository
import app.library.mediastore.ArtistSource
import app.library.mediastore.LocalAlbumSource
import app.library.mediastore.PlaylistSource
import app.myplaylist.sync2.PlaylistInfoRepository
import app.myplaylist.sync2.SyncLiteRepository

import fm.awa.data.media_queue.dto.PlayingFrom

/**
 * [PlayingFrom] の ID からタイトルを解決する。
 *
 * タイトルを返すのは [PlayingFrom.Playlist] / [PlayingFrom.Album] / [PlayingFrom.Artist] /
 * [PlayingFrom.Station] と [PlayingFrom.CommentRankedTracks] のみ。プレイリスト・アルバム・
 * アーティストは各リポジトリから [RealmUtil] のブロック内で取得し、見つからなければ null を返す。
 * それ以外のエントリは null を返す。
 */
class PlayingFromTitleResolver(
    private val context: Context,
    private val realmUtil: RealmUtil,
    private val playlistRepository: PlaylistInfoRepository,
    private val myPlaylistRepository: SyncLiteRepository,
    private val downloadedPlaylistRepository: DownloadedPlaylistRepository,
    private val localPlaylistApi: PlaylistSource,
    private val albumRepository: AlbumFavoriteLocalDataSource,
    private val downloadedAlbumRepository: DownloadedAlbumStore,
    private val localAlbumApi: LocalAlbumSource,
    private val artistRepository: DataSetLocalStore,
    private val downloadedArtistRepository: DownloadedArtistStore,
    private val localArtistApi: ArtistSource,
) : PlayingFromTitleProvider {

    /**
     * The when has no else branch, so it compiles only while these branches cover every
     * PlayingFrom subtype, and a new subtype needs a branch here. Ranking playlists share the
     * normal playlist lookup.
     */
    override fun resolveTitle(playingFrom: PlayingFrom): String? = when (playingFrom) {
        is PlayingFrom.Playlist.Normal -> lookupPlaylistTitle(playingFrom.playlistId)
        is PlayingFrom.Playlist.My -> lookupMyPlaylistTitle(playingFrom.playlistId)
        is PlayingFrom.Playlist.Downloaded -> lookupDownloadedPlaylistTitle(playingFrom.playlistId)
        is PlayingFrom.Playlist.Local -> lookupLocalPlaylistTitle(playingFrom.playlistId)
        is PlayingFrom.Playlist.Ranking -> lookupPlaylistTitle(playingFrom.playlistId)
        is PlayingFrom.Album.Normal -> lookupAlbumTitle(playingFrom.albumId)
        is PlayingFrom.Album.Downloaded -> lookupDownloadedAlbumTitle(playingFrom.albumId)
        is PlayingFrom.Album.Local -> lookupLocalAlbumTitle(playingFrom.albumId)
        is PlayingFrom.Album.LocalCompilation -> playingFrom.title
        is PlayingFrom.Artist.Normal -> lookupArtistTitle(playingFrom.artistId)
        is PlayingFrom.Artist.Downloaded -> lookupDownloadedArtistTitle(playingFrom.artistId)
        is PlayingFrom.Artist.Local -> lookupLocalArtistTitle(playingFrom.artistId)
        is PlayingFrom.Station.Artist -> playingFrom.title
        is PlayingFrom.Station.Track -> playingFrom.title
        is PlayingFrom.Station.Genre -> playingFrom.title
        is PlayingFrom.CommentRankedTracks -> context.getString(R.string.comment_ranked_tracks_title)
        // タイトルを持たないエントリは null を返す。
        is PlayingFrom.FavoriteTracks,
        is PlayingFrom.DownloadedTracks,
        is PlayingFrom.LocalTracks,
        is PlayingFrom.PlaybackHistoryTracks,
            -> null
    }

    /**
     * Only the first entry of the result is used, so if several records match, only the first
     * title counts. An empty result returns null.
     */
    fun lookupPlaylistTitle(playlistId: String): String? = realmUtil.withRealmBlock {
        playlistRepository.findPlaylistInfo(playlistId).firstOrNull()?.title
    }

    /**
     * My playlists are found among sync targets rather than in the playlist info repository used
     * above.
     */
    fun lookupMyPlaylistTitle(playlistId: String): String? = realmUtil.withRealmBlock {
        myPlaylistRepository.findSyncTarget(playlistId).firstOrNull()?.title
    }

    fun lookupDownloadedPlaylistTitle(playlistId: String): String? = realmUtil.withRealmBlock {
        downloadedPlaylistRepository.findById(playlistId).firstOrNull()?.title
    }

    /**
     * Local sources return a single nullable record instead of a list, and the title is taken from
     * its name field.
     */
    fun lookupLocalPlaylistTitle(playlistId: String): String? = realmUtil.withRealmBlock {
        localPlaylistApi.findPlaylist(playlistId)?.name
    }

    fun lookupAlbumTitle(albumId: String): String? = realmUtil.withRealmBlock {
        albumRepository.findAlbumDetail(albumId).firstOrNull()?.title
    }

    /**
     * Downloaded albums expose name rather than title, and the first match wins as in the other
     * list-based lookups.
     */
    fun lookupDownloadedAlbumTitle(albumId: String): String? = realmUtil.withRealmBlock {
        downloadedAlbumRepository.findByAlbumId(albumId).firstOrNull()?.name
    }

    fun lookupLocalAlbumTitle(albumId: String): String? = realmUtil.withRealmBlock {
        localAlbumApi.findAlbum(albumId)?.name
    }

    /**
     * The artist's name is read through getName() on the first related-artist result. If there is
     * no result, the method returns null.
     */
    fun lookupArtistTitle(artistId: String): String? = realmUtil.withRealmBlock {
        artistRepository.queryRelatedArtist(artistId).firstOrNull()?.getName()
    }

    fun lookupDownloadedArtistTitle(artistId: String): String? = realmUtil.withRealmBlock {
        downloadedArtistRepository.getArtist(artistId).firstOrNull()?.name
    }

    /**
     * Like the other local lookups, this runs inside the Realm block even though it reads from the
     * local artist source.
     */
    fun lookupLocalArtistTitle(artistId: String): String? = realmUtil.withRealmBlock {
        localArtistApi.findArtist(artistId)?.name
    }

}
