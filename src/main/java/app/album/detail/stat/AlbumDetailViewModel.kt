/*
 * Drives an album detail screen. On each resume it subscribes to the album, its tracks, its
 * comments, its favorite state, its downloads and the playback state, and copies each emission
 * into data-binding fields. It then starts background syncs of the album, its appeared playlists
 * and its comment section. setUp must run before onResume, because without a bundle onResume
 * returns before subscribing to anything. View callbacks first send a click log and then either
 * start a playback, favorite, comment or download use case, or post a navigation or dialog event.
 * Flags taken from a notification bundle drive a one-time highlight, scroll and autoplay, and the
 * scroll waits until both the sync has ended and the track list has arrived.
 */
package app.album.detail.stat

import androidx.databinding.ObservableBoolean
import app.album.detail.command.AlbumDetailFetcher
import app.album.detail.query.AlbumFetcher
import app.album.detail.query.AlbumDetailFetcherQuery
import app.playlist.source2.AlbumAppearedPlaylistsSource as ObserveAlbumAppearedPlaylistsById
import app.playlist.source.AlbumAppearedPlaylistsSource
import app.comment.sources.CommentActionSource
import app.comment.sources.CommentSource
import app.comment.sources.ReplyDetailSource
import app.comment.sources.ReplyLikesSource
import app.comment.sources.CommentsSource
import app.comment.sources.CommentTargetStatusSource
import app.comment.edit.CommentListSource
import app.comment.edit.CommentTargetStatusSource as ObserveCommentTargetStatusSource
import app.comment.edit.TargetCommentListSource
import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import app.download.content.AlbumCancelCommand
import app.download.content.AlbumDownloadChecker
import app.download.query2.PendingDownloadSource
import app.download.cleanup.AlbumDownloadDeleter
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.favorite.sync2.FavoriteTargetSource
import app.favorite.sync2.FavoriteAlbumSyncTrigger
import favorite.repository.FavoriteAlbumFlowChecker
import app.tutorial.achievement.TutorialSkipAchievementProvider
import app.tutorial.achievement2.MaybeFlagSupplier
import app.tutorial.achievement2.AlbumArtistPlanDialogChecker
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.AlbumAppearedPlayer
import app.player.queue.AlbumPlayer2
import app.player.queue.PlaybackStart
import app.user.session.CurrentUserProvider
import app.comment.reply.CommentSubject
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.ui.transition.TransitionViewRef
import app.error.ErrorViewModel
import app.player.binder.d.FavoriteToastViewModel
import app.player.shuffle.PlaybackUseCaseDispatcher
import app.player.toolbar.title.TitleToolbarViewModel
import app.events.DistinctMutableLiveData
import app.events.SingleLiveEvent
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.download.model.DownloadTarget
import app.playlist.model.PlaylistGroup
import app.playback.track.PlaybackTrack
import f.a.e.i3.user.model.UserRecord
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.combineLatest
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.download.dto.DownloadContentType
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.exception.ApiException
import fm.awa.data.exception.EarphonesDisabledException
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.download.DownloadStatusView
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmList
import java.util.concurrent.TimeUnit

/**
 * Implements AlbumDetailView.Listener, so all view callbacks land here. The constructor parameters
 * are split into three kinds: observe sources that feed the fields in onResume, sync sources that
 * refresh data in the background, and action use cases run from the callbacks.
 */
class AlbumDetailViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val favoriteToastViewModel: FavoriteToastViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val syncAlbumById: AlbumDetailFetcher,
    private val syncAlbumAppearedPlaylistsById: AlbumAppearedPlaylistsSource,
    private val syncCommentTargetStatusByTarget: CommentTargetStatusSource,
    private val syncCommentSectionByTarget: CommentsSource,
    private val observeAlbumById: AlbumFetcher,
    private val observeAlbumDetailById: AlbumDetailFetcherQuery,
    private val observeAlbumAppearedPlaylistsById: ObserveAlbumAppearedPlaylistsById,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeFavoriteByAlbumId: FavoriteAlbumFlowChecker,
    private val observePendingDownloadByContent: PendingDownloadSource,
    private val observeMe: CurrentUserProvider,
    private val observeIsCommentFeatureDiscover: MaybeFlagSupplier,
    private val observeCommentTargetStatusByTarget: ObserveCommentTargetStatusSource,
    private val observeCommentsByTarget: CommentListSource,
    private val observeCommentsPagingStatByTarget: TargetCommentListSource,
    private val addFavoriteByAlbumId: FavoriteTargetSource,
    private val deleteFavoriteByAlbumId: FavoriteAlbumSyncTrigger,
    private val playAlbumById: AlbumPlayer2,
    private val playAlbumAppearedPlaylistsById: AlbumAppearedPlayer,
    private val toggleResumePause: PlaybackStart,
    private val cancelDownloadAlbumById: AlbumCancelCommand,
    private val downloadAlbumById: AlbumDownloadChecker,
    private val shouldShowAlbumContainsNotArtistPlansTrackDialog: AlbumArtistPlanDialogChecker,
    private val deleteDownloadedAlbumById: AlbumDownloadDeleter,
    private val markCommentFeatureDiscover: TutorialSkipAchievementProvider,
    private val likeCommentById: CommentSource,
    private val unlikeCommentById: CommentActionSource,
    private val dislikeCommentById: ReplyDetailSource,
    private val undislikeCommentById: ReplyLikesSource,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction,
    private val playbackUseCaseSwitcher: PlaybackUseCaseDispatcher
) : ViewModel(), LifecycleAware, AlbumDetailView.Listener {

    // Null until setUp runs. Every callback that needs the album id returns early while it is
    // null, so callbacks before setUp do nothing except, in some handlers, send their click log.
    private var bundle: AlbumDetailBundle? = null

    // These three flags are set only by setUp when fromNotification is true, and each is cleared
    // the first time it is consumed. Each effect therefore happens at most once per setUp, even
    // across repeated resumes.
    private var shouldScrollToTrack: Boolean = false
    private var shouldHighlightTrack: Boolean = false
    private var shouldPlayTrack: Boolean = false

    // Holds only the comment-feature subscription started from the favorite observer. It is
    // replaced on every resume and disposed in onPause, so that subscription never outlives the
    // resumed state.
    private var lifecycleDisposable: CompositeDisposable? = null
    // The current comment-feature subscription, kept separately so the next favorite emission can
    // dispose it before deciding whether to start a new one.
    private var commentFeatureDisposable: Disposable? = null

    // Binding fields written by the subscriptions in onResume, except mediaPlaylistTypeLiveData
    // and entityImageRequestLiveData, which setUp fills from the bundle.
    // isCommentFeatureDiscoverLiveData starts true and keeps its last value while the album is not
    // a favorite.
    val albumStatusLiveData = ObservableField<AlbumDetailCache>()
    val albumDetailLiveData = ObservableField<AlbumAppearedPlaylistsCache>()
    val albumTracksLiveData = ObservableField<RealmList<PlaybackTrack>>()
    val entityImageRequestLiveData = DistinctMutableLiveData<EntityImageRequest.ForAlbum>()
    val meLiveData = ObservableField<UserRecord>()
    val isCommentFeatureDiscoverLiveData = ObservableBoolean(true)
    val commentTargetLiveData = ObservableField<CommentTarget>()
    val commentSectionStatusLiveData = ObservableField<CommentModeration>()
    val commentsLiveData = ObservableField<CommentWithTopReplies>()
    val commentsPagingStatLiveData = ObservableField<PagingInfo>()
    val albumAppearedPlaylistsLiveData = ObservableField<PlaylistGroup>()
    val isFavoriteLiveData = ObservableBoolean(false)
    val mediaPlayingStateLiveData = ObservableField<MediaPlayingState>()
    val downloadedContentStatusLiveData = ObservableField<DownloadedContentChecker>()
    val targetTrackIdLiveData = ObservableField<String>()
    val isLikedLiveData = ObservableBoolean(false)
    val pendingDownloadLiveData = ObservableField<DownloadTarget>()
    val mediaPlaylistTypeLiveData = ObservableField<MediaPlaylistType>()
    val miniPlayerState = ObservableField<MiniPlayerState>()

    val navigationEvent = SingleLiveEvent<NavigationAction>()
    val dialogEvent = SingleLiveEvent<AlbumDetailDialog>()

    override val disposableObserver by disposables()

    // Signals that the album sync has terminated, whether it succeeded or failed. As a
    // PublishProcessor it does not replay, so only emissions after the scroll pipeline subscribes
    // count.
    private val syncEndProcessor: io.reactivex.rxjava3.processors.PublishProcessor<Unit> = io.reactivex.rxjava3.processors.PublishProcessor.create()
    // Signals each emission of album detail. Together with syncEndProcessor it gates the scroll to
    // the highlighted track.
    private val contentEmittedProcessor: io.reactivex.rxjava3.processors.PublishProcessor<Unit> = io.reactivex.rxjava3.processors.PublishProcessor.create()

    init {
        // The toolbar starts fully transparent, and onScrolled raises its alpha as the content
        // scrolls.
        titleToolbarViewModel.setAlpha(0F)
    }

    // Call before onResume. When fromNotification is false the flags keep their current values,
    // which are false unless an earlier setUp set them, so a plain open neither scrolls,
    // highlights nor autoplays.
    fun setUp(bundle: AlbumDetailBundle, fromNotification: Boolean) {
        this.bundle = bundle
        if (fromNotification) {
            // A null or empty highlightTrackId yields false; for example, "" gives isNotEmpty
            // false, and null gives null, which orFalse turns into false.
            shouldScrollToTrack = bundle.highlightTrackId?.isNotEmpty().orFalse()
            shouldHighlightTrack = shouldScrollToTrack
            shouldPlayTrack = bundle.autoPlay
        }
        mediaPlaylistTypeLiveData.set(bundle.mediaPlaylistType)
        entityImageRequestLiveData.set(bundle.albumImageForAnimation)
    }

    override fun onPause() {
        super.onPause()
        // Disposes only the comment-feature subscription. The subscriptions added to the
        // disposables passed into onResume are not touched here.
        lifecycleDisposable?.dispose()
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
        // Created before the bundle check, so onPause always has a fresh container to dispose even
        // when no bundle is set.
        lifecycleDisposable = CompositeDisposable()
        val albumId = bundle?.albumId ?: return

        // The highlight is shown on the first resume only. Every later resume sets the target
        // track id to null, which clears the highlight.
        if (shouldHighlightTrack) {
            shouldHighlightTrack = false
            targetTrackIdLiveData.set(bundle?.highlightTrackId)
        } else {
            targetTrackIdLiveData.set(null)
        }
        val target = CommentTarget.ForAlbum(albumId)
        commentTargetLiveData.set(target)

        // 同期完了と詳細の反映を待ってから、対象トラックまでスクロールする
        disposables.addAll(
            syncEndProcessor.onBackpressureLatest()
                .combineLatest(contentEmittedProcessor.onBackpressureLatest())
                .map { Unit }
                .filter { shouldScrollToTrack }
                .debounce(10L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ scrollToTrackIfNeeded() }, { timber.log.Timber.d(it) })
        )
        // The observers below each take the first element of their emission, so an empty result
        // stores null in the field.
        disposables.addAll(
            observeAlbumById.getAlbum(albumId)
                .subscribe({
                    val album = it.firstOrNull()
                    // A deleted album opens the not-available flow instead of updating the fields.
                    // An empty result gives a null album, which is not treated as deleted, so null
                    // is stored and the toolbar title is set to null.
                    if (album?.deleted.orFalse()) {
                        handleNotAvailable()
                    } else {
                        albumStatusLiveData.set(album)
                        titleToolbarViewModel.setTitle(album?.title)
                    }
                }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeAlbumDetailById.getAlbumDetail(albumId)
                .subscribe({
                    albumDetailLiveData.set(it.firstOrNull())
                    albumTracksLiveData.set(it.firstOrNull()?.playlists)
                    // Feeds the scroll gate on every detail emission, both cached and synced, but
                    // the scroll itself runs only once because scrollToTrackIfNeeded clears its
                    // flag.
                    contentEmittedProcessor.onNext(Unit)
                    // Autoplay from a notification runs on the first detail emission after setUp.
                    // It passes shouldHeadsetOn = true, so playAlbum can turn an
                    // EarphonesDisabledException into the Closed dialog.
                    if (shouldPlayTrack) {
                        shouldPlayTrack = false
                        playAlbum(true)
                    }
                }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeMe.invoke()
                .subscribe({
                    meLiveData.set(it.firstOrNull())
                }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeCommentTargetStatusByTarget.observeStatus(target)
                .subscribe({
                    commentSectionStatusLiveData.set(it.firstOrNull())
                }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeCommentsByTarget.observeComments(target)
                .subscribe({
                    commentsLiveData.set(it.firstOrNull())
                }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeCommentsPagingStatByTarget.observeTargetComments(target)
                .subscribe({
                    commentsPagingStatLiveData.set(it.firstOrNull())
                }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeAlbumAppearedPlaylistsById.getAlbumAppearedPlaylists(albumId)
                .subscribe({
                    albumAppearedPlaylistsLiveData.set(it.firstOrNull())
                }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeFavoriteByAlbumId.invoke(albumId)
                .subscribe({ isFavorite ->
                    isFavoriteLiveData.set(isFavorite)
                    // お気に入り登録済みの場合のみ、コメント機能の案内状態を監視する
                    commentFeatureDisposable?.dispose()
                    // For example, a change from favorite to not favorite disposes the running
                    // subscription and starts none. The binding field then keeps the last value it
                    // received.
                    if (isFavorite) {
                        // Added to lifecycleDisposable rather than to disposables, so onPause
                        // stops it.
                        commentFeatureDisposable = observeIsCommentFeatureDiscover()
                            .subscribe({ isCommentFeatureDiscoverLiveData.set(it) }, errorHandlerViewModel::notifyError)
                            .also { lifecycleDisposable?.add(it) }
                    }
                }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeMiniPlayerState()
                .subscribe({
                    miniPlayerState.set(it)
                }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe({
                    mediaPlayingStateLiveData.set(it)
                }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeDownloadedContentChecker()
                .subscribe({
                    downloadedContentStatusLiveData.set(it)
                }, errorHandlerViewModel::notifyErrorAsBackground)
        )
        disposables.addAll(
            observePendingDownloadByContent.observePendingDownload(albumId, DownloadContentType.ALBUM)
                .subscribe({
                    pendingDownloadLiveData.set(it.firstOrNull())
                }, errorHandlerViewModel::notifyError)
        )
        // The album sync is not added to any disposable container, so pausing does not cancel it.
        // doOnTerminate fires on both success and error, so the scroll gate opens even when the
        // sync fails.
        syncAlbumById.fetchAlbumDetail(albumId)
            .doOnTerminate { syncEndProcessor.onNext(Unit) }
            .subscribe({}, {
                // A not-found ApiException means the album no longer exists, so it takes the same
                // path as a deleted album rather than a generic error.
                if ((it as? ApiException)?.isNotFound.orFalse()) {
                    handleNotAvailable()
                } else {
                    errorHandlerViewModel.notifyError(it)
                }
            })
            .dontDispose()
        // The remaining syncs only refresh data in the background; their results reach the fields
        // through the observers above.
        syncAlbumAppearedPlaylistsById.observeAlbumAppearedPlaylists(albumId)
            .subscribeWithHandler(errorHandlerViewModel)
        syncCommentTargetStatusByTarget.load(target)
            .subscribeWithHandler(errorHandlerViewModel)
        syncCommentSectionByTarget.refresh(target)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Posts the NotAvailable dialog for the current album. When the bundle asks for it, the album
    // is also removed from favorites, and any failure of that removal is ignored.
    fun handleNotAvailable() {
        val bundle = bundle ?: return
        dialogEvent.dispatchValue(AlbumDetailDialog.NotAvailable(bundle.albumId))
        if (bundle.deleteFavoriteOnNotAvailable) {
            deleteFavoriteByAlbumId.syncById(bundle.albumId).subscribeWithoutError()
        }
    }

    override fun onScrolled(scrollY: Int, threshold: Int) {
        // The threshold is passed through unchanged, so the scroll-to-alpha mapping lives in the
        // toolbar view model.
        titleToolbarViewModel.updateAlpha(scrollY, threshold)
    }

    override fun onTrackClick(
        playlistId: String,
        position: Int,
        image: EntityImageRequest.ForPlaylist?,
        refs: List<TransitionViewRef>
    ) {
        // The click log is sent before the bundle check, so it goes out even when no album id is
        // available.
        sendClickLog(ClickFactorContent.AlbumDetailAppearsPlaylists(position, playlistId))
            .subscribeWithoutError()
        val albumId = bundle?.albumId ?: return
        // The playlist detail opens in the context of this album's appeared playlists, with the
        // tapped position and playlist id, so playback started there keeps that context.
        navigationEvent.dispatchValue(
            NavigationAction.ToPlaylistDetail(
                playlistId,
                MediaPlaylistType.AlbumAppearedPlaylist(albumId),
                PlaybackUseCaseBundle.ForAlbumAppearedPlaylist(albumId, position, playlistId),
                image,
                refs
            )
        )
    }

    override fun onPlay(playlistId: String, position: Int, playState: PlayPauseButton.PlayState) {
        // The same LogId is passed to the click log and to the playback call, so both share one
        // id.
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.AlbumDetailAppearsPlaylistsPlayback(position, playlistId), logId)
            .subscribeWithoutError()
        val albumId = bundle?.albumId ?: return
        // The when expression yields the use-case result of whichever branch runs, and that result
        // is subscribed once below. TO_PLAY starts the tapped playlist at its position; any other
        // state toggles resume/pause.
        when (playState) {
            PlayPauseButton.PlayState.TO_PLAY -> {
                playAlbumAppearedPlaylistsById.playTrackInPlaylist(albumId, position, playlistId, null, null, logId)
            }
            else -> {
                toggleResumePause()
            }
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onMenuClick() {
        val albumId = bundle?.albumId ?: return
        sendClickLog(ClickFactorContent.AlbumDetailTopMenu(albumId))
            .subscribeWithoutError()
        dialogEvent.dispatchValue(AlbumDetailDialog.AlbumMenu(albumId))
    }

    override fun onDetailClick() {
        val albumId = bundle?.albumId ?: return
        sendClickLog(ClickFactorContent.AlbumDetailTopCaption(albumId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(NavigationAction.ToAlbumDescription(albumId))
    }

    override fun onTitleClicked() {
        val albumId = bundle?.albumId ?: return
        sendClickLog(ClickFactorContent.AlbumDetailTopTitle(albumId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(NavigationAction.ToAlbumDescription(albumId))
    }

    override fun onAlbumClick(request: EntityImageRequest?) {
        val albumId = bundle?.albumId ?: return
        // A null image request does nothing at all, not even the click log.
        if (request == null) return
        sendClickLog(ClickFactorContent.AlbumDetailTopImage(albumId))
            .subscribeWithoutError()
        dialogEvent.dispatchValue(AlbumDetailDialog.FullScreenImage(albumId, request))
    }

    override fun onArtistClicked() {
        val albumId = bundle?.albumId ?: return
        // The artist id comes from the album most recently stored by the album observer. Before
        // the album loads, or when it has no owner id, the tap sends no log and does not navigate.
        val artistId = albumStatusLiveData.get()
            ?.ownerInfo
            ?.getId()
            ?: return
        sendClickLog(ClickFactorContent.AlbumDetailTopArtist(albumId, artistId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(
            NavigationAction.ToArtistDetail(artistId)
        )
    }

    override fun onSeeAllCommentsClicked() {
        val albumId = bundle?.albumId ?: return
        sendClickLog(ClickFactorContent.AlbumDetailCommentSeeAll)
            .subscribeWithoutError()
        navigationEvent.dispatchValue(
            NavigationAction.ToComments(
                CommentTarget.ForAlbum(albumId)
            )
        )
    }

    fun onCommentInputClicked() {
        val albumId = bundle?.albumId ?: return
        sendClickLog(ClickFactorContent.AlbumDetailCommentInput)
            .subscribeWithoutError()
        navigationEvent.dispatchValue(
            NavigationAction.ToComments(
                CommentTarget.ForAlbum(albumId), toInput = true
            )
        )
    }

    // The isPlaying argument picks both the log content (pause or start) and, together with
    // isCurrentMedia, the action taken.
    override fun onPlayingToggled(isPlaying: Boolean) {
        val bundle = bundle ?: return
        val logId = LogId()
        val media = mediaPlayingStateLiveData.get()
        val content = if (isPlaying) {
            ClickFactorContent.AlbumDetailTopPlaybackPause(bundle.albumId)
        } else {
            ClickFactorContent.AlbumDetailTopPlaybackStart(bundle.albumId)
        }
        sendPlaybackClickLog.logClickFactor(content, logId)
            .subscribeWithoutError()
        // True only when the playing media is this album in the bundle's playlist type; with no
        // playing state the result is false.
        val isCurrentMedia = media?.isPlayingPlaylist(bundle.albumId, bundle.mediaPlaylistType).orFalse()

        // For example, if the button shows not playing while another playlist is current, both
        // conditions hold and the album starts from the bundle with no track chosen. If this album
        // is current, or the button shows playing, the call only toggles resume/pause.
        if (!isPlaying && !isCurrentMedia) {
            playbackUseCaseSwitcher.playByBundle(bundle.playbackUseCaseBundle, null, null, false, logId)
                .subscribeWithHandler(errorHandlerViewModel)
        } else {
            toggleResumePause()
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onTrackClicked(trackId: String, position: Int) {
        trackId ?: return
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.AlbumDetailTracks(position, trackId), logId)
            .subscribeWithoutError()
        val bundle = bundle ?: return
        // Starts the bundle's playback use case at the tapped track id and position, using the
        // same LogId as the click log.
        playbackUseCaseSwitcher.playByBundle(bundle.playbackUseCaseBundle, trackId, position, false, logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onTrackMenuClicked(trackId: String, position: Int) {
        trackId ?: return
        sendClickLog(ClickFactorContent.AlbumDetailTracksMenu(position, trackId))
            .subscribeWithoutError()
        val albumId = bundle?.albumId ?: return
        dialogEvent.dispatchValue(AlbumDetailDialog.TrackMenu(albumId, trackId))
    }

    fun onTopCommentClicked() {
        val albumId = bundle?.albumId ?: return
        sendClickLog(ClickFactorContent.AlbumDetailTopComment(albumId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(
            NavigationAction.ToComments(
                CommentTarget.ForAlbum(albumId)
            )
        )
    }

    override fun onClick() {
        val albumId = bundle?.albumId ?: return
        sendClickLog(ClickFactorContent.AlbumDetailFavoriteCount)
            .subscribeWithoutError()
        navigationEvent.dispatchValue(NavigationAction.ToFavoritedUsers(albumId))
    }

    // isFavorite is the requested new state; onFavoriteClick passes the negation of the current
    // field. true adds the favorite and false removes it.
    override fun onFavoriteChanged(isFavorite: Boolean) {
        val albumId = bundle?.albumId ?: return
        val content = if (isFavorite) {
            ClickFactorContent.AlbumDetailTopFavoriteOff(albumId)
        } else {
            ClickFactorContent.AlbumDetailTopFavoriteOn(albumId)
        }
        sendClickLog(content)
            .subscribeWithoutError()
        if (isFavorite) {
            addFavoriteByAlbumId(albumId)
        } else {
            deleteFavoriteByAlbumId.syncById(albumId)
        }.doOnComplete {
            // The toast appears only after the add or remove completes, and it carries the same
            // requested state.
            favoriteToastViewModel.postFavorite(isFavorite)
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDownloadStatusClick(status: DownloadStatusView.DownloadStatus) {
        val albumId = bundle?.albumId ?: return

        // Any status other than DOWNLOADING or END, including the NONE passed by onDownloadClick,
        // is logged and handled as downloadable.
        val content = when (status) {
            DownloadStatusView.DownloadStatus.DOWNLOADING -> ClickFactorContent.AlbumDetailTopDownloadDownloading(albumId)
            DownloadStatusView.DownloadStatus.END -> ClickFactorContent.AlbumDetailTopDownloadDownloaded(albumId)
            else -> ClickFactorContent.AlbumDetailTopDownloadDownloadable(albumId)
        }
        sendClickLog(content)
            .subscribeWithoutError()

        when (status) {
            DownloadStatusView.DownloadStatus.DOWNLOADING -> {
                // A tap while downloading cancels the album download.
                cancelDownloadAlbumById.downloadTrack(albumId)
                    .subscribeWithHandler(errorHandlerViewModel)
            }
            DownloadStatusView.DownloadStatus.END -> {
                // A finished download only posts the Empty dialog here; deleteDownloadedAlbum is a
                // separate entry point.
                dialogEvent.dispatchValue(AlbumDetailDialog.Empty)
            }
            else -> {
                // Runs checkAlbum first and then the dialog check, which is built lazily only
                // after checkAlbum completes. The Loading dialog is posted only when that check
                // emits true. Like the album sync, this chain is not added to a disposable
                // container.
                downloadAlbumById.checkAlbum(albumId)
                    .andLazySingle { shouldShowAlbumContainsNotArtistPlansTrackDialog.shouldShowDialog2(albumId) }
                    .subscribe({
                        if (it) {
                            dialogEvent.dispatchValue(AlbumDetailDialog.Loading)
                        }
                    }, errorHandlerViewModel::notifyError)
                    .dontDispose()
            }
        }
    }

    // Removes this album's downloaded content; errors go to the shared error handler.
    fun deleteDownloadedAlbum() {
        val albumId = bundle?.albumId ?: return
        deleteDownloadedAlbumById.deleteAlbum(albumId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onUserNameClick(commentId: String, userId: String, position: Int) {
        sendClickLog(ClickFactorContent.AlbumDetailCommentsUser(position, commentId, userId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(NavigationAction.ToUserProfile(userId))
    }

    override fun onTargetClick(commentId: String, target: CommentTarget, position: Int) {
        sendClickLog(ClickFactorContent.AlbumDetailCommentsMenu(position, commentId))
            .subscribeWithoutError()
        dialogEvent.dispatchValue(AlbumDetailDialog.CommentMenu(commentId, target))
    }

    override fun onReplyClick(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.AlbumDetailCommentsLikeList(position, commentId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(NavigationAction.ToCommentLikesUsers(commentId))
    }

    override fun onUserImageClick(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.AlbumDetailComments(position, commentId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(
            NavigationAction.ToCommentDetail(commentId)
        )
    }

    override fun onLikeToggle(commentId: String, position: Int, isLike: Boolean) {
        sendClickLog(if (isLike) ClickFactorContent.AlbumDetailCommentsLikeOff(position, commentId) else ClickFactorContent.AlbumDetailCommentsLikeOn(position, commentId))
            .subscribeWithoutError()

        // true runs likeCommentById and false runs unlikeCommentById; the result of whichever
        // branch runs is subscribed once.
        if (isLike) {
            likeCommentById.fetchComment(commentId)
        } else {
            unlikeCommentById.perform(commentId)
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDislikeToggle(commentId: String, position: Int, isDislike: Boolean) {
        sendClickLog(if (isDislike) ClickFactorContent.AlbumDetailCommentsDislikeOff(position, commentId) else ClickFactorContent.AlbumDetailCommentsDislikeOn(position, commentId))
            .subscribeWithoutError()

        // true runs dislikeCommentById.load and false runs undislikeCommentById.loadReplyLikes,
        // and the selected result is subscribed once.
        if (isDislike) {
            dislikeCommentById.load(commentId)
        } else {
            undislikeCommentById.loadReplyLikes(commentId)
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onReplyThreadClick(commentId: String, commentReplyId: String, position: Int) {
        sendClickLog(ClickFactorContent.AlbumDetailCommentsTopReply(position, commentId, commentReplyId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(
            NavigationAction.ToCommentDetail(commentId, commentReplyId)
        )
    }

    override fun onMenuClick(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.AlbumDetailCommentsOtherReply(position, commentId))
            .subscribeWithoutError()
        // Opens the comment detail with toInput = false, while onMoreClick opens the same screen
        // with toInput = true.
        navigationEvent.dispatchValue(
            NavigationAction.ToCommentDetail(commentId, toInput = false)
        )
    }

    override fun onMoreClick(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.AlbumDetailCommentsReply(position, commentId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(
            NavigationAction.ToCommentDetail(commentId, toInput = true)
        )
    }

    override fun onTargetLinkClick(commentId: String, targetLink: CommentSubject, position: Int) {
        // Album links do nothing, with no log and no navigation. Track links log the linked track
        // id and open that track.
        return when (targetLink) {
            is CommentSubject.AlbumSubject -> return
            is CommentSubject.TrackSubject -> {
                sendClickLog(ClickFactorContent.AlbumDetailCommentsTargetTrack(position, commentId, targetLink.target.trackId))
                    .subscribeWithoutError()
                navigationEvent.dispatchValue(
                    NavigationAction.ToTrackDetail(targetLink.target.trackId)
                )
            }
        }
    }

    fun onCommentFeatureDiscovered() {
        // Records that the comment feature has been discovered; the new value reaches
        // isCommentFeatureDiscoverLiveData through the observer started in onResume.
        markCommentFeatureDiscover()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // The header and view callbacks below have no handler of their own: each goes to the handler
    // above that does the same thing.
    override fun onShareClick() = onMenuClick()

    // Starts playback with shouldHeadsetOn = false, so an EarphonesDisabledException from this
    // path is reported as a normal error rather than as the Closed dialog.
    override fun onPlayClick() = playAlbum(false)

    override fun onDownloadClick() = onDownloadStatusClick(DownloadStatusView.DownloadStatus.NONE)

    // Negates the current favorite field, so the handler receives the state the user is asking
    // for.
    override fun onFavoriteClick() = onFavoriteChanged(!isFavoriteLiveData.get())

    override fun onFavorite() = onFavoriteClick()

    override fun onShare() = onShareClick()

    companion object

    // Clears the flag before looking up the list, so a missing detail or track list still consumes
    // the one-time scroll.
    fun scrollToTrackIfNeeded() {
        if (shouldScrollToTrack) {
            shouldScrollToTrack = false
            albumDetailLiveData.get()?.let {
                // indexOfFirst returns -1 when the highlighted id is not in the list, and that -1
                // is still dispatched as the ScrollToTrack position.
                it.playlists?.let { list ->
                    list.indexOfFirst { track -> track.id == bundle?.highlightTrackId }.let { position ->
                        navigationEvent.dispatchValue(NavigationAction.ScrollToTrack(position))
                    }
                }
            }
        }
    }

    // Plays the album from the bundle, starting at the highlighted track when one is set.
    fun playAlbum(shouldHeadsetOn: Boolean) {
        val bundle = bundle ?: return
        val trackId = bundle.highlightTrackId
        val albumDetail = albumDetailLiveData.get()

        // Null while album detail has not loaded; otherwise the index of highlightTrackId in the
        // list, or -1 when it is absent. For example, with tracks [a, b, c] and highlight b, the
        // position is 1.
        val position: Int? = albumDetail?.playlists
            ?.indexOfFirst { track -> track.id == trackId }
        // No interaction log id is passed. The subscription is not added to a disposable
        // container, so it keeps running after a pause.
        playbackUseCaseSwitcher.playByBundle(
            bundle = bundle.playbackUseCaseBundle,
            trackId = trackId,
            trackIndex = position,
            shouldHeadsetOn = shouldHeadsetOn,
            interactionLogId = null
        )
            .subscribe({}, {
                // When headset playback is required but earphones are disabled, the Closed dialog
                // is shown instead of the generic error.
                if (it is EarphonesDisabledException) {
                    dialogEvent.dispatchValue(AlbumDetailDialog.Closed)
                } else {
                    errorHandlerViewModel.notifyError(it)
                }
            })
            .dontDispose()
    }
}
