/*
 * Turns the source that a queued track was played from into the detail screen for that source,
 * then shows it. buildFragmentForCurrentMediaQueue reads the track's PlayingFrom and routes each
 * variant to a fetch helper. Each helper wraps a companion factory in a Maybe.
 * navigateToCurrentMediaQueue subscribes to that Maybe and hands any emitted Fragment to the
 * content navigator. A factory returns null when its id is missing, the Maybe then completes
 * empty, and no navigation happens; only the station-track path first asks AlbumIdForTrackFetcher
 * for the track's album id.
 */
package app.player.navigation

import androidx.fragment.app.Fragment
import app.album.detail.query.AlbumIdForTrackFetcher
import app.album.detail.stat.AlbumDetailFragment
import app.artist.detail.ArtistDetailFragment
import f.a.g.p.j1.e.ranking.CommentRankedTracksFragment
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.download.artist.detail.DownloadedArtistDetailFragment
import app.download.downloaded.album.DownloadedAlbumDetailFragment
import app.download.downloaded.playlist.detail.DownloadedPlaylistDetailFragment
import app.genre.detail.GenreDetailFragment
import app.launch.FragmentNavigator
import app.local.album.detail.LocalAlbumDetailFragment
import app.local.albums.compilation.LocalCompilationAlbumsFragment
import app.localartist.ui.list.LocalArtistDetailFragment
import app.localplaylist.detail.LocalPlaylistDetailFragment
import app.myplaylist.detail.MyPlaylistDetailFragment
import fm.awa.common.rx.dontDispose
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.data.media_queue.dto.getPlayingFrom
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.download.downloaded.album.detail.DownloadedAlbumDetailBundle
import fm.awa.liverpool.ui.download.downloaded.artist.detail.DownloadedArtistDetailBundle
import fm.awa.liverpool.ui.download.downloaded.playlist.detail.DownloadedPlaylistDetailBundle
import fm.awa.liverpool.ui.genre.detail.GenreDetailBundle
import fm.awa.liverpool.ui.local.album.detail.LocalAlbumDetailBundle
import fm.awa.liverpool.ui.local.artist.detail.LocalArtistDetailBundle
import fm.awa.liverpool.ui.local.playlist.detail.LocalPlaylistDetailBundle
import fm.awa.liverpool.ui.my_playlists.detail.MyPlaylistDetailBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import timber.log.Timber

/**
 * [PlayingFrom] から Navigation の [Fragment] を構築します。
 */
