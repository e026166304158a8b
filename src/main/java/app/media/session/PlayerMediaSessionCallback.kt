/*
 * Turns media session callbacks (transport controls, play requests by media id or search, queue
 * skips and custom actions) into Rx Completables from the injected player use cases, and
 * subscribes to them. The latest player queue and player state are cached by subscribePlayerStates
 * and read by the play/pause checks, search playback, queue skips and current-track commands.
 * Until that is called, onPlay and onPause do nothing, queue skips are ignored, and search
 * playback skips its pause step. Transport controls drop their errors, while play and favorite
 * commands report errors through the optional Listener. release stops caching and detaches the
 * listener.
 */
package app.media.session

import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import app.favorite.sync2.FavoriteTrackSource
import app.favorite.sync2.FavoriteTrackSyncer
import app.foryou.sync.ForYouContentsSyncFactory
import app.foryou.target.ForYouContentTargetType
import app.home.section.Market
import f.a.e.playlist.PlaylistType
import app.player.queue.AlbumPlayer3
import app.player.queue.CompletableAction2
import app.player.queue.CompletableAction3
import app.player.queue.CompletableProvider
import app.player.queue.DownloadedTrackPlayer
import app.player.queue.FavoriteTrackPlaybackStarter
import app.player.queue.ForYouPlayer
import app.player.queue.MediaPlayCommand
import app.player.queue.MyPlaylistSortedPlayer
import app.player.queue.PlayAction
import app.player.queue.PlayPlaylist
import app.player.queue.PlaybackStarter
import app.player.queue.PlayerAction
import app.player.queue.PlaylistAtIndexCommand
import app.player.queue.PlaylistTrackPlayer2
import app.player.queue.PositionPlayer
import app.player.queue.ResumePauseToggle2
import app.player.queue.SeekPlayback
import app.player.queue.SimpleActionInvoker
import app.player.queue.SkipToNextSource
import app.player.queue.TrackPlayer
import app.playback.provider.PlayerQueueSource
import app.playback.provider.PlayerStatesSource
import app.genre.sync.syncer.GenreContentSyncer
import app.browse.content.GenreTitleResolver
import app.sortsetting.DownloadedTrackSortProvider
import app.sortsetting.FavoriteTrackSortProvider
import app.sortsetting.MyPlaylistSortProvider
import app.voice.search.VoiceCommandPlayer

import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.common.util.isTvDevice
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.media_player.dto.PlayerQueue
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Construction subscribes to nothing. Each dependency is called only when a matching callback or
 * command runs.
 */
