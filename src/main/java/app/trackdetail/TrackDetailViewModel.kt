/*
 * Runs the track detail screen for one track. bindBundle must run first, because it supplies
 * trackId, the playlist type, the playback bundle and the autoPlay flag. onCreate then subscribes
 * to local query streams that copy their first element into observable fields, and it starts
 * one-shot sync calls for the track, comments, playlists and lyrics. onResume adds the
 * playing-state, download and position streams. Each view listener callback sends a click log
 * first. It then either dispatches a navigation or dialog event, or starts a favorite, comment,
 * download or playback call whose errors go to errorHandlerViewModel.
 */
package app.trackdetail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.comment.dto.CommentTarget
import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import fm.awa.data.download.dto.DownloadContentType
import fm.awa.data.download.dto.DownloadTrackProgress
import app.download.model.DownloadTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.exception.ApiException
import fm.awa.data.exception.EarphonesDisabledException
import fm.awa.data.logging.dto.LogId
import f.a.e.m1.lyricsmodel.TimedLyrics
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.playlist.model.Playlist
import app.playback.track.PlaybackTrack
import app.playback.track.TrackLabel
import f.a.e.i3.user.model.UserRecord
import app.comment.sources.CommentActionSource
import app.comment.sources.CommentSource
import app.comment.sources.CommentTargetStatusSource
import app.comment.sources.CommentsSource
import app.comment.sources.ReplyDetailSource
import app.comment.sources.ReplyLikesSource
import app.comment.edit.CommentListSource
import app.comment.edit.CommentTargetStatusSource as CommentTargetStatusSource2
import app.comment.edit.TargetCommentListSource
import app.tutorial.achievement.TutorialSkipAchievementProvider
import app.tutorial.achievement2.MaybeFlagSupplier
import app.download.content.TrackCancel
import app.download.content.TrackDownloadGate
import app.download.query2.DownloadTrackProgressSource
import app.download.query2.PendingDownloadSource
import app.download.cleanup.TrackDownloadDeleter
import app.favorite.sync2.FavoriteTrackSource
import app.favorite.sync2.FavoriteTrackSyncer
import favorite.repository.FavoriteTrackFlowChecker
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.lyrics.trigger.TrackIdLyricsCommand
import app.player.lyrics.TrackIdLyricsSource
import app.player.queue.MediaPlaylistTypePlayer
import app.player.queue.PlaybackStart
import app.player.queue.TrackPlayCommand
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.playback.provider.AudioTypeConfigProvider
import app.playback.provider.PlayerPositionProvider
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.playlist.source.TrackPlaylistsV2Source
import app.playlist.source2.TrackPlaylistsSource
import app.track.detail.TrackDetailProvider
import app.track.query.TrackDetailQueryProvider
import app.track.query.TrackQueryProvider
import app.user.session.CurrentUserProvider
import app.events.DistinctMutableLiveData
import app.events.SingleLiveEvent
import app.comment.reply.CommentSubject
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.ui.transition.TransitionViewRef
import fm.awa.liverpool.ui.download.DownloadStatusView.DownloadStatus
import app.error.ErrorViewModel
import app.player.binder.d.FavoriteToastViewModel
import app.lyrics.card.LyricsErrorType
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import app.player.shuffle.PlaybackUseCaseDispatcher
import app.player.toolbar.title.TitleToolbarViewModel
import app.trackdetail.TrackDetailDialogEvent.CommentMenu
import app.trackdetail.TrackDetailDialogEvent.ConfirmToPlay
import app.trackdetail.TrackDetailDialogEvent.FullScreenImage
import app.trackdetail.TrackDetailDialogEvent.Hidden
import app.trackdetail.TrackDetailDialogEvent.NotAvailable
import app.trackdetail.TrackDetailDialogEvent.TrackMenu
import app.trackdetail.TrackNavigationDestination.ArtistDetailDestination
import app.trackdetail.TrackNavigationDestination.CommentDetailDestination
import app.trackdetail.TrackNavigationDestination.CommentLikedUsersDestination
import app.trackdetail.TrackNavigationDestination.CommentsDestination
import app.trackdetail.TrackNavigationDestination.FavoritedUsersDestination
import app.trackdetail.TrackNavigationDestination.PlaylistDetailDestination
import app.trackdetail.TrackNavigationDestination.GarleRexDestination
import app.trackdetail.TrackNavigationDestination.TrackDescriptionDestination
import app.trackdetail.TrackNavigationDestination.TrackLyricsDestination
import app.trackdetail.TrackNavigationDestination.TrackPlaylistsDestination
import app.trackdetail.TrackNavigationDestination.UserProfileDestination
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.realm.RealmList