class PlayingFromNavigator(
    private val contentNavigator: FragmentNavigator,
    private val getAlbumIdByTrackId: AlbumIdForTrackFetcher,
) {

    /**
     * The subscription is not returned to the caller, so the caller cannot cancel it, and an empty
     * Maybe ends without any screen change.
     */
    fun navigateToCurrentMediaQueue(mediaTrack: MediaTrack) {
        // observeOn delivers the result on the Android main thread whichever thread the Maybe
        // emits on, so replaceFromPrevious runs there; errors, including exceptions thrown by a
        // factory inside fromCallable, are only logged through Timber.
        buildFragmentForCurrentMediaQueue(mediaTrack)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fragment -> contentNavigator.replaceFromPrevious(fragment) }, Timber::e)
            .dontDispose()
    }

    /**
     * Each fetch helper defers its factory with Maybe.fromCallable: the Fragment is created at
     * subscription time, a null result completes the Maybe empty, and a thrown exception becomes
     * onError. For example, a null playlistId yields an empty Maybe and no screen.
     */
    private fun fetchPlaylistFragment(playlistId: String?, playlistType: MediaPlaylistType): Maybe<Fragment> =
        Maybe.fromCallable { createPlaylistFragment(playlistId, playlistType) }

    private fun fetchMyPlaylistFragment(playlistId: String?): Maybe<Fragment> =
        Maybe.fromCallable { createMyPlaylistFragment(playlistId) }

    private fun fetchDownloadedPlaylistFragment(playlistId: String?): Maybe<Fragment> =
        Maybe.fromCallable { createDownloadedPlaylistFragment(playlistId) }

    private fun fetchLocalPlaylistFragment(playlistMediaId: String?, playlistTitle: String): Maybe<Fragment> =
        Maybe.fromCallable { createLocalPlaylistFragment(playlistMediaId, playlistTitle) }

    private fun fetchAlbumFragment(albumId: String?, albumType: MediaPlaylistType): Maybe<Fragment> =
        Maybe.fromCallable { createAlbumFragment(albumId, albumType) }

    /**
     * This helper needs the album before it can build a screen, so it chains the album-id lookup
     * instead of using fromCallable.
     */
    private fun fetchStationTrackFragment(trackId: String?): Maybe<Fragment> {
        // A missing track id returns empty without querying the fetcher.
        if (trackId == null) {
            return Maybe.empty()
        }
        // The emitted album id is paired with the track id; if the lookup completes empty no
        // Fragment is produced, and if it fails the error is only logged by the subscriber.
        return getAlbumIdByTrackId.getAlbumIdForTrack(trackId)
            .map { createAlbumFragmentForTrack(trackId, it) }
    }

    private fun fetchDownloadedAlbumFragment(albumId: String?): Maybe<Fragment> =
        Maybe.fromCallable { createDownloadedAlbumFragment(albumId) }

    private fun fetchLocalAlbumFragment(albumMediaId: String?, albumName: String): Maybe<Fragment> =
        Maybe.fromCallable { createLocalAlbumFragment(albumMediaId, albumName) }

    private fun fetchLocalCompilationAlbumsFragment(): Maybe<Fragment> =
        Maybe.fromCallable { createLocalCompilationAlbumsFragment() }

    private fun fetchArtistFragment(artistId: String?): Maybe<Fragment> =
        Maybe.fromCallable { createArtistDetailFragment(artistId) }

    private fun fetchDownloadedArtistFragment(artistId: String?): Maybe<Fragment> =
        Maybe.fromCallable { createDownloadedArtistFragment(artistId) }

    private fun fetchLocalArtistFragment(artistMediaId: String?, artistName: String): Maybe<Fragment> =
        Maybe.fromCallable { createLocalArtistFragment(artistMediaId, artistName) }

    private fun fetchStationArtistFragment(artistId: String?): Maybe<Fragment> =
        Maybe.fromCallable { createStationArtistFragment(artistId) }

    private fun fetchCommentRankedTracksFragment(): Maybe<Fragment> =
        Maybe.fromCallable { createCommentRankedTracksFragment() }

    private fun fetchGenreFragment(genreId: String?): Maybe<Fragment> =
        Maybe.fromCallable { createGenreFragment(genreId) }

    /**
     * [MediaTrack] から PlayingFrom を構築し、その PlayingFrom から遷移先の Fragment を生成します。
     */
    fun buildFragmentForCurrentMediaQueue(track: MediaTrack): Maybe<Fragment> {
        // Ranking playlists reuse the normal playlist screen, and local sources replace a missing
        // name with an empty string before building their bundle. Favorite, downloaded, local and
        // playback-history track lists have no screen, so they return an empty Maybe.
        return when (val playingFrom = track.getPlayingFrom()) {
            is PlayingFrom.Playlist.Normal ->
                fetchPlaylistFragment(playingFrom.playlistId, playingFrom.mediaPlaylistType)
            is PlayingFrom.Playlist.My ->
                fetchMyPlaylistFragment(playingFrom.playlistId)
            is PlayingFrom.Playlist.Downloaded ->
                fetchDownloadedPlaylistFragment(playingFrom.playlistId)
            is PlayingFrom.Playlist.Local ->
                fetchLocalPlaylistFragment(playingFrom.playlistId, playingFrom.playlistName ?: "")
            // プレイリストランキングからの再生
            is PlayingFrom.Playlist.Ranking ->
                fetchPlaylistFragment(playingFrom.playlistId, playingFrom.mediaPlaylistType)
            is PlayingFrom.Album.Normal ->
                fetchAlbumFragment(playingFrom.albumId, playingFrom.mediaPlaylistType)
            is PlayingFrom.Album.Downloaded ->
                fetchDownloadedAlbumFragment(playingFrom.albumId)
            is PlayingFrom.Album.Local ->
                fetchLocalAlbumFragment(playingFrom.albumId, playingFrom.albumName ?: "")
            is PlayingFrom.Album.LocalCompilation ->
                fetchLocalCompilationAlbumsFragment()
            is PlayingFrom.Artist.Normal ->
                fetchArtistFragment(playingFrom.artistId)
            is PlayingFrom.Artist.Downloaded ->
                fetchDownloadedArtistFragment(playingFrom.artistId)
            is PlayingFrom.Artist.Local ->
                fetchLocalArtistFragment(playingFrom.artistId, playingFrom.artistName ?: "")
            is PlayingFrom.Station.Track ->
                fetchStationTrackFragment(playingFrom.trackId)
            is PlayingFrom.Station.Genre ->
                fetchGenreFragment(playingFrom.genre)
            is PlayingFrom.Station.Artist ->
                fetchStationArtistFragment(playingFrom.artistId)
            is PlayingFrom.FavoriteTracks, is PlayingFrom.DownloadedTracks, is PlayingFrom.LocalTracks, is PlayingFrom.PlaybackHistoryTracks -> Maybe.empty()
            is PlayingFrom.CommentRankedTracks -> fetchCommentRankedTracksFragment()
            // A track with no playing source navigates nowhere.
            null -> Maybe.empty()
        }
    }

    /**
     * Each factory that takes a nullable id returns null when that id is null, which the fetch
     * helpers rely on to produce an empty Maybe.
     */
    companion object {

        /**
         * The id and type are used twice, once for the screen and once inside
         * PlaybackUseCaseBundle.ForSinglePlaylist, so both always refer to the same playlist.
         */
        private fun createPlaylistFragment(playlistId: String?, playlistType: MediaPlaylistType): Fragment? =
            playlistId?.let { pId ->
                val bundle = PlaylistDetailBundle(
                    playlistId = pId,
                    mediaPlaylistType = playlistType,
                    playbackUseCaseBundle = PlaybackUseCaseBundle.ForSinglePlaylist(
                        playlistId = pId,
                        mediaPlaylistType = playlistType,
                    ),
                )
                PlaylistDetailFragment.newInstance(bundle)
            }

        private fun createMyPlaylistFragment(playlistId: String?): Fragment? =
            playlistId?.let {
                MyPlaylistDetailFragment.newInstance(MyPlaylistDetailBundle(it, null))
            }

        /**
         * Like the downloaded album and local playlist and album factories, the bundle gets the id
         * both alone and as a one-element list, e.g. id p1 gives (p1, [p1]).
         */
        private fun createDownloadedPlaylistFragment(playlistId: String?): Fragment? =
            playlistId?.let { pId ->
                val bundle = DownloadedPlaylistDetailBundle(pId, listOf(pId))
                DownloadedPlaylistDetailFragment.newInstance(bundle)
            }

        /**
         * The title was already defaulted to an empty string by the caller when the source had no
         * name, so it is never null here.
         */
        private fun createLocalPlaylistFragment(playlistMediaId: String?, playlistTitle: String): Fragment? =
            playlistMediaId?.let { pId ->
                val bundle = LocalPlaylistDetailBundle(pId, playlistTitle, listOf(pId))
                LocalPlaylistDetailFragment.newInstance(bundle)
            }

        /**
         * Mirrors the playlist factory: the album id and the given type feed both the screen and
         * PlaybackUseCaseBundle.ForSingleAlbum.
         */
        private fun createAlbumFragment(albumId: String?, albumType: MediaPlaylistType): Fragment? =
            albumId?.let { aId ->
                val bundle = AlbumDetailBundle(
                    albumId = aId,
                    mediaPlaylistType = albumType,
                    playbackUseCaseBundle = PlaybackUseCaseBundle.ForSingleAlbum(
                        albumId = aId,
                        mediaPlaylistType = albumType,
                    ),
                )
                AlbumDetailFragment.newInstance(bundle)
            }

        /**
         * Both ids are non-null here: the caller filtered out a null track id, and the album id
         * comes from the fetcher; the track id becomes highlightTrackId.
         */
        private fun createAlbumFragmentForTrack(trackId: String, albumId: String): Fragment {
            // The type is fixed to Album rather than taken from the playing source.
            val type = MediaPlaylistType.Album
            return AlbumDetailFragment.newInstance(
                AlbumDetailBundle(
                    albumId = albumId,
                    mediaPlaylistType = type,
                    playbackUseCaseBundle = PlaybackUseCaseBundle.ForSingleAlbum(albumId, type),
                    highlightTrackId = trackId, // ステーションからフォーカスしたトラックにフォーカスする
                ),
            )
        }

        private fun createDownloadedAlbumFragment(albumId: String?): Fragment? =
            albumId?.let { aId ->
                val bundle = DownloadedAlbumDetailBundle(aId, listOf(aId))
                DownloadedAlbumDetailFragment.newInstance(bundle)
            }

        /**
         * The album name was already defaulted to an empty string by the caller.
         */
        private fun createLocalAlbumFragment(albumMediaId: String?, albumName: String): Fragment? =
            albumMediaId?.let {
                LocalAlbumDetailFragment.newInstance(LocalAlbumDetailBundle(it, albumName, listOf(it)))
            }

        /**
         * Needs no id, so unlike the id-based factories it has no null check.
         */
        private fun createLocalCompilationAlbumsFragment(): Fragment? =
            LocalCompilationAlbumsFragment.newInstance()

        private fun createArtistDetailFragment(artistId: String?): Fragment? =
            artistId?.let {
                ArtistDetailFragment.newInstance(ArtistDetailBundle(artistId = it))
            }

        private fun createDownloadedArtistFragment(artistId: String?): Fragment? =
            artistId?.let {
                DownloadedArtistDetailFragment.newInstance(DownloadedArtistDetailBundle(it))
            }

        private fun createLocalArtistFragment(artistMediaId: String?, artistName: String): Fragment? =
            artistMediaId?.let {
                LocalArtistDetailFragment.newInstance(LocalArtistDetailBundle(it, artistName))
            }

        /**
         * Builds the same artist detail screen as createArtistDetailFragment, so station artists
         * and normal artists open the same page.
         */
        private fun createStationArtistFragment(artistId: String?): Fragment? =
            artistId?.let {
                ArtistDetailFragment.newInstance(ArtistDetailBundle(artistId = it))
            }

        /**
         * Takes no id; the comment-ranking source always maps to this screen.
         */
        private fun createCommentRankedTracksFragment(): Fragment =
            CommentRankedTracksFragment.newInstance()

        /**
         * The only public factory. The id string is resolved with GenreId.findById; a null id, or
         * one that matches no GenreId, gives null. fetchGenreFragment turns that null into an
         * empty Maybe, so an unrecognised genre opens nothing.
         */
        fun createGenreFragment(genreId: String?): Fragment? {
            return genreId?.let {
                GenreId.findById(it)?.let { genre ->
                    GenreDetailFragment.newInstance(GenreDetailBundle(genre))
                }
            }
        }
    }
}