class PlayerMediaSessionCallback(
    private val context: Context,
    private val observePlayerQueue: PlayerQueueSource,
    private val observePlayerStates: PlayerStatesSource,
    private val toggleResumePauseActivePlayer: ResumePauseToggle2,
    private val skipToNextActivePlayer: SkipToNextSource,
    private val rewindOrSkipToPrevActivePlayer: CompletableProvider,
    private val seekToPositionActivePlayer: SeekPlayback,
    private val skipToTrackActivePlayer: PositionPlayer,
    private val stopPlayingActivePlayer: PlayerAction,
    private val rotateShuffleMode: CompletableAction3,
    private val rotateRepeatMode: CompletableAction2,
    private val playRadioByTrackId: AlbumPlayer3,
    private val addFavoriteByTrackId: FavoriteTrackSyncer,
    private val deleteFavoriteByTrackId: FavoriteTrackSource,
    private val syncForYouContents: ForYouContentsSyncFactory,
    private val playForYouContents: ForYouPlayer,
    private val playNewReleasePlaylists: PlaylistAtIndexCommand,
    private val playFocusPlaylists: PlaylistTrackPlayer2,
    private val playEssentialsPlaylists: MediaPlayCommand,
    private val playRankingPlaylistById: PlayAction,
    private val playTopSongPlaylistById: PlayPlaylist,
    private val observeMyPlaylistSortCondition: MyPlaylistSortProvider,
    private val playMyPlaylists: MyPlaylistSortedPlayer,
    private val getStationIdByGenreIdAndAudienceType: GenreTitleResolver,
    private val syncGenreContentById: GenreContentSyncer,
    private val playRadioByGenreStationId: TrackPlayer,
    private val observeFavoriteTrackSortCondition: FavoriteTrackSortProvider,
    private val playFavoriteTracks: FavoriteTrackPlaybackStarter,
    private val observeDownloadedTrackSortCondition: DownloadedTrackSortProvider,
    private val playDownloadedTracks: DownloadedTrackPlayer,
    private val playLocalAllTracks: SimpleActionInvoker,
    private val playTrackPlaybackHistories: PlaybackStarter,
    private val playFromSearchDelegate: VoiceCommandPlayer,
) : MediaSessionCompat.Callback() {

    // Chains that subscribe on Schedulers.io() can call these methods on a background thread.
    // onSearchStationStarted fires before a station lookup or track radio starts.
    // onLoadingFinished fires only after a favorite add or delete succeeds.
    interface Listener {
        fun onSearchStationStarted()
        fun onLoadingFinished()

        fun onError(throwable: Throwable)
    }

    // Both caches are written only by the subscribePlayerStates subscriptions and reset by
    // release. They stay null before the first emission, and null reads make the state checks
    // below fall through.
    private var playerQueue: PlayerQueue? = null
    private var playerState: PlayerState? = null
    // Tracks only the two cache subscriptions, so clearing it leaves started playback commands
    // running.
    private val compositeDisposable = CompositeDisposable()

    // Every notification uses a safe call, so while this is null, outcomes and errors are silently
    // dropped.
    var listener: Listener? = null

    // Calling this twice adds a second pair of subscriptions that write the same fields. An error
    // is only logged and ends that stream, so the cache keeps its last value from then on.
    fun subscribePlayerStates() {
        observePlayerQueue()
            .subscribe(
                {
                    playerQueue = it
                },
                {
                    timber.log.Timber.e(it)
                }
            ).also(compositeDisposable::add)

        observePlayerStates()
            .subscribe(
                {
                    // Only the current state is kept from each emission.
                    playerState = it.currentState
                },
                {
                    timber.log.Timber.e(it)
                }
            ).also(compositeDisposable::add)
    }

    // After clear, calling subscribePlayerStates again starts caching anew. Commands started
    // through subscribeWithErrorReport are not tracked here and keep running. Their errors are
    // dropped once the listener is cleared.
    fun release() {
        compositeDisposable.clear()
        playerQueue = null
        playerState = null
        listener = null
    }

    /* control */

    override fun onPlay() {
        // The player exposes only a toggle, so it is invoked only when the state is known and not
        // playing. With a null state, null == false is false and nothing happens, so a play
        // request can never pause playback.
        if (playerState?.isPlaying == false) toggleResumePauseActivePlayer().subscribeWithoutError()
    }

    override fun onPause() {
        // orFalse treats an unknown state as not playing, so a pause request with no cached state
        // does nothing.
        if (playerState?.isPlaying.orFalse()) toggleResumePauseActivePlayer().subscribeWithoutError()
    }

    override fun onSkipToNext() {
        // Like the other transport controls, failures are ignored and the listener is not told.
        skipToNextActivePlayer().subscribeWithoutError()
    }

    override fun onSkipToPrevious() {
        rewindOrSkipToPrevActivePlayer().subscribeWithoutError()
    }

    override fun onSeekTo(pos: Long) {
        // The position from the session is passed on unchanged.
        seekToPositionActivePlayer.seekToPosition(pos).subscribeWithoutError()
    }

    override fun onStop() {
        stopPlayingActivePlayer().subscribeWithoutError()
    }

    /* play */

    override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
        timber.log.Timber.i("onPlayFromMediaId by $mediaId / ${extras?.getString("media_playlist_type_id")}")
        // A null mediaId stops every playlist type, including ones whose branch never reads it,
        // such as FOR_YOU.
        mediaId ?: return
        // Each branch only builds a Completable, and the trailing subscribeWithErrorReport starts
        // it. If extras, the key or a matching type is missing, the else branch yields null and
        // nothing is started.
        when (extras?.getString("media_playlist_type_id")?.let { PlaylistType.findByIdentifier(it) }) {
            PlaylistType.FOR_YOU -> playForYouContentsAutomatically()
            PlaylistType.NEW_MUSIC -> playNewReleasePlaylists.playPlaylistFromIndex(mediaId, null, null, null)
            PlaylistType.FOCUS_PLAYLIST -> playFocusPlaylists.playWithIndex(mediaId, null, null, null)
            PlaylistType.ESSENTIALS_PLAYLIST -> playEssentialsPlaylists.playFromPlaylist(mediaId, null, null, null)
            PlaylistType.RANKING_PLAYLIST -> playRankingPlaylistById.play(mediaId, null, null, null)
            PlaylistType.TOP_SONG_PLAYLIST -> playTopSongPlaylistById.playPlaylist(mediaId, null)
            // MY_PLAYLIST uses both mediaId and extras, while GENRE_STATION reads only extras.
            PlaylistType.MY_PLAYLIST -> playMyPlaylistFromExtras(mediaId, extras)
            PlaylistType.GENRE_STATION -> playGenreStationFromExtras(extras)
            PlaylistType.FAVORITE_TRACKS -> playFavoriteTracksAll()
            PlaylistType.DOWNLOADED_TRACKS -> playDownloadedTracksAll()
            PlaylistType.LOCAL_TRACKS -> playLocalAllTracks.invoke()
            PlaylistType.PLAY_HISTORY_TRACKS -> playTrackPlaybackHistories.playFromStart(null)
            else -> null
        }?.subscribeWithErrorReport()
    }

    // If something is playing, it is toggled to pause first and the search playback is chained
    // after that step. Failures from either step reach listener.onError.
    override fun onPlayFromSearch(query: String?, extras: Bundle?) {
        timber.log.Timber.i("onPlayFromSearch $query : ${extras?.getString("android.intent.extra.focus")}")
        (if (playerState?.isPlaying.orFalse()) toggleResumePauseActivePlayer.invoke() else Completable.complete())
            .andLazy { playFromSearchDelegate.playFromSearch(query, extras) }
            .subscribeWithErrorReport()
    }

    // TV devices sync PreferredContentTypes and all others sync AllContentTypes. The default
    // for-you playback is chained after the sync, so a sync failure means nothing plays.
    private fun playForYouContentsAutomatically(): Completable {
        val forYouContentTargetType = if (isTvDevice(context)) {
            ForYouContentTargetType.PreferredContentTypes
        } else {
            ForYouContentTargetType.AllContentTypes
        }
        return syncForYouContents.invoke(ForYouContentsSyncTrigger.PLAY_FROM_AUTO, forYouContentTargetType)
            .andLazy { playForYouContents.playForYouDefault(null) }
    }

    private fun playGenreStationFromExtras(extras: Bundle?): Completable {
        // defer reads the extras at subscription time, which runs on the io scheduler. That makes
        // the onSearchStationStarted call below happen on a background thread.
        return Completable.defer {
            // Without a known genre there is nothing to play
            val genreId = extras?.getString("media_genre_id")?.let { GenreId.findById(it) } ?: return@defer Completable.complete()
            // A missing or unrecognized audience code falls back to Market.GLOBAL. For example,
            // extras with only media_genre_id still play the global station.
            val market = extras.getString("media_audience_type_id")?.let { Market.findByCode(it) } ?: Market.GLOBAL
            listener?.onSearchStationStarted()

            // If no station id is found even after syncing, the Maybe is empty and this completes
            // without playing. onSearchStationStarted has already fired by then, with no later
            // onLoadingFinished.
            getStationId(genreId, market)
                .flatMapCompletable(::playRadioOfGenreStation)
        }.subscribeOn(Schedulers.io())
    }

    // The station id is forwarded with a null second argument.
    private fun playRadioOfGenreStation(stationId: String): CompletableSource {
        return playRadioByGenreStationId.playTrack(stationId, null)
    }

    private fun playMyPlaylistFromExtras(mediaId: String, extras: Bundle?): Completable {
        // firstElement takes only the current sort setting. If the source completes without one,
        // the Maybe is empty and nothing plays.
        return observeMyPlaylistSortCondition()
            .subscribeOn(Schedulers.io())
            .firstElement()
            .map(::withoutFilters)
            .flatMapCompletable { playMyPlaylist(extras, mediaId, it) }
    }

    // Keeps the saved sort order and forces all three filter flags to false, so the saved filters
    // do not narrow what gets played.
    private fun withoutFilters(playlist: MyPlaylistSortSettings.ForPlaylist) =
        MyPlaylistSortSettings.ForPlaylist(
            sortCondition = playlist.sortCondition,
            filterByDownload = false,
            filterByPublic = false,
            filterByPrivate = false
        )

    // The position defaults to 0 both when extras is null and when the key is absent, because
    // Bundle.getInt returns 0 for a missing key.
    private fun playMyPlaylist(extras: Bundle?, mediaId: String, playlist: MyPlaylistSortSettings.ForPlaylist): CompletableSource =
        playMyPlaylists.playSortedMyPlaylistTrack(
            playlist,
            null,
            extras?.getInt("media_my_playlist_position") ?: 0,
            mediaId,
            null,
            null,
            null,
        )

    // Follows the same first-setting-then-play pattern as the favorite and my-playlist paths. An
    // empty setting source plays nothing.
    private fun playDownloadedTracksAll(): Completable {
        return observeDownloadedTrackSortCondition()
            .subscribeOn(Schedulers.io())
            .firstElement()
            .flatMapCompletable(::playDownloadedTracksWith)
    }

    private fun playDownloadedTracksWith(forTrack: DownloadedSortSetting.ForTrack): CompletableSource =
        playDownloadedTracks.playDownloadedTracks(forTrack, null, false, null)

    private fun playFavoriteTracksAll(): Completable {
        return observeFavoriteTrackSortCondition()
            .subscribeOn(Schedulers.io())
            .firstElement()
            .flatMapCompletable(::playFavoriteTracksWith)
    }

    private fun playFavoriteTracksWith(forTrack: FavoriteSortSetting.ForTrack): CompletableSource =
        playFavoriteTracks.playFavoriteTracksShuffled(forTrack, null, false, null)

    /* command */

    fun startRadioFromCurrentTrack() {
        // Without a cached queue or current track id this does nothing. The listener is told
        // before the request is subscribed.
        playerQueue?.currentMediaTrack?.trackId?.let { trackId ->
            listener?.onSearchStationStarted()
            playRadioByTrackId.playAlbum(trackId, null)
                .subscribeWithErrorReport()
        }
    }

    override fun onSkipToQueueItem(id: Long) {
        // The id is treated as a zero-based index into the current playlist. With 5 tracks, range
        // 0..4 accepts id 4 and rejects 5 or -1. With no cached queue, size is 0, the range 0..-1
        // is empty, and every id is ignored.
        val currentQueue = playerQueue
        val size = currentQueue?.currentMediaPlaylist?.mediaTracks?.size ?: 0
        val position = id.toInt()
        // Ignore positions outside the current playlist
        if (position !in 0..size - 1) return
        skipToTrackActivePlayer.playAtPosition(position)
            .subscribeWithErrorReport()
    }

    override fun onCustomAction(action: String?, extras: Bundle?) {
        // An unrecognized action falls to the else branch and does nothing. All three repeat
        // actions, and both shuffle actions, make the same rotate call, so the resulting mode
        // comes from the rotation, not from the action named.
        when (MediaSessionCustomAction.findById(action)) {
            MediaSessionCustomAction.ADD_FAVORITE -> addCurrentTrackToFavorites()
            MediaSessionCustomAction.DELETE_FAVORITE -> deleteCurrentTrackFromFavorites()
            MediaSessionCustomAction.REPEAT_TO_ALL, MediaSessionCustomAction.REPEAT_TO_ONE, MediaSessionCustomAction.REPEAT_TO_NONE -> {
                rotateRepeatMode.invoke().subscribeWithoutError()
            }
            MediaSessionCustomAction.SHUFFLE_TO_ON, MediaSessionCustomAction.SHUFFLE_TO_OFF -> {
                rotateShuffleMode.invoke().subscribeWithoutError()
            }
            MediaSessionCustomAction.RADIO -> startRadioFromCurrentTrack()
            else -> null
        }
    }

    // Nothing happens without a current track id. The subscription is not tracked by
    // compositeDisposable. Success reports onLoadingFinished and failure reports onError.
    fun addCurrentTrackToFavorites() {
        playerQueue?.currentMediaTrack?.trackId?.let { trackId ->
            addFavoriteByTrackId.syncById(trackId)
                .subscribe(
                    { notifyFavoriteAdded() },
                    { notifyFavoriteAddFailed(it) }
                )
        }
    }

    // Mirrors the add path: it needs a current track id and reports success or failure the same
    // way.
    fun deleteCurrentTrackFromFavorites() {
        playerQueue?.currentMediaTrack?.trackId?.let { trackId ->
            deleteFavoriteByTrackId.invoke(trackId)
                .subscribe(
                    { notifyFavoriteDeleted() },
                    { notifyFavoriteDeleteFailed(it) }
                )
        }
    }

    /* function */

    fun getStationId(genreId: GenreId, market: Market): Maybe<String> =
        Maybe
            .fromCallable<String> { findStationIdForGenre(genreId, market) }
            .switchIfEmpty(syncGenreContentById.sync(genreId).andThen(Maybe.fromCallable<String> { findStationIdForGenreFallback(genreId, market) }))

    // getStationId runs this lookup first. A null result makes fromCallable empty, which
    // subscribes the genre sync and then runs the fallback lookup.
    private fun findStationIdForGenre(genreId: GenreId, market: Market): String? =
        getStationIdByGenreIdAndAudienceType.resolveGenreName(genreId, market)

    // Runs only after the sync completes, making the same call again on the refreshed data. A null
    // here leaves getStationId empty, and a sync failure makes it error instead.
    private fun findStationIdForGenreFallback(genreId: GenreId, market: Market): String? =
        getStationIdByGenreIdAndAudienceType.resolveGenreName(genreId, market)

    /* util */

    fun Completable.subscribeWithErrorReport(): Disposable =
        subscribe(
            {},
            { listener?.onError(it) }
        )

    // The add and delete helpers report success the same way, so a listener cannot tell them
    // apart. With a null listener, all four helpers do nothing.
    private fun notifyFavoriteAdded() {
        listener?.onLoadingFinished()
    }

    private fun notifyFavoriteDeleted() {
        listener?.onLoadingFinished()
    }

    private fun notifyFavoriteAddFailed(error: Throwable) {
        listener?.onError(error)
    }

    private fun notifyFavoriteDeleteFailed(error: Throwable) {
        listener?.onError(error)
    }
}
