package app.album.detail.stat

import androidx.databinding.ObservableBoolean
import app.album.detail.command.AlbumDetailFetcher
import app.music.client.domain.album.query.AlbumDetailObserver
import app.music.client.domain.album.query.ObserveAlbumDetailById
import app.music.client.domain.appearedplaylist.command.AlbumAppearedPlaylistsSource
import app.music.client.domain.appearedplaylist.query.ObserveAlbumAppearedPlaylistsById
import app.music.client.domain.comment.command.AddCommentReplyDislikeBySelfIdCommand
import app.music.client.domain.comment.command.AddCommentReplyLikeBySelfIdCommand
import app.music.client.domain.comment.command.DeleteCommentReplyDislikeBySelfIdCommand
import app.music.client.domain.comment.command.DeleteCommentReplyLikeBySelfIdCommand
import app.music.client.domain.comment.command.FetchCommentListByTarget
import app.music.client.domain.comment.command.FetchCommentListStatusByTarget
import app.music.client.domain.comment.query.ObserveCommentListByTarget
import app.music.client.domain.comment.query.ObserveCommentListStatusByTarget
import app.music.client.domain.comment.query.ObserveCommentsPagingStatByTarget
import app.music.client.domain.download.command.CancelDownloadForAlbumCommand
import app.music.client.domain.download.command.DownloadAlbumByIdCommand
import app.download.query2.PendingDownloadSource
import app.music.client.domain.downloaded.command.DeleteDownloadedAlbumByIdCommand
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.music.client.domain.favorite.command.AddFavoriteAlbumBySelfIdCommand
import app.music.client.domain.favorite.command.DeleteFavoriteAlbumBySelfIdCommand
import favorite.repository.FavoriteAlbumFlowChecker
import app.music.client.domain.guide.command.MaybeDeliverTutorialSkipAchievement
import app.tutorial.achievement2.MaybeFlagSupplier
import app.music.client.domain.guide.query.ShouldShowAlbumContainsNotArtistPlansTrackDialog
import app.music.client.domain.logging.command.PlaybackSendClickLog
import app.analytics.factory.SendClickLog
import app.music.client.domain.mediaqueue.query.CurrentMediaPlayingSource
import app.miniplayer.query.MiniPlayerStateSource
import app.music.client.domain.playback.command.PlayAlbumAppearedPlaylistByIndexCommand
import app.music.client.domain.playback.command.PlayAlbumByIdCommand
import app.music.client.domain.playback.command.TogglePlayerResumePauseState
import app.user.session.CurrentUserProvider
import app.comment.reply.CommentSubject
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.music.client.ui.common.rx.subscribeWithErrorHandler
import app.music.client.ui.common.sharedelement.SharedElementViewRef
import app.error.ErrorViewModel
import app.player.binder.d.FavoriteToastViewModel
import app.music.client.ui.playback.PlaybackUseCaseSwitcher
import app.player.toolbar.title.TitleToolbarViewModel
import app.music.client.util.ObservableItem
import app.events.SingleLiveEvent
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.music.data.comment.dto.CommentSection
import app.music.data.comment.dto.CommentTargetStatus
import app.music.data.comment.dto.CommentsPagingStat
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
import io.realm.RealmList
import java.util.concurrent.TimeUnit

class AlbumDetailViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val favoriteToastViewModel: FavoriteToastViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val syncAlbumById: AlbumDetailFetcher,
    private val syncAlbumAppearedPlaylistsById: AlbumAppearedPlaylistsSource,
    private val syncCommentTargetStatusByTarget: FetchCommentListStatusByTarget,
    private val syncCommentSectionByTarget: FetchCommentListByTarget,
    private val observeAlbumById: AlbumDetailObserver,
    private val observeAlbumDetailById: ObserveAlbumDetailById,
    private val observeAlbumAppearedPlaylistsById: ObserveAlbumAppearedPlaylistsById,
    private val observeCurrentMediaPlayingState: CurrentMediaPlayingSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeFavoriteByAlbumId: FavoriteAlbumFlowChecker,
    private val observePendingDownloadByContent: PendingDownloadSource,
    private val observeMe: CurrentUserProvider,
    private val observeIsCommentFeatureDiscover: MaybeFlagSupplier,
    private val observeCommentTargetStatusByTarget: ObserveCommentListStatusByTarget,
    private val observeCommentsByTarget: ObserveCommentListByTarget,
    private val observeCommentsPagingStatByTarget: ObserveCommentsPagingStatByTarget,
    private val addFavoriteByAlbumId: AddFavoriteAlbumBySelfIdCommand,
    private val deleteFavoriteByAlbumId: DeleteFavoriteAlbumBySelfIdCommand,
    private val playAlbumById: PlayAlbumByIdCommand,
    private val playAlbumAppearedPlaylistsById: PlayAlbumAppearedPlaylistByIndexCommand,
    private val toggleResumePause: TogglePlayerResumePauseState,
    private val cancelDownloadAlbumById: CancelDownloadForAlbumCommand,
    private val downloadAlbumById: DownloadAlbumByIdCommand,
    private val shouldShowAlbumContainsNotArtistPlansTrackDialog: ShouldShowAlbumContainsNotArtistPlansTrackDialog,
    private val deleteDownloadedAlbumById: DeleteDownloadedAlbumByIdCommand,
    private val markCommentFeatureDiscover: MaybeDeliverTutorialSkipAchievement,
    private val likeCommentById: AddCommentReplyLikeBySelfIdCommand,
    private val unlikeCommentById: DeleteCommentReplyLikeBySelfIdCommand,
    private val dislikeCommentById: AddCommentReplyDislikeBySelfIdCommand,
    private val undislikeCommentById: DeleteCommentReplyDislikeBySelfIdCommand,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: PlaybackSendClickLog,
    private val playbackUseCaseSwitcher: PlaybackUseCaseSwitcher
) : ViewModel(), LifecycleAware, AlbumDetailView.CommentActionListener {

    private var bundle: AlbumDetailBundle? = null

    private var shouldScrollToTrack: Boolean = false
    private var shouldHighlightTrack: Boolean = false
    private var shouldPlayTrack: Boolean = false

    private var lifecycleDisposable: CompositeDisposable? = null

    val albumStatusLiveData = ObservableField<AlbumDetailCache>()
    val albumDetailLiveData = ObservableField<AlbumAppearedPlaylistsCache>()
    val albumTracksLiveData = ObservableField<RealmList<PlaybackTrack>>()
    val entityImageRequestLiveData = ObservableItem<EntityImageRequest.ForAlbum>()
    val meLiveData = ObservableField<UserRecord>()
    // This starts as true and only changes once the comment-feature watch, which runs only for
    // favorites, emits a value.
    val isCommentFeatureDiscoverLiveData = ObservableBoolean(true)
    val commentTargetLiveData = ObservableField<CommentTarget>()
    val commentSectionStatusLiveData = ObservableField<CommentTargetStatus>()
    val commentsLiveData = ObservableField<CommentSection>()
    val commentsPagingStatLiveData = ObservableField<CommentsPagingStat>()
    val albumAppearedPlaylistsLiveData = ObservableField<PlaylistGroup>()
    val isFavoriteLiveData = ObservableBoolean(false)
    val mediaPlayingStateLiveData = ObservableField<MediaPlayingState>()
    val downloadedContentStatusLiveData = ObservableField<DownloadedContentChecker>()
    val targetTrackIdLiveData = ObservableField<String>()
    val isLikedLiveData = ObservableBoolean(false)
    val pendingDownloadLiveData = ObservableField<DownloadTarget>()
    val mediaPlaylistTypeLiveData = ObservableField<MediaPlaylistType>()
    val miniPlayerState = ObservableField<MiniPlayerState>()

    val navigationEvent = SingleLiveEvent<AlbumDetailNavigationEvent>()
    val dialogEvent = SingleLiveEvent<AlbumDetailDialogEvent>()

    override val disposableObserver by disposables()

    private val syncEndProcessor: io.reactivex.rxjava3.processors.PublishProcessor<Unit> = io.reactivex.rxjava3.processors.PublishProcessor.create()
    private val contentEmittedProcessor: io.reactivex.rxjava3.processors.PublishProcessor<Unit> = io.reactivex.rxjava3.processors.PublishProcessor.create()

    init {
        // The toolbar starts fully transparent. onScrollChanged forwards the scroll position and
        // the threshold to it.
        titleToolbarViewModel.setToolbarAlpha(0F)
    }

    // Scroll, highlight and auto-play only apply when opening from a notification. A null or empty
    // trackId disables the scroll and the highlight but not auto-play.
    fun setUp(bundle: AlbumDetailBundle, fromNotification: Boolean) {
        this.bundle = bundle
        if (fromNotification) {
            shouldScrollToTrack = bundle.trackId?.isNotEmpty().orFalse()
            shouldHighlightTrack = shouldScrollToTrack
            shouldPlayTrack = bundle.autoPlay
        }
        mediaPlaylistTypeLiveData.set(bundle.mediaPlaylistType)
        entityImageRequestLiveData.set(bundle.entityImageRequest)
    }

    override fun onPause() {
        super.onPause()
        lifecycleDisposable?.dispose()
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
        lifecycleDisposable = CompositeDisposable()
        val albumId = bundle?.albumId ?: return

        // The highlight is consumed on the first resume. Later resumes post null, so the target
        // track is highlighted only once.
        if (shouldHighlightTrack) {
            shouldHighlightTrack = false
            targetTrackIdLiveData.set(bundle?.trackId)
        } else {
            targetTrackIdLiveData.set(null)
        }
        // The same target instance is shared by the comment observers and the comment syncs below.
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
        disposables.addAll(
            observeAlbumById(albumId)
                .subscribe({
                    val album = it.firstOrNull()
                    // An empty result gives a null album, and orFalse turns that into false. So an
                    // empty list goes down the normal branch and posts a null status and a null
                    // title. Only an album that reports isNotAvailable opens the dialog.
                    if (album?.isNotAvailable.orFalse()) {
                        handleNotAvailable()
                    } else {
                        albumStatusLiveData.set(album)
                        titleToolbarViewModel.setTitle(album?.name)
                    }
                }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeAlbumDetailById(albumId)
                .subscribe({
                    albumDetailLiveData.set(it.firstOrNull())
                    albumTracksLiveData.set(it.firstOrNull()?.tracks)
                    // This fires on every emission, even an empty one, so the scroll pipeline can
                    // run before the tracks are known. scrollToTrackIfNeeded then finds no detail
                    // and quietly drops the scroll.
                    contentEmittedProcessor.onNext(Unit)
                    if (shouldPlayTrack) {
                        // The flag is cleared before playTrack so that later emissions of the same
                        // detail don't start playback again. Auto-play therefore happens at most
                        // once per setUp from a notification.
                        shouldPlayTrack = false
                        // true is passed as shouldHeadsetOn. If playback fails with
                        // EarphonesDisabledException, playTrack asks for confirmation with the
                        // ConfirmToPlay dialog instead of reporting an error.
                        playTrack(true)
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
            observeCommentTargetStatusByTarget(target)
                .subscribe({
                    commentSectionStatusLiveData.set(it.firstOrNull())
                }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeCommentsByTarget(target)
                .subscribe({
                    commentsLiveData.set(it.firstOrNull())
                }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeCommentsPagingStatByTarget(target)
                .subscribe({
                    commentsPagingStatLiveData.set(it.firstOrNull())
                }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeAlbumAppearedPlaylistsById(albumId)
                .subscribe({
                    albumAppearedPlaylistsLiveData.set(it.firstOrNull())
                }, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeFavoriteByAlbumId.invoke(albumId)
                .subscribe({ isFavorite ->
                    isFavoriteLiveData.set(isFavorite)
                    // お気に入り登録済みの場合のみ、コメント機能の案内状態を監視する
                    if (isFavorite) {
                        lifecycleDisposable?.add(
                            observeIsCommentFeatureDiscover()
                                .subscribe({ isCommentFeatureDiscoverLiveData.set(it) }, errorHandlerViewModel::notifyError)
                        )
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
                }, errorHandlerViewModel::handleError)
        )
        disposables.addAll(
            observePendingDownloadByContent(albumId, DownloadContentType.ALBUM)
                .subscribe({
                    pendingDownloadLiveData.set(it.firstOrNull())
                }, errorHandlerViewModel::notifyError)
        )
        // syncEndProcessor is fed from this sync, and the scroll to the target track waits on it
        // together with the detail emission.
        syncAlbumById(albumId)
            .doOnTerminate { syncEndProcessor.onNext(Unit) }
            .subscribe({}, {
                // A not-found API error is treated the same as an album flagged as unavailable.
                // Every other failure goes to the error view model.
                if ((it as? ApiException)?.isNotFound.orFalse()) {
                    handleNotAvailable()
                } else {
                    errorHandlerViewModel.notifyError(it)
                }
            })
            .dontDispose()
        syncAlbumAppearedPlaylistsById(albumId)
            .subscribeWithErrorHandler(errorHandlerViewModel)
        syncCommentTargetStatusByTarget(target)
            .subscribeWithErrorHandler(errorHandlerViewModel)
        syncCommentSectionByTarget(target)
            .subscribeWithErrorHandler(errorHandlerViewModel)
    }

    // This is reached from the album observer and from the sync error path. When the screen was
    // opened from favorites, the album is also removed from favorites, and that failure is not
    // reported.
    fun handleNotAvailable() {
        val bundle = bundle ?: return
        dialogEvent.postEvent(AlbumDetailDialogEvent.NotAvailable(bundle.albumId))
        if (bundle.isFromFavorite) {
            deleteFavoriteByAlbumId(bundle.albumId).subscribeWithoutError()
        }
    }

    override fun onScrollChanged(scrollY: Int, threshold: Int) {
        titleToolbarViewModel.onScrollChanged(scrollY, threshold)
    }

    override fun onAppearedPlaylistClicked(
        playlistId: String,
        position: Int,
        image: EntityImageRequest.ForPlaylist?,
        refs: List<SharedElementViewRef>
    ) {
        sendClickLog(ClickFactorContent.AlbumDetailAppearsPlaylists(position, playlistId))
            .subscribeWithoutError()
        val albumId = bundle?.albumId ?: return
        navigationEvent.dispatchValue(
            AlbumDetailNavigationEvent.PlaylistDetail(
                playlistId,
                MediaPlaylistType.AlbumAppearedPlaylist(albumId),
                PlaybackUseCaseBundle.ForAlbumAppearedPlaylist(albumId, position, playlistId),
                image,
                refs
            )
        )
    }

    override fun onAppearedPlaylistPlayButtonClicked(playlistId: String, position: Int, playState: PlayPauseButton.PlayState) {
        val logId = LogId()
        // The same logId is given to the click log and to the playback command, so the two can be
        // matched.
        sendPlaybackClickLog(ClickFactorContent.AlbumDetailAppearsPlaylistsPlayback(position, playlistId), logId)
            .subscribeWithoutError()
        val albumId = bundle?.albumId ?: return
        // Only TO_PLAY starts the playlist at its position. Every other state toggles resume and
        // pause of whatever is playing.
        when (playState) {
            PlayPauseButton.PlayState.TO_PLAY -> {
                playAlbumAppearedPlaylistsById(albumId, position, playlistId, null, null, logId)
            }
            else -> {
                toggleResumePause()
            }
        }.subscribeWithErrorHandler(errorHandlerViewModel)
    }

    override fun onMenuClicked() {
        val albumId = bundle?.albumId ?: return
        sendClickLog(ClickFactorContent.AlbumDetailTopMenu(albumId))
            .subscribeWithoutError()
        dialogEvent.dispatchValue(AlbumDetailDialogEvent.AlbumMenu(albumId))
    }

    override fun onCaptionClicked() {
        val albumId = bundle?.albumId ?: return
        sendClickLog(ClickFactorContent.AlbumDetailTopCaption(albumId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(AlbumDetailNavigationEvent.AlbumInfo(albumId))
    }

    override fun onTitleClicked() {
        val albumId = bundle?.albumId ?: return
        sendClickLog(ClickFactorContent.AlbumDetailTopTitle(albumId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(AlbumDetailNavigationEvent.AlbumInfo(albumId))
    }

    override fun onImageClicked(request: EntityImageRequest?) {
        val albumId = bundle?.albumId ?: return
        // A null request is ignored without a click log.
        if (request == null) return
        sendClickLog(ClickFactorContent.AlbumDetailTopImage(albumId))
            .subscribeWithoutError()
        dialogEvent.dispatchValue(AlbumDetailDialogEvent.FullscreenImage(albumId, request))
    }

    override fun onArtistClicked() {
        val albumId = bundle?.albumId ?: return
        // The artist comes from the loaded album status. Before that status arrives, the click
        // sends no log and does not navigate.
        val artistId = albumStatusLiveData.get()
            ?.artist
            ?.id
            ?: return
        sendClickLog(ClickFactorContent.AlbumDetailTopArtist(albumId, artistId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(
            AlbumDetailNavigationEvent.ArtistDetail(artistId)
        )
    }

    override fun onSeeAllCommentsClicked() {
        val albumId = bundle?.albumId ?: return
        sendClickLog(ClickFactorContent.AlbumDetailCommentSeeAll)
            .subscribeWithoutError()
        navigationEvent.dispatchValue(
            AlbumDetailNavigationEvent.CommentList(
                CommentTarget.ForAlbum(albumId)
            )
        )
    }

    override fun onCommentInputClicked() {
        val albumId = bundle?.albumId ?: return
        sendClickLog(ClickFactorContent.AlbumDetailCommentInput)
            .subscribeWithoutError()
        // This leads to the same comment list as the see-all link, but it asks for the keyboard to
        // pop up.
        navigationEvent.dispatchValue(
            AlbumDetailNavigationEvent.CommentList(
                CommentTarget.ForAlbum(albumId), isAutoPopUpKeyboard = true
            )
        )
    }

    override fun onPlayButtonClicked(isPlaying: Boolean) {
        val bundle = bundle ?: return
        val logId = LogId()
        val media = mediaPlayingStateLiveData.get()
        val content = if (isPlaying) {
            ClickFactorContent.AlbumDetailTopPlaybackPause(bundle.albumId)
        } else {
            ClickFactorContent.AlbumDetailTopPlaybackStart(bundle.albumId)
        }
        sendPlaybackClickLog(content, logId)
            .subscribeWithoutError()
        // A null playing state counts as not the current media.
        val isCurrentMedia = media?.isPlayingPlaylist(bundle.albumId, bundle.mediaPlaylistType).orFalse()

        // A fresh start happens only when nothing is playing and this album isn't the current
        // media. For example, if this album is paused, the button resumes it instead of restarting
        // it.
        if (!isPlaying && !isCurrentMedia) {
            playbackUseCaseSwitcher.playByBundle(bundle.playbackUseCaseBundle, null, null, false, logId)
                .subscribeWithErrorHandler(errorHandlerViewModel)
        } else {
            toggleResumePause()
                .subscribeWithErrorHandler(errorHandlerViewModel)
        }
    }

    // The click log is sent before the bundle check, so it goes out even when there is no bundle.
    // The same holds for the other handlers that log first.
    override fun onTrackClicked(trackId: String, position: Int) {
        val logId = LogId()
        sendPlaybackClickLog(ClickFactorContent.AlbumDetailTracks(position, trackId), logId)
            .subscribeWithoutError()
        val bundle = bundle ?: return
        playbackUseCaseSwitcher.playByBundle(bundle.playbackUseCaseBundle, trackId, position, false, logId)
            .subscribeWithErrorHandler(errorHandlerViewModel)
    }

    override fun onTrackMenuClicked(trackId: String, position: Int) {
        sendClickLog(ClickFactorContent.AlbumDetailTracksMenu(position, trackId))
            .subscribeWithoutError()
        val albumId = bundle?.albumId ?: return
        dialogEvent.dispatchValue(AlbumDetailDialogEvent.TrackMenu(albumId, trackId))
    }

    override fun onTopCommentClicked() {
        val albumId = bundle?.albumId ?: return
        sendClickLog(ClickFactorContent.AlbumDetailTopComment(albumId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(
            AlbumDetailNavigationEvent.CommentList(
                CommentTarget.ForAlbum(albumId)
            )
        )
    }

    override fun onFavoriteCountClicked() {
        val albumId = bundle?.albumId ?: return
        sendClickLog(ClickFactorContent.AlbumDetailFavoriteCount)
            .subscribeWithoutError()
        navigationEvent.dispatchValue(AlbumDetailNavigationEvent.FavoritedUsers(albumId))
    }

    override fun onFavoriteClicked(isFavorite: Boolean) {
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
            deleteFavoriteByAlbumId(albumId)
        }.s {
            favoriteToastViewModel.show(isFavorite)
        }.subscribeWithErrorHandler(errorHandlerViewModel)
    }

    override fun onDownloadButtonClicked(status: DownloadStatusView.DownloadStatus) {
        val albumId = bundle?.albumId ?: return

        val content = when (status) {
            DownloadStatusView.DownloadStatus.DOWNLOADING -> ClickFactorContent.AlbumDetailTopDownloadDownloading(albumId)
            DownloadStatusView.DownloadStatus.END -> ClickFactorContent.AlbumDetailTopDownloadDownloaded(albumId)
            else -> ClickFactorContent.AlbumDetailTopDownloadDownloadable(albumId)
        }
        sendClickLog(content)
            .subscribeWithoutError()

        // DOWNLOADING cancels and anything other than END starts a download. END only asks for
        // confirmation, and deleteDownloadedAlbum does the actual deletion.
        when (status) {
            DownloadStatusView.DownloadStatus.DOWNLOADING -> {
                cancelDownloadAlbumById(albumId)
                    .subscribeWithErrorHandler(errorHandlerViewModel)
            }
            DownloadStatusView.DownloadStatus.END -> {
                dialogEvent.dispatchValue(AlbumDetailDialogEvent.DeleteDownloaded)
            }
            else -> {
                // After the download request, this checks whether the album has tracks that can't
                // be downloaded, and shows a dialog only if the answer is true.
                downloadAlbumById(albumId)
                    .andLazySingle { shouldShowAlbumContainsNotArtistPlansTrackDialog(albumId) }
                    .subscribe({
                        if (it) {
                            dialogEvent.dispatchValue(AlbumDetailDialogEvent.ContainsNotDownloadableTrack)
                        }
                    }, errorHandlerViewModel::notifyError)
                    .dontDispose()
            }
        }
    }

    fun deleteDownloadedAlbum() {
        val albumId = bundle?.albumId ?: return
        deleteDownloadedAlbumById(albumId)
            .subscribeWithErrorHandler(errorHandlerViewModel)
    }

    override fun onCommentUserClicked(commentId: String, userId: String, position: Int) {
        sendClickLog(ClickFactorContent.AlbumDetailCommentsUser(position, commentId, userId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(AlbumDetailNavigationEvent.UserProfile(userId))
    }

    override fun onCommentMenuClicked(commentId: String, target: CommentTarget, position: Int) {
        sendClickLog(ClickFactorContent.AlbumDetailCommentsMenu(position, commentId))
            .subscribeWithoutError()
        dialogEvent.dispatchValue(AlbumDetailDialogEvent.CommentMenu(commentId, target))
    }

    override fun onCommentLikeCountClicked(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.AlbumDetailCommentsLikeList(position, commentId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(AlbumDetailNavigationEvent.CommentLikedUsers(commentId))
    }

    override fun onCommentClicked(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.AlbumDetailComments(position, commentId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(
            AlbumDetailNavigationEvent.CommentDetail(commentId)
        )
    }

    override fun onCommentLikeClicked(commentId: String, position: Int, isLike: Boolean) {
        sendClickLog(if (isLike) ClickFactorContent.AlbumDetailCommentsLikeOff(position, commentId) else ClickFactorContent.AlbumDetailCommentsLikeOn(position, commentId))
            .subscribeWithoutError()

        if (isLike) {
            likeCommentById(commentId)
        } else {
            unlikeCommentById(commentId)
        }.subscribeWithErrorHandler(errorHandlerViewModel)
    }

    override fun onCommentDislikeClicked(commentId: String, position: Int, isDislike: Boolean) {
        sendClickLog(if (isDislike) ClickFactorContent.AlbumDetailCommentsDislikeOff(position, commentId) else ClickFactorContent.AlbumDetailCommentsDislikeOn(position, commentId))
            .subscribeWithoutError()

        if (isDislike) {
            dislikeCommentById(commentId)
        } else {
            undislikeCommentById(commentId)
        }.subscribeWithErrorHandler(errorHandlerViewModel)
    }

    override fun onCommentTopReplyClicked(commentId: String, commentReplyId: String, position: Int) {
        sendClickLog(ClickFactorContent.AlbumDetailCommentsTopReply(position, commentId, commentReplyId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(
            AlbumDetailNavigationEvent.CommentDetail(commentId, commentReplyId)
        )
    }

    override fun onCommentOtherReplyClicked(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.AlbumDetailCommentsOtherReply(position, commentId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(
            AlbumDetailNavigationEvent.CommentDetail(commentId, isAutoReplyMode = false)
        )
    }

    // The reply button opens the detail in reply mode. The other-replies link opens it with reply
    // mode off.
    override fun onCommentReplyClicked(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.AlbumDetailCommentsReply(position, commentId))
            .subscribeWithoutError()
        navigationEvent.dispatchValue(
            AlbumDetailNavigationEvent.CommentDetail(commentId, isAutoReplyMode = true)
        )
    }

    override fun onCommentTargetClicked(commentId: String, targetLink: CommentSubject, position: Int) {
        // A link to an album is ignored. Only track links are logged and navigate.
        return when (targetLink) {
            is CommentSubject.AlbumSubject -> return
            is CommentSubject.TrackSubject -> {
                sendClickLog(ClickFactorContent.AlbumDetailCommentsTargetTrack(position, commentId, targetLink.track.trackId))
                    .subscribeWithoutError()
                navigationEvent.dispatchValue(
                    AlbumDetailNavigationEvent.TrackDetail(targetLink.track.trackId)
                )
            }
        }
    }

    override fun onCommentFeatureDiscovered() {
        markCommentFeatureDiscover()
            .subscribeWithErrorHandler(errorHandlerViewModel)
    }

    companion object

    fun scrollToTrackIfNeeded() {
        // The flag is cleared before the detail is checked. If the detail isn't loaded yet, the
        // scroll is lost rather than retried.
        if (shouldScrollToTrack) {
            shouldScrollToTrack = false
            albumDetailLiveData.get()?.let {
                it.tracks?.let { list ->
                    list.indexOfFirst { track -> track.id == bundle?.trackId }.let { position ->
                        navigationEvent.dispatchValue(AlbumDetailNavigationEvent.ScrollToTrack(position))
                    }
                }
            }
        }
    }

    fun playTrack(shouldHeadsetOn: Boolean) {
        val bundle = bundle ?: return
        val trackId = bundle.trackId
        val albumDetail = albumDetailLiveData.get()

        // position is null when the detail isn't loaded, and -1 when trackId isn't among its
        // tracks. Both are passed through unchanged as trackIndex.
        val position: Int? = albumDetail?.tracks
            ?.indexOfFirst { track -> track.id == trackId }
        playbackUseCaseSwitcher.playByBundle(
            bundle = bundle.playbackUseCaseBundle,
            trackId = trackId,
            trackIndex = position,
            shouldHeadsetOn = shouldHeadsetOn,
            interactionLogId = null
        )
            .subscribe({}, {
                if (it is EarphonesDisabledException) {
                    dialogEvent.dispatchValue(AlbumDetailDialogEvent.ConfirmToPlay)
                } else {
                    errorHandlerViewModel.notifyError(it)
                }
            })
            .dontDispose()
    }
}
