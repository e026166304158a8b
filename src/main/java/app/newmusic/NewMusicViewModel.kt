/*
 * Backs the new music screen by mirroring local new-music, attention and new-album data into
 * observable fields and by turning item clicks into click logs, playback commands and one-shot
 * navigation events. `onCreate` syncs the new albums once, and `onStart` attaches observers to
 * every data source before starting the content and attention syncs. Every observer and sync
 * reports its errors to the shared error view model. Retries flow through a processor into a
 * serial load-more chain, and the getters hand the same field instances to the binding layer.
 */
package app.newmusic

import fm.awa.liverpool.ui.new_music.NewMusicBundle
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import app.album.detail.cache.AlbumDetailCache
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.library.model2.MediaItem
import app.library.model2.PlaylistDraft
import app.library.model2.PlaylistItem
import app.library.model2.SectionState
import app.playlist.model.Playlist
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.player.queue.PlaybackStart
import app.player.queue.PlaylistAtIndexCommand
import app.player.queue.PlaylistTrackPlayer3 as PlaylistTrackPlayer
import app.player.queue.PositionPlayer2 as PositionPlayer
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.home.sections.NewAlbumsFetchSource
import app.home.sections.NewAlbumsRefreshSource
import app.home.sections.NewMusicAttentionsSource as NewMusicAttentionsRefreshSource
import app.home.sections.NewMusicContentSource as NewMusicContentRefreshSource
import app.home.sections2.NewAlbumsSource
import app.home.sections2.NewMusicAttentionsSource
import app.home.sections2.NewMusicContentSource
import app.events.DistinctMutableLiveData
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.transition.TransitionViewRef
import app.ui.util.subscribeWithHandler
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.realm.RealmList
import io.realm.RealmResults

/**
 * Each use case arrives through the constructor, so the view model builds no data sources itself.
 * Where two names share a type, the `observe*` parameters are read streams and the `sync*`
 * parameters are completables that refresh what those streams emit.
 */
class NewMusicViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeNewMusicContent: NewMusicContentSource,
    private val syncNewMusicContent: NewMusicContentRefreshSource,
    private val observeNewAlbums: NewAlbumsSource,
    private val syncNewAlbums: NewAlbumsRefreshSource,
    private val syncMoreNewAlbums: NewAlbumsFetchSource,
    private val observeNewMusicAttentions: NewMusicAttentionsSource,
    private val syncNewMusicAttentions: NewMusicAttentionsRefreshSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val playNewReleasePlaylists: PlaylistAtIndexCommand,
    private val playNewReleaseGenrePlaylists: PlaylistTrackPlayer,
    private val playNewAlbums: PositionPlayer,
    private val toggleResumePause: PlaybackStart,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(), LifecycleAware, NewMusicItemListener {

    override val disposableObserver by disposables()
    /**
     * `onRetry` pushes a unit into this processor, and the chain built in `onStart` runs one
     * load-more per request that it accepts. Emissions made before `onStart` subscribes are
     * dropped, because a publish processor has no replay.
     */
    private val loadMoreRequestProcessor = PublishProcessor.create<Unit>()

    /**
     * `bindBundle` writes this header image request, either taken from the bundle or built from
     * the fallback drawable.
     */
    private val imageRequests = DistinctMutableLiveData<EntityImageRequest>()

    /**
     * Each of these fields is filled from the first row of a local query result and is set to null
     * when that result is empty, so bound views must accept null lists.
     */
    private val attentionsLive = ObservableField<RealmList<MediaItem>>()
    private val newPlaylistsLive = ObservableField<RealmList<Playlist>>()
    private val genrePlaylistsLive = ObservableField<RealmList<Playlist>>()
    private val newAlbumsLive = ObservableField<RealmList<AlbumDetailCache>>()
    private val mediaPlayingStateLive = ObservableField<MediaPlayingState>()
    /**
     * This is the only data field exposed directly, with no getter, and it is updated from the
     * mini player state stream in `onStart`.
     */
    val miniPlayerState = ObservableField<MiniPlayerState>()

    /**
     * Carries navigation requests to the screen as single events, so a request is delivered once
     * rather than replayed.
     */
    private val eventRelay = SingleLiveEvent<NewMusicNavigation>()

    /**
     * The toolbar starts fully transparent, and `onPageScrolled` later raises its alpha from the
     * scroll position and offset.
     */
    init {
        titleToolbarViewModel.setTitle(R.string.new_music_title)
        titleToolbarViewModel.setAlpha(0f)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // This album sync runs once per `onCreate`, while the content and attention syncs in
        // `onStart` rerun each time the screen starts.
        syncNewAlbums().subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Each subscription is added to the disposables passed in for this start. Any stream error
        // goes to the error view model, and the observer on that stream stops.
        disposables.add(
            observeMiniPlayerState()
                .subscribe(
                    { state: MiniPlayerState? -> miniPlayerState.set(state) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
        disposables.add(
            observeNewMusicContent()
                .subscribe(
                    { content: RealmResults<PlaylistItem> -> handleNewMusicContent(content) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
        disposables.add(
            observeNewMusicAttentions()
                .subscribe(
                    { content: RealmResults<PlaylistDraft> -> handleNewAttentions(content) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
        disposables.add(
            observeNewAlbums()
                .subscribe(
                    { content: RealmResults<SectionState> -> handleNewAlbums(content) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
        disposables.add(
            observeCurrentMediaPlayingState()
                .subscribe(
                    { state: MediaPlayingState? -> mediaPlayingStateLive.set(state) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
        // These syncs are started only after all observers are attached. They are not added to the
        // start disposables here.
        syncNewMusicContent().subscribeWithHandler(errorHandlerViewModel)
        syncNewMusicAttentions().subscribeWithHandler(errorHandlerViewModel)
        // PublishProcessor fails with MissingBackpressureException when it emits without
        // downstream demand, so onBackpressureLatest holds only the newest pending request. An
        // error from a load is reported without ending this chain, so later retries still load.
        disposables.add(
            loadMoreRequestProcessor
                .onBackpressureLatest()
                .flatMapCompletable({
                    // A `maxConcurrency` of 1 means the processor is asked for only one request at
                    // a time. Example: three retries arriving during a load collapse to the newest
                    // one, so exactly one more load follows.
                    Completable.wrap(loadMoreNewAlbums(it))
                        .doOnError { e -> errorHandlerViewModel.notifyError(e) }
                        .onErrorComplete()
                }, false, 1)
                .subscribeWithHandler(errorHandlerViewModel)
        )
    }

    /**
     * For the first `PlaylistItem`, its `album` items feed the new release playlists and its
     * `artist` items feed the genre playlists. If either part is null, that field is cleared.
     */
    private fun handleNewMusicContent(items: RealmResults<PlaylistItem>) {
        val newContent = items.firstOrNull()
        newPlaylistsLive.set(newContent?.album?.items)
        genrePlaylistsLive.set(newContent?.artist?.items)
    }

    /**
     * Only the first `PlaylistDraft` is read, and an empty result clears the attentions field.
     */
    private fun handleNewAttentions(items: RealmResults<PlaylistDraft>) {
        val newContent = items.firstOrNull()
        attentionsLive.set(newContent?.items)
    }

    /**
     * Only the first `SectionState` is read, and its `sections` list becomes the albums list.
     */
    private fun handleNewAlbums(items: RealmResults<SectionState>) {
        val newContent = items.firstOrNull()
        newAlbumsLive.set(newContent?.sections)
    }

    override fun onAlbumItemClick(captionId: String, position: Int, deepLink: String) {
        // The click log is fire-and-forget, so navigation to the deep link is dispatched whether
        // or not logging succeeds.
        sendClickLog(
                ClickFactorContent.NewMusicAttentions(
                    position,
                    captionId,
                    deepLink
                )
            ).subscribeWithoutError()
        eventRelay.dispatchValue(NewMusicNavigation.ToDeepLink(deepLink))
    }

    override fun onPageScrolled(position: Int, offset: Int) {
        titleToolbarViewModel.updateAlpha(position, offset)
    }

    override fun onAlbumCoverClick(
        sharedElementViewRefs: List<TransitionViewRef>,
        albumId: String,
        position: Int,
        albumImageForAnimation: EntityImageRequest.ForAlbum
    ) {
        // The same position and album ID are sent both to the click log and to the `ForNewAlbums`
        // playback bundle. The detail screen therefore starts from the tapped album.
        sendClickLog(
                ClickFactorContent.NewMusicAlbums(
                    position,
                    albumId
                )
            ).subscribeWithoutError()

        eventRelay.dispatchValue(
            NewMusicNavigation.ToAlbumDetail(
                albumId = albumId,
                mediaPlaylistType = MediaPlaylistType.NewAlbum,
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForNewAlbums(
                    position,
                    albumId
                ),
                imageRequest = albumImageForAnimation,
                sharedElementViewRefs = sharedElementViewRefs
            )
        )
    }

    override fun onTrackPlayButtonClick(
        albumId: String,
        position: Int,
        state: PlayPauseButton.PlayState
    ) {
        // One `LogId` instance is created per tap and passed to both the playback click log and
        // the playback command.
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(
                ClickFactorContent.NewMusicAlbumsPlayback(
                    position,
                    albumId
                ),
                logId
            ).subscribeWithoutError()

        // Only `TO_PLAY` starts playback at the tapped position. Every other button state toggles
        // resume or pause of the current playback, and the chosen completable is subscribed with
        // the error handler.
        when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> {
                playNewAlbums.playAtPosition(position, albumId, null, null, logId)
            }
            else -> toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onAlbumPlayButtonClick(
        playlistId: String,
        position: Int,
        state: PlayPauseButton.PlayState
    ) {
        // This follows the same pattern as the track button, but the click is logged as an
        // all-playlists playback and `TO_PLAY` starts the playlist from an index.
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(
                ClickFactorContent.NewMusicReleasesAllPlaylistsPlayback(position, playlistId),
                logId
            ).subscribeWithoutError()

        when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> {
                playNewReleasePlaylists.playPlaylistFromIndex(playlistId, null, null, logId)
            }
            else -> {
                toggleResumePause()
            }
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onPlaylistPlayButtonClick(
        playlistId: String,
        position: Int,
        state: PlayPauseButton.PlayState
    ) {
        // This follows the same pattern again, with a genre playlist log, and `TO_PLAY` hands the
        // playlist to the genre playlist track player.
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(
                ClickFactorContent.NewMusicReleasesGenrePlaylistsPlayback(position, playlistId),
                logId
            ).subscribeWithoutError()

        when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> {
                playNewReleaseGenrePlaylists.playPlaylistTrack(playlistId, null, null, logId)
            }
            else -> toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onPlaylistItemClick(
        playlistId: String,
        position: Int,
        playlist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        // A short tap opens the playlist as a genre release playlist, with a matching playback
        // bundle built from the playlist ID.
        sendClickLog(
                ClickFactorContent.NewMusicReleasesGenrePlaylists(position, playlistId)
            ).subscribeWithoutError()

        eventRelay.dispatchValue(
            NewMusicNavigation.ToPlaylistDetail(
                playlistId = playlistId,
                mediaPlaylistType = MediaPlaylistType.NewReleaseGenrePlaylist,
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForNewReleaseGenrePlaylist(playlistId),
                imageRequest = playlist,
                sharedElementViewRefs = sharedElementViewRefs
            )
        )
    }

    override fun onPlaylistItemLongClick(
        playlistId: String,
        position: Int,
        playlist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        // The click log is sent before the load check below, so a long press is logged even when
        // no navigation follows.
        sendClickLog(
                ClickFactorContent.NewMusicReleasesAllPlaylists(position, playlistId)
            ).subscribeWithoutError()

        // Navigates only once the new release playlists have been loaded
        val playlistIds = newPlaylistsLive.get()?.map { it.id } ?: return
        // Unlike a short tap, a long press opens the playlist as a new release playlist, with a
        // playback bundle built from the playlist ID.
        eventRelay.dispatchValue(
            NewMusicNavigation.ToPlaylistDetail(
                playlistId = playlistId,
                mediaPlaylistType = MediaPlaylistType.NewReleasePlaylist,
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForNewReleasePlaylists(playlistId),
                imageRequest = playlist,
                sharedElementViewRefs = sharedElementViewRefs
            )
        )
    }

    override fun onAlbumItemLongClick(playlistId: String, position: Int, userId: String) {
        // The log gets the position, playlist ID and user ID, but navigation uses only the user
        // ID.
        sendClickLog(
                ClickFactorContent.NewMusicReleasesAllPlaylistsUser(position, playlistId, userId)
            ).subscribeWithoutError()
        eventRelay.dispatchValue(NewMusicNavigation.ToUserProfile(userId))
    }

    fun bindBundle(bundle: NewMusicBundle?) {
        // A null bundle, or a bundle without a header image request, falls back to the bundled new
        // music drawable.
        imageRequests.set(bundle?.headerImageRequest
            ?: EntityImageRequest.from(
                R.drawable.new_music
            ))
    }

    override fun onRetry() {
        // A retry only queues a request. While a load is running, further retries collapse into
        // one pending request.
        loadMoreRequestProcessor.onNext(Unit)
    }

    /**
     * The unit argument is ignored, and each call starts a fresh fetch of more new albums.
     */
    private fun loadMoreNewAlbums(unit: Unit): CompletableSource {
        return syncMoreNewAlbums()
    }

    /**
     * These getters return the live field instances themselves, so any value set on them is seen
     * by every binding that holds them.
     */
    fun getAlbumsLive(): ObservableField<RealmList<AlbumDetailCache>> {
        return newAlbumsLive
    }

    fun getGenrePlaylistsLive(): ObservableField<RealmList<Playlist>> {
        return genrePlaylistsLive
    }

    fun getPlaylistsLive(): ObservableField<RealmList<Playlist>> {
        return newPlaylistsLive
    }

    fun getAttentionsLive(): ObservableField<RealmList<MediaItem>> {
        return attentionsLive
    }

    fun getEventRelay(): SingleLiveEvent<NewMusicNavigation> {
        return eventRelay
    }

    fun getImageRequests(): DistinctMutableLiveData<EntityImageRequest> {
        return imageRequests
    }

    fun getMediaPlayingState(): ObservableField<MediaPlayingState> {
        return mediaPlayingStateLive
    }
}