/**
 * トラック詳細ViewModel
 */
class TrackDetailViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val favoriteToastViewModel: FavoriteToastViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncTrackById: TrackDetailProvider,
    private val syncTrackPlaylistsById: TrackPlaylistsV2Source,
    private val syncLyricsByTrackId: TrackIdLyricsCommand,
    private val syncCommentTargetStatusByTarget: CommentTargetStatusSource,
    private val syncCommentSectionByTarget: CommentsSource,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeTrackById: TrackQueryProvider,
    private val observeTrackDetailById: TrackDetailQueryProvider,
    private val observeLyricsByTrackId: TrackIdLyricsSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observePendingDownloadByContent: PendingDownloadSource,
    private val observeDownloadTrackProgress: DownloadTrackProgressSource,
    private val observeFavoriteByTrackId: FavoriteTrackFlowChecker,
    private val observePlayerCurrentPosition: PlayerPositionProvider,
    private val observeMe: CurrentUserProvider,
    private val observeIsCommentFeatureDiscover: MaybeFlagSupplier,
    private val observeCommentTargetStatusByTarget: CommentTargetStatusSource2,
    private val observeCommentsByTarget: CommentListSource,
    private val observeCommentsPagingStatByTarget: TargetCommentListSource,
    private val observeTrackPlaylistsById: TrackPlaylistsSource,
    private val observeAudioTypeConfig: AudioTypeConfigProvider,
    private val playTrackById: MediaPlaylistTypePlayer,
    private val playTrackPlaylistsById: TrackPlayCommand,
    private val toggleResumePause: PlaybackStart,
    private val downloadTrackById: TrackDownloadGate,
    private val cancelDownloadTrackById: TrackCancel,
    private val deleteDownloadedTrackById: TrackDownloadDeleter,
    private val addFavoriteByTrackId: FavoriteTrackSyncer,
    private val deleteFavoriteByTrackId: FavoriteTrackSource,
    private val markCommentFeatureDiscover: TutorialSkipAchievementProvider,
    private val likeCommentById: CommentSource,
    private val unlikeCommentById: CommentActionSource,
    private val dislikeCommentById: ReplyDetailSource,
    private val undislikeCommentById: ReplyLikesSource,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction,
    private val playbackUseCaseSwitcher: PlaybackUseCaseDispatcher

) : ViewModel(), LifecycleAware, TrackDetailView.TrackDetailViewListener {

    /**
     * Entity image
     */
    val thumbnailImageRequest = DistinctMutableLiveData<EntityImageRequest>()

    /**
     * トラック
     */
    val track = ObservableField<PlaybackTrack>()

    /**
     * トラックラベル
     */
    val downloadState = ObservableField<TrackLabel>()

    /**
     * メディアプレイリストタイプ
     */
    val mediaPlaylistType = ObservableField<MediaPlaylistType>()

    /**
     * メディアプレイング状態
     */
    val mediaPlayingState = ObservableField<MediaPlayingState>()

    /**
     * ダウンロード待ち状態
     */
    val downloadStatusState = ObservableField<DownloadTarget>()

    /**
     * ダウンロードトラックのアイコン進捗度を管理する
     */
    val downloadProgress = ObservableField<DownloadTrackProgress>()
    // Holds the current playback position in this track. The position stream in onResume sets it,
    // and it is 0 whenever another track is playing.
    val playbackPosition = ObservableLong()
    // Set in onCreate from each emission of observeFavoriteByTrackId. A true value also
    // re-subscribes commentFeatureDiscover.
    val isPlaying = ObservableBoolean()
    val lyrics = ObservableField<TimedLyrics>()
    val lyricsError = ObservableField<LyricsErrorType>()
    val me = ObservableField<UserRecord>()
    // Starts as true and keeps that value until observeIsCommentFeatureDiscover emits. That
    // subscription is made only after isPlaying becomes true.
    val commentFeatureDiscover = ObservableBoolean(true)
    // Holds the CommentTarget.ForTrack built from trackId in onCreate. The same target is passed
    // to every comment stream and comment sync call.
    val commentTargetState = ObservableField<CommentTarget>()
    val commentFeatureState = ObservableField<CommentModeration>()
    val commentsPagingState = ObservableField<CommentWithTopReplies>()
    val commentCountState = ObservableField<PagingInfo>()
    // Holds the playlists of the first record from getTrackPlaylists, or null when that stream
    // emits an empty list.
    val trackPlaylists = ObservableField<RealmList<Playlist>>()

    /**
     * ミニプレイヤーの情報
     */
    val miniPlayerState = ObservableField<MiniPlayerState>()

    /**
     * 画面遷移イベントを流す
     */
    val navigationEvents = SingleLiveEvent<TrackNavigationDestination>()

    /**
     * ダイアログ表示イベントを流す
     */
    val dialogEvent = SingleLiveEvent<TrackDetailDialogEvent>()

    // Required by LifecycleAware and supplied by the disposables() delegate.
    override val disposableObserver by disposables()

    init {
        // The toolbar starts fully transparent. scrollTo later raises its alpha through
        // updateAlpha as the content scrolls.
        titleToolbarViewModel.setAlpha(0f)
    }

    /**
     * 画面表示中に購読するDisposable
     */
    private var disposables: CompositeDisposable? = null

    /**
     * コメント機能発見フラグの購読
     */
    private var commentFeatureDiscoverDisposable: Disposable? = null

    /**
     * トラックID
     */
    private lateinit var trackId: String

    /**
     * 再生開始に使うバンドル
     */
    private lateinit var playbackUseCaseBundle: PlaybackUseCaseBundle

    /**
     * 再生開始フラグ
     */
    private var autoPlay: Boolean = false

    /**
     * 呼び出し元から渡されたバンドルをセットする
     */
    fun bindBundle(bundle: TrackDetailBundle, firstTime: Boolean) {
        // trackId and playbackUseCaseBundle are lateinit. Reading them in onCreate, onResume or
        // any click handler before this method runs throws UninitializedPropertyAccessException.
        trackId = bundle.trackId
        mediaPlaylistType.set(bundle.mediaPlaylistType)
        // Only the first bind copies autoPlay. A later bind with firstTime false cannot re-arm
        // playback that onCreate has already used up and reset to false.
        if (firstTime) {
            autoPlay = bundle.autoPlay
        }
        // This bundle is reused by playByBundle, onPlaybackToggled and the lyrics navigation, so a
        // rebind changes what those methods play.
        playbackUseCaseBundle = bundle.playbackUseCaseBundle
        // The image passed in the bundle is pushed into a DistinctMutableLiveData for the
        // shared-element animation.
        thumbnailImageRequest.set(bundle.imageForAnimation)
    }

    // Written only by the audio type config subscription in onCreate, on the main thread.
    private var audioTypeConfig: AudioTypeConfig? = null

    // Derived from checkHidden() of the current track, both when the track query emits and when
    // the audio config emits. It stays false if there is no track.
    private var isFavorite: Boolean = false

    /**
     * スクロール量を通知する。
     */
    override fun scrollTo(offset: Int, startAnimationScrollAmount: Int) {
        // Hands the scroll offset and the threshold to the toolbar ViewModel, which computes the
        // title alpha from them.
        titleToolbarViewModel.updateAlpha(offset, startAnimationScrollAmount)
    }

    override fun onActionBarFavoriteClick(isFavorite: Boolean) {
        // アクションバーのお気に入りアイコンをクリック
        subscribeWithoutError(
            sendClickLog(when (isFavorite) {
                // The log content follows the flag passed in: true logs TrackDetailTopFavoriteOff,
                // and false logs TrackDetailTopFavoriteOn.
                true -> ClickFactorContent.TrackDetailTopFavoriteOff
                else -> ClickFactorContent.TrackDetailTopFavoriteOn
            }
            )
        )

        // True calls addFavoriteByTrackId.syncById, and false calls deleteFavoriteByTrackId, both
        // for the current trackId.
        val function = when (isFavorite) {
            true -> addFavoriteByTrackId.syncById(trackId)
            else -> deleteFavoriteByTrackId(trackId)
        }

        // The toast is posted with the same flag only after the chosen call completes. A failure
        // skips the toast and goes to the error handler instead.
        val observeAfterFunction = function.doOnComplete {
            favoriteToastViewModel.postFavorite(isFavorite)
        }
        observeAfterFunction.subscribeWithHandler(
            errorHandlerViewModel
        )
    }

    override fun onActionBarCommentClick() {
        // アクションバーのコメントアイコンをクリック
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailTopComment))
        // Every comment destination built here targets the track itself through
        // CommentTarget.ForTrack(trackId).
        val target = CommentTarget.ForTrack(trackId)
        navigationEvents.dispatchValue(CommentsDestination(target))
    }

    override fun onActionBarMenuClick() {
        // アクションバーのメニューアイコンをクリック
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailTopMenu))
        // Asks the view to open the track menu dialog for this trackId. dialogEvent is a
        // SingleLiveEvent, so each dispatch is its own event.
        dialogEvent.dispatchValue(TrackMenu(trackId))
    }

    /**
     * タイトルをクリック時に動作させる
     */
    override fun onTitleClick() {
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailTopTitle))
        // Opens the same description destination as onCaptionClick, but logs TrackDetailTopTitle
        // instead of TrackDetailTopCaption.
        navigationEvents.dispatchValue(TrackDescriptionDestination(trackId))
    }

    /**
     * アーティスト名をクリック時に動作させる
     */
    override fun onArtistClick() {
        // If no track has loaded yet, or the track has no artist id, the method returns early
        // without logging or navigating.
        val artistId = this.track.get()?.artist?.getId() ?: return
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailTopArtist(artistId)))
        navigationEvents.dispatchValue(ArtistDetailDestination(artistId = artistId))
    }

    /**
     * カバーアートをクリック時に動作させる
     */
    override fun onTrackImageClick(albumImageUrlSet: EntityImageRequest?) {
        // A null image request makes the tap do nothing, so no log is sent and no full-screen
        // dialog opens.
        albumImageUrlSet ?: return
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailTopImage))
        dialogEvent.dispatchValue(FullScreenImage(
            trackId = trackId,
            entityImageRequest = albumImageUrlSet
        ))
    }

    /**
     * キャプションをクリック時に動作させる
     */
    override fun onCaptionClick() {
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailTopCaption))
        navigationEvents.dispatchValue(TrackDescriptionDestination(trackId))
    }

    /**
     * お気に入り数をクリック時に動作させる
     */
    override fun onStatClick() {
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailFavoriteCount))
        // Opens the list of users who favorited this track. The log records the favorite-count
        // tap.
        navigationEvents.dispatchValue(FavoritedUsersDestination(trackId))
    }

    /**
     * 収録プレイリストをすべて見るをクリック時に動作させる
     */
    override fun onPlayClick() {
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailAppearsPlaylistSeeAll))
        // Despite its name, this handler logs the see-all tap for playlists and opens the list of
        // playlists that contain this track.
        navigationEvents.dispatchValue(TrackPlaylistsDestination(trackId))
    }

    /**
     * 歌詞をクリック時に動作させる
     */
    override fun updateItems(sharedElementViewRefs: List<TransitionViewRef>) {
        // Despite its name, this handler opens lyrics. It forwards the view refs and the current
        // playback bundle so the lyrics screen can animate and start playback.
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailLyric))
        navigationEvents.dispatchValue(TrackLyricsDestination(
            trackId = trackId,
            playbackUseCaseBundle = playbackUseCaseBundle,
            sharedElementViewRefs = sharedElementViewRefs
        ))
    }

    /**
     * 収録プレイリストのサムネイルをクリック時に再生する
     */
    override fun openPage(playlistId: String, index: Int) {
        // One LogId is shared by the click log and the playback request, so both records carry the
        // same interaction id.
        val loggingId = LogId()
        subscribeWithoutError(sendPlaybackClickLog.logClickFactor(ClickFactorContent.TrackDetailAppearsPlaylistsThumbnail(categoryIndex = index, categoryContentId = playlistId), loggingId))
        // Plays this track inside the tapped playlist, with the thumbnail's position passed as the
        // index. The two nulls fill optional parameters of playTrackInQueue.
        playTrackPlaylistsById.playTrackInQueue(
            trackId,
            index,
            playlistId,
            null,
            null,
            loggingId
        ).subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * 収録プレイリストをクリック時に動作させる
     */
    override fun openUrl(playlistId: String, index: Int) {
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailAppearsPlaylists(categoryIndex = index, categoryContentId = playlistId)))
        // The playlist screen gets TrackAppearedPlaylist(trackId) as its type and a
        // ForTrackPlaylists bundle. For example, tapping row 2 of playlist p1 passes position 2
        // and playlistId p1.
        navigationEvents.dispatchValue(PlaylistDetailDestination(
            playlistId = playlistId,
            mediaPlaylistType = MediaPlaylistType.TrackAppearedPlaylist(trackId),
            playbackUseCaseBundle = PlaybackUseCaseBundle.ForTrackPlaylists(
                trackId = trackId,
                position = index,
                playlistId = playlistId
            )
        ))
    }

    /**
     * コメントの返信をクリック時に動作させる
     */
    override fun onMoreClick(commentId: String, index: Int) {
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailCommentsReply(categoryIndex = index, categoryContentId = commentId)))
        // Opens the comment detail with toInput = true, which sets it up for replying.
        navigationEvents.dispatchValue(CommentDetailDestination(commentId, toInput = true))
    }

    /**
     * コメントをクリック時に動作させる
     */
    override fun onUserImageClick(commentId: String, index: Int) {
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailComments(categoryIndex = index, categoryContentId = commentId)))
        // Opens the comment detail with only the comment id, so no reply is highlighted and input
        // is not requested.
        navigationEvents.dispatchValue(CommentDetailDestination(
            commentId = commentId
        ))
    }

    /**
     * トップのリプライをクリック時に動作させる
     */
    override fun onReplyThreadClick(commentId: String, commentReplyId: String, index: Int) {
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailCommentsTopReply(categoryIndex = index, categoryContentId = commentId, categoryContentId2 = commentReplyId)))
        // Passes the tapped reply's id as highlightReplyId, along with its parent comment id.
        navigationEvents.dispatchValue(CommentDetailDestination(
            commentId = commentId,
            highlightReplyId = commentReplyId
        ))
    }

    /**
     * 他のリプライをクリック時に動作させる
     */
    override fun onMenuClick(commentId: String, index: Int) {
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailCommentsOtherReply(categoryIndex = index, categoryContentId = commentId)))
        // Opens the same comment detail as a plain comment tap, but passes toInput = false
        // explicitly and logs the other-reply content.
        navigationEvents.dispatchValue(CommentDetailDestination(
            commentId = commentId,
            toInput = false
        ))
    }

    /**
     * コメントのいいね数をクリック時に動作させる
     */
    override fun onReplyClick(commentId: String, index: Int) {
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailCommentsLikeList(categoryIndex = index, categoryContentId = commentId)))
        // Opens the list of users who liked this comment.
        navigationEvents.dispatchValue(CommentLikedUsersDestination(commentId))
    }

    /**
     * コメントのいいねをクリック時に動作させる
     */
    override fun onLikeToggle(commentId: String, index: Int, isLike: Boolean) {
        // As with favorites, a true flag logs LikeOff and a false flag logs LikeOn.
        subscribeWithoutError(sendClickLog(when (isLike) {
            true -> ClickFactorContent.TrackDetailCommentsLikeOff(categoryIndex = index, categoryContentId = commentId)
            else -> ClickFactorContent.TrackDetailCommentsLikeOn(categoryIndex = index, categoryContentId = commentId)
        }))
        // True calls likeCommentById.fetchComment, and false calls unlikeCommentById.perform. Both
        // run with the comment id, and errors go to errorHandlerViewModel.
        if (isLike) {
            likeCommentById.fetchComment(commentId).subscribeWithHandler(errorHandlerViewModel)
        }
        else {
            unlikeCommentById.perform(commentId).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * コメント入力欄をクリック時に動作させる
     */
    override fun onRetry() {
        // Despite its name, this handler logs the comment-input tap and opens the comments list
        // ready for input.
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailCommentInput))
        val target = CommentTarget.ForTrack(trackId)
        navigationEvents.dispatchValue(CommentsDestination(target, toInput = true))
    }

    /**
     * コメントをすべて見るをクリック時に動作させる
     */
    override fun onClose() {
        // Despite its name, this handler opens the full comments list for the track without
        // requesting input.
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailCommentSeeAll))
        val target = CommentTarget.ForTrack(trackId)
        navigationEvents.dispatchValue(CommentsDestination(target))
    }

    /**
     * ユーザ名クリック時に動作させる
     */
    override fun onUserNameClick(commentId: String, userId: String, index: Int) {
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailCommentsUser(categoryIndex = index, categoryContentId = commentId, categoryContentId2 = userId)))
        // Only userId is passed to the profile destination. The comment id is used only in the
        // log.
        navigationEvents.dispatchValue(UserProfileDestination(userId))
    }

    /**
     * コメントのメニューをクリック時に動作させる
     */
    override fun onTargetClick(commentId: String, target: CommentTarget, index: Int) {
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailCommentsMenu(categoryIndex = index, categoryContentId = commentId)))
        // The comment menu dialog gets the target passed in by the view, not the track target
        // built from trackId.
        dialogEvent.dispatchValue(CommentMenu(
            commentId = commentId,
            target = target
        ))
    }

    /**
     * コメント内のリンクをクリック時は何もしない
     */
    override fun onTargetLinkClick(commentId: String, targetLink: CommentSubject, index: Int) {
    }

    /**
     * ダウンロードのステータスをクリック時に動作させる
     */
    override fun onDownloadStatusClick(status: DownloadStatus) {
        // The log mirrors the action below. DOWNLOADING logs Downloading, END logs Downloaded, and
        // every other status logs Downloadable.
        subscribeWithoutError(sendClickLog(when (status) {
            DownloadStatus.DOWNLOADING -> ClickFactorContent.TrackDetailTopDownloadDownloading
            DownloadStatus.END -> ClickFactorContent.TrackDetailTopDownloadDownloaded
            else -> ClickFactorContent.TrackDetailTopDownloadDownloadable
        }))

        // DOWNLOADING cancels the download, and END dispatches the Hidden dialog event. Any other
        // status calls downloadTrackById.checkTrack, which starts the download path.
        when (status) {
            DownloadStatus.DOWNLOADING -> cancelDownloadTrackById.cancel(trackId).subscribeWithHandler(errorHandlerViewModel)
            DownloadStatus.END -> dialogEvent.dispatchValue(Hidden)
            else ->
                downloadTrackById.checkTrack(trackId).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onCommentFeatureDismissed() {
        // Records that the comment feature hint was dismissed. Errors are routed to
        // errorHandlerViewModel.
        markCommentFeatureDiscover().subscribeWithHandler(errorHandlerViewModel)
    }

    // These four subscriptions go into the composite passed in by the lifecycle, not into
    // this.disposables. They are therefore not disposed by onStop.
    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
        observeCurrentMediaPlayingState().subscribe({
            mediaPlayingState.set(it)
        }, {
            errorHandlerViewModel.notifyError(it)
        }).apply {
            disposables.addAll(this)
        }
        observePendingDownloadByContent.observePendingDownload(
            contentId = trackId,
            contentType = DownloadContentType.TRACK
        ).subscribe({
            // A pending download list is reduced to its first entry. An empty list clears
            // downloadStatusState to null.
            downloadStatusState.set(it.firstOrNull())
        }, {
            errorHandlerViewModel.notifyError(it)
        }).apply {
            disposables.addAll(this)
        }
        observeDownloadTrackProgress().subscribe({
            downloadProgress.set(it)
        }, {
            errorHandlerViewModel.notifyError(it)
        }).apply {
            disposables.addAll(this)
        }
        observePlayerCurrentPosition.invoke().subscribe({
            // Reads the playing state cached by the first subscription in this method. Until that
            // state arrives, the position stays 0.
            val state = mediaPlayingState.get()
            // The position is shown only when the playing track is this one. For example, with a
            // playing trackId of t1, a screen for t1 gets it.actual, while a screen for t2 gets 0.
            playbackPosition.set(if (state?.trackId == trackId) it.actual else 0L)
        }, {
            errorHandlerViewModel.notifyError(it)
        }).apply {
            disposables.addAll(this)
        }
    }

    // Called from outside the view listener, for example after a confirmation. It deletes the
    // local copy of this track.
    fun deleteDownloadedTrack() {
        deleteDownloadedTrackById.deleteTrack(trackId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDislikeToggle(commentId: String, index: Int, isDislike: Boolean) {
        // The log content is inverted relative to the flag, the same way as for likes: true logs
        // DislikeOff.
        subscribeWithoutError(sendClickLog(when (isDislike) {
            true -> ClickFactorContent.TrackDetailCommentsDislikeOff(categoryIndex = index, categoryContentId = commentId)
            else -> ClickFactorContent.TrackDetailCommentsDislikeOn(categoryIndex = index, categoryContentId = commentId)
        }))
        // True calls dislikeCommentById.load, and false calls undislikeCommentById.loadReplyLikes,
        // both with the comment id.
        if (isDislike) {
            dislikeCommentById.load(commentId).subscribeWithHandler(errorHandlerViewModel)
        }
        else {
            undislikeCommentById.loadReplyLikes(commentId).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * 再生・一時停止をクリック時に動作させる
     */
    override fun onPlaybackToggled(isPlaying: Boolean) {
        // The LogId is shared between the click log and a fresh playback request, so both can be
        // tied together.
        val loggingId = LogId()
        val playing = mediaPlayingState.get()
        val contents = when (isPlaying) {
            true -> ClickFactorContent.TrackDetailTopPlaybackPause
            else -> ClickFactorContent.TrackDetailTopPlaybackStart
        }
        subscribeWithoutError(sendPlaybackClickLog.logClickFactor(contents, loggingId))
        // A fresh start happens only when the view reports not playing and this track is not the
        // one playing in this playlist type. A null playing state counts as not playing. Example:
        // isPlaying false with no state starts from the bundle. Any other case toggles resume and
        // pause.
        if (!isPlaying && playing?.isPlayingTrack(trackId, mediaPlaylistType.get()).orFalse().not()) {
            // Starts from the bundle with no track id or index and no headset requirement.
            playbackUseCaseSwitcher.playByBundle(
                bundle = playbackUseCaseBundle,
                trackId = null,
                trackIndex = null,
                shouldHeadsetOn = false,
                interactionLogId = loggingId
            ).subscribeWithHandler(errorHandlerViewModel)
            // Returning here keeps toggleResumePause from running after a fresh start.
            return
        }
        toggleResumePause().subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * クレジットをクリック時に動作させる
     */
    override fun onShare() {
        subscribeWithoutError(sendClickLog(ClickFactorContent.TrackDetailCredit))
        // Despite its name, this handler logs the credit tap and navigates to GarleRexDestination
        // for this track.
        navigationEvents.dispatchValue(GarleRexDestination(trackId))
    }

    /**
     * 該当なし
     */
    fun handleNotAvailable() {
        // The not-available dialog is raised here from both a muted track and a not-found sync
        // error. It uses addValueOnce rather than dispatchValue.
        dialogEvent.addValueOnce(NotAvailable(trackId))
    }

    // Starts playback from the stored bundle. onCreate calls it with shouldHeadsetOn = true for
    // autoPlay, and the view can call it again after ConfirmToPlay.
    fun playByBundle(shouldHeadsetOn: Boolean) {
        // The result is wrapped in dontDispose instead of being added to a composite, so lifecycle
        // disposal does not tie it to this screen.
        dontDispose(playbackUseCaseSwitcher.playByBundle(
            bundle = playbackUseCaseBundle,
            trackId = null,
            trackIndex = null,
            shouldHeadsetOn = shouldHeadsetOn,
            interactionLogId = null
        ).subscribe(
            {
                // do nothing
            }, { throwable ->
                when (throwable) {
                    is EarphonesDisabledException -> dialogEvent.dispatchValue(ConfirmToPlay)
                    else -> errorHandlerViewModel.notifyError(throwable)
                }
            }
        ))
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // A new composite is created on each onCreate, and onStop disposes it. Only the comment
        // feature subscription below is added to it. The parameter named disposables shadows this
        // field in the rest of this method.
        this.disposables = CompositeDisposable()
        // This one target is shared by the comment status, comment list and paging streams and by
        // the two comment sync calls below.
        val target = CommentTarget.ForTrack(trackId)
        commentTargetState.set(target)
        observeMiniPlayerState().subscribe({
            miniPlayerState.set(it)
        }, {
            errorHandlerViewModel.notifyError(it)
        }).apply {
            disposables.addAll(this)
        }
        // Only the first track in each emission is used. The existing comment below explains the
        // muted and empty cases.
        observeTrackById.loadTrackQuery(trackId).subscribe({
            val track = it.firstOrNull()
            // A muted track shows the not-available dialog and leaves this.track, the title and
            // isFavorite unchanged. An empty result gives a null track, which clears this.track
            // and the title.
            if (track?.checkMuted().orFalse()) {
                handleNotAvailable()
            }
            else {
                this.track.set(track)
                titleToolbarViewModel.setTitle(track?.title)
                // isFavorite comes from checkHidden() of the new track. A null track gives false.
                isFavorite = track?.checkHidden().orFalse()
            }
        }, {
            errorHandlerViewModel.notifyError(it)
        }).apply {
            disposables.addAll(this)
        }
        observeTrackDetailById.loadTrackDetailQuery(trackId).subscribe({
            // Holds the first detail record as the track label. Each emission replaces it, and an
            // empty list clears it.
            downloadState.set(it.firstOrNull())
            // autoPlay is reset before playing, so only the first detail emission starts playback.
            // Later emissions from this stream then only update downloadState.
            if (autoPlay) {
                autoPlay = false
                playByBundle(true)
            }
        }, {
            errorHandlerViewModel.notifyError(it)
        }).apply {
            disposables.addAll(this)
        }
        observeFavoriteByTrackId.invoke(
            trackId = trackId
        ).subscribe({
            // The nested subscription below is made only on emissions that are true, and each such
            // emission replaces the previous one.
            isPlaying.set(it)
            if (isPlaying.get()) {
                // Disposes the previous subscription and removes it from the composite with
                // delete. Without this, each true emission would stack another subscription.
                commentFeatureDiscoverDisposable?.let { previous ->
                    previous.dispose()
                    this@TrackDetailViewModel.disposables?.delete(previous)
                }
                observeIsCommentFeatureDiscover().subscribe({
                    commentFeatureDiscover.set(it)
                }, {
                    errorHandlerViewModel.notifyError(it)
                }).apply {
                    // The subscription goes into this.disposables and is remembered so the next
                    // true emission can replace it.
                    this@TrackDetailViewModel.disposables?.add(this)
                    commentFeatureDiscoverDisposable = this
                }
            }
        }, {
            errorHandlerViewModel.notifyError(it)
        }).apply {
            disposables.addAll(this)
        }
        observeMe.invoke().subscribe({
            // Holds the first user record from the stream, or null when it emits an empty list.
            me.set(it.firstOrNull())
        }, {
            errorHandlerViewModel.notifyError(it)
        }).apply {
            disposables.addAll(this)
        }
        observeCommentTargetStatusByTarget.observeStatus(target).subscribe({
            commentFeatureState.set(it.firstOrNull())
        }, {
            errorHandlerViewModel.notifyError(it)
        }).apply {
            disposables.addAll(this)
        }

        observeCommentsByTarget.observeComments(target).subscribe({
            // Only the first element is kept, and an empty emission clears the field.
            commentsPagingState.set(it.firstOrNull())
        }, {
            errorHandlerViewModel.notifyError(it)
        }).apply {
            disposables.addAll(this)
        }
        observeCommentsPagingStatByTarget.observeTargetComments(target).subscribe({
            // Holds the first paging record for the comment target.
            commentCountState.set(it.firstOrNull())
        }, {
            errorHandlerViewModel.notifyError(it)
        }).apply {
            disposables.addAll(this)
        }
        observeTrackPlaylistsById.getTrackPlaylists(trackId).subscribe({
            trackPlaylists.set(it.firstOrNull()?.playlists)
        }, {
            errorHandlerViewModel.notifyError(it)
        }).apply {
            disposables.addAll(this)
        }
        observeLyricsByTrackId.loadLyrics(trackId).subscribe({
            lyrics.set(it.firstOrNull())
        }, {
            errorHandlerViewModel.notifyError(it)
        }).apply {
            disposables.addAll(this)
        }
        // Results are observed on the main thread before the two fields below are written.
        observeAudioTypeConfig.invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // オーディオ情報の取得が成功
                audioTypeConfig = it
                // Recomputes isFavorite from the currently held track, which may still be null at
                // this point. A null track gives false.
                isFavorite = this.track.get()?.checkHidden().orFalse()
            }, {
                errorHandlerViewModel.notifyError(it)
            }).apply {
                disposables.addAll(this)
            }

        // The success value is ignored, because the track fields are set only by the query streams
        // above. A not-found ApiException shows the not-available dialog, and any other error goes
        // to the error handler.
        dontDispose(
            syncTrackById.loadTrackDetail(trackId).subscribe({
                // handle nothing
            }, {
                if ((it as? ApiException)?.isNotFound.orFalse()) {
                    handleNotAvailable()
                }
                else {
                    errorHandlerViewModel.notifyError(it)
                }
            })
        )

        // These three sync calls run once per onCreate and do not wait for each other. Their
        // results reach the screen only through the observers subscribed above.
        syncCommentTargetStatusByTarget.load(target)
            .subscribeWithHandler(errorHandlerViewModel)
        syncCommentSectionByTarget.refresh(target)
            .subscribeWithHandler(errorHandlerViewModel)
        syncTrackPlaylistsById.observeTrackPlaylistsV2(trackId)
            .subscribeWithHandler(errorHandlerViewModel)

        // A lyrics load failure is mapped to a LyricsErrorType for display instead of going to the
        // error handler. Lyrics themselves come from the loadLyrics stream above.
        dontDispose(syncLyricsByTrackId.load(trackId).subscribe({
            // do nothing
        }, {
            lyricsError.set(LyricsErrorType.fromThrowable(it))
        }))
    }

    // Only delegates to LifecycleAware. No subscriptions start here.
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Only this.disposables is disposed here, which ends the comment feature subscription. The
        // composite stays disposed until the next onCreate replaces it.
        disposables?.dispose()
    }

    override fun onDestroy() {
        // Adds nothing beyond LifecycleAware's own handling.
        super.onDestroy()
    }
}
