/*
 * Drives the playlist detail screen: onCreate subscribes observers that copy stored playlist,
 * comment, tag, favourite, download and playback state into observable fields, then starts syncs
 * that refresh that storage from the server. Each click handler reads the playlist id from bundle
 * and returns early while it is unset, then either starts an Rx call whose errors go to
 * errorHandlerViewModel or dispatches a one-off navigation or message event. onPlaylistLoaded ties
 * loading to playback through pendingAction and sends hidden playlists to the same not-available
 * path as a not-found sync error.
 */
package app.content.detail.presenter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.artist.query.FeaturedArtistsSource
import app.comment.edit.CommentListSource
import app.comment.edit.CommentTargetStatusSource
import app.comment.edit.TargetCommentListSource
import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import app.comment.sources.CommentActionSource
import app.comment.sources.CommentSource
import app.comment.sources.CommentsSource
import app.comment.sources.ReplyDetailSource
import app.comment.sources.ReplyLikesSource
import app.content.DownloadedContentChecker
import app.download.cleanup.PlaylistDownloadDeleter
import app.download.content.PlaylistDownloadChecker
import app.download.content.PlaylistCancel
import app.download.model.DownloadTarget
import app.download.query2.PendingDownloadSource
import app.download.track.query.DownloadedContentCheckerSource
import app.error.ErrorViewModel
import app.events.DistinctMutableLiveData
import app.events.SingleLiveEvent
import app.favorite.sync2.FavoritePlaylistSource
import app.favorite.sync2.FavoritePlaylistSyncer
import app.miniplayer.query.MiniPlayerStateSource
import app.player.binder.d.FavoriteToastViewModel
import app.player.queue.PlaybackStart
import app.player.shuffle.PlaybackUseCaseDispatcher
import app.player.toolbar.title.TitleToolbarViewModel
import app.playback.track.PlaybackTrack
import app.playlist.card.PlaylistStatus
import app.playlist.model.Playlist
import app.playlist.model.RelatedPlaylists
import app.playlist.source.PlaylistDetailSource
import app.playlist.source2.PlaylistSource
import app.playlist.tags.PlaylistTagSource
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.tag.model.PlaylistTagAll
import app.tutorial.achievement.TutorialSkipAchievementProvider
import app.tutorial.achievement2.MaybeFlagSupplier
import app.tutorial.achievement2.PlaylistArtistPlanDialogChecker
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.transition.TransitionViewRef
import app.ui.util.subscribeWithHandler
import app.user.session.CurrentUserProvider
import f.a.e.i3.user.model.UserRecord
import f.a.g.k.tags.repository.PlaylistTagsSource
import favorite.repository.FavoritePlaylistFlowChecker
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.dontDispose
import fm.awa.data.artist.dto.FeaturedArtists
import app.comment.reply.CommentSubject
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.download.dto.DownloadContentType
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.exception.ApiException
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.download.DownloadStatusView
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmList

/**
 * State of the playlist detail screen, keyed by the bundle's playlistId. The property names are the
 * ones the screen's binding (PlaylistDetailBinding5) reads; the view reports its clicks back through
 * PlaylistDetailScreen. Navigation goes out through navigationEvents and dialogs through
 * messageEvents.
 */
class PlaylistDetailViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val favoriteToastViewModel: FavoriteToastViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeMe: CurrentUserProvider,
    private val observePlaylistById: PlaylistSource,
    private val syncPlaylistById: PlaylistDetailSource,
    private val observeRelatedPlaylistsById: app.playlist.source2.RelatedPlaylistsSource,
    private val syncRelatedPlaylistsById: app.playlist.source.RelatedPlaylistsSource,
    private val observeFeaturedArtistsByPlaylistId: FeaturedArtistsSource,
    private val observePlaylistTagAllByPlaylistId: PlaylistTagsSource,
    private val syncPlaylistTagAllByPlaylistId: PlaylistTagSource,
    private val observePendingDownloadByContent: PendingDownloadSource,
    private val observeFavoriteByPlaylistId: FavoritePlaylistFlowChecker,
    private val addFavoriteByPlaylistId: FavoritePlaylistSyncer,
    private val deleteFavoriteByPlaylistId: FavoritePlaylistSource,
    private val downloadPlaylistById: PlaylistDownloadChecker,
    private val cancelDownloadPlaylistById: PlaylistCancel,
    private val deleteDownloadedPlaylistById: PlaylistDownloadDeleter,
    private val shouldShowPlaylistContainsNotArtistPlansTrackDialog: PlaylistArtistPlanDialogChecker,
    private val observeIsCommentFeatureDiscover: MaybeFlagSupplier,
    private val markCommentFeatureDiscover: TutorialSkipAchievementProvider,
    private val observeCommentTargetStatusByTarget: CommentTargetStatusSource,
    private val syncCommentTargetStatusByTarget: app.comment.sources.CommentTargetStatusSource,
    private val observeCommentsByTarget: CommentListSource,
    private val observeCommentsPagingStatByTarget: TargetCommentListSource,
    private val syncCommentSectionByTarget: CommentsSource,
    private val likeCommentById: CommentSource,
    private val unlikeCommentById: CommentActionSource,
    private val dislikeCommentById: ReplyDetailSource,
    private val undislikeCommentById: ReplyLikesSource,
    private val toggleResumePause: PlaybackStart,
    private val playbackUseCaseSwitcher: PlaybackUseCaseDispatcher
) : ViewModel(), LifecycleAware, PlaylistDetailScreen {

    override val disposableObserver by disposables()

    /**
     * Set by the fragment before onCreate; nothing is observed or sent without it.
     */
    var bundle: PlaylistDetailBundle? = null

    /**
     * Playback to start once the playlist has loaded (the bundle's autoPlay). Cleared when it runs.
     */
    var pendingAction: Boolean = false

    // Screen changes for the fragment to carry out; each click handler dispatches one value here.
    val navigationEvents = SingleLiveEvent<PlaylistNavigation>()
    // Dialogs and menus for the fragment: the not-available dialog, the playlist, track and
    // comment menus, the full-screen image and the artist-plan notice.
    val messageEvents = SingleLiveEvent<MenuAction>()

    // The names below are the ones the binding reads; each holds the value named by its type.
    val featuredArtistsLiveData = ObservableField<FeaturedArtists>()
    val relatedPlaylistsLiveData = ObservableField<DownloadTarget>()
    val artworkRequestState = DistinctMutableLiveData<EntityImageRequest.ForPlaylist>()
    val downloadStatusLiveData = ObservableField<DownloadedContentChecker>()
    val isTrackMenuVisible = ObservableBoolean(false)
    val downloadLiveData = ObservableField<UserRecord>()
    val playlistLiveData = ObservableField<Playlist>()
    val tagsLiveData = ObservableField<RealmList<PlaybackTrack>>()
    val commentLikeLiveData = ObservableField<CommentModeration>()
    val mediaPlaylistTypeLiveData = ObservableField<MediaPlaylistType>()
    val commentTargetLiveData = ObservableField<CommentTarget>()
    val mediaPlayingStateLiveData = ObservableField<MediaPlayingState>()
    val commentUserLiveData = ObservableField<PagingInfo>()
    val commentReplyLiveData = ObservableField<CommentWithTopReplies>()
    val playlistTagAllLiveData = ObservableField<PlaylistTagAll>()
    val favoriteLiveData = ObservableField<RelatedPlaylists>()
    // Set straight from observeFavoriteByPlaylistId; false until the first value arrives.
    val isFavoriteObservable = ObservableBoolean(false)
    // Carries the value of observeIsCommentFeatureDiscover and starts true before the first
    // emission.
    val isFirstPlayObservable = ObservableBoolean(true)
    val miniPlayerStateLiveData = ObservableField<MiniPlayerState>()

    // Read from bundle on every access, so it is null until the fragment sets the bundle; every
    // handler below returns early in that case.
    private val playlistId: String?
        get() = bundle?.playlistId

    // Builds a new ForPlaylist target on each read; null whenever playlistId is null.
    private val commentTarget: CommentTarget.ForPlaylist?
        get() = playlistId?.let { CommentTarget.ForPlaylist(it) }

    init {
        // The toolbar starts transparent and fades in as the list scrolls (setProgress).
        titleToolbarViewModel.setAlpha(0f)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Without a bundle nothing is subscribed and no sync starts, so every field keeps its
        // initial value.
        val bundle = this.bundle ?: return
        val playlistId = bundle.playlistId
        // This one target is passed to all the comment observers and syncs below.
        val target = CommentTarget.ForPlaylist(playlistId)
        commentTargetLiveData.set(target)
        // onPlayToggled compares the playing state against this type, so it must be set before any
        // play toggle.
        mediaPlaylistTypeLiveData.set(bundle.mediaPlaylistType)

        // Every observer is added to the lifecycle's disposables so it ends with the screen; all
        // report errors with notifyError except the download checker below.
        disposables.add(
            observeMiniPlayerState()
                .subscribe(miniPlayerStateLiveData::set, errorHandlerViewModel::notifyError)
        )
        disposables.add(
            observeCurrentMediaPlayingState()
                .subscribe(mediaPlayingStateLiveData::set, errorHandlerViewModel::notifyError)
        )
        // Download checker failures go to notifyErrorAsBackground rather than notifyError.
        disposables.add(
            observeDownloadedContentChecker()
                .subscribe(downloadStatusLiveData::set, errorHandlerViewModel::notifyErrorAsBackground)
        )
        // The observers that emit lists keep only the first element; an empty list sets the field
        // to null. Here the first user record goes into downloadLiveData.
        disposables.add(
            observeMe()
                .subscribe({ downloadLiveData.set(it.firstOrNull()) }, errorHandlerViewModel::notifyError)
        )
        // The playlist goes through onPlaylistLoaded instead of straight into a field, because
        // each emission also sets the toolbar title, checks for a hidden playlist and may start
        // the pending playback.
        disposables.add(
            observePlaylistById.getPlaylist(playlistId)
                .subscribe({ onPlaylistLoaded(it.firstOrNull()) }, errorHandlerViewModel::notifyError)
        )
        // Related playlists land in favoriteLiveData, the name the binding reads them under.
        disposables.add(
            observeRelatedPlaylistsById.getRelatedPlaylists(playlistId)
                .subscribe({ favoriteLiveData.set(it.firstOrNull()) }, errorHandlerViewModel::notifyError)
        )
        disposables.add(
            observeFeaturedArtistsByPlaylistId.invoke(playlistId)
                .subscribe(featuredArtistsLiveData::set, errorHandlerViewModel::notifyError)
        )
        disposables.add(
            observePlaylistTagAllByPlaylistId.loadPlaylistTags(playlistId)
                .subscribe({ playlistTagAllLiveData.set(it.firstOrNull()) }, errorHandlerViewModel::notifyError)
        )
        // The pending download for this playlist, looked up as the PLAYLIST content type, goes
        // into relatedPlaylistsLiveData.
        disposables.add(
            observePendingDownloadByContent.observePendingDownload(playlistId, DownloadContentType.PLAYLIST)
                .subscribe({ relatedPlaylistsLiveData.set(it.firstOrNull()) }, errorHandlerViewModel::notifyError)
        )
        disposables.add(
            observeFavoriteByPlaylistId.invoke(playlistId)
                .subscribe(isFavoriteObservable::set, errorHandlerViewModel::notifyError)
        )
        disposables.add(
            observeIsCommentFeatureDiscover()
                .subscribe(isFirstPlayObservable::set, errorHandlerViewModel::notifyError)
        )
        // The three comment observers fill commentLikeLiveData with the target status,
        // commentReplyLiveData with the comments and commentUserLiveData with the paging state,
        // each from the first list element.
        disposables.add(
            observeCommentTargetStatusByTarget.observeStatus(target)
                .subscribe({ commentLikeLiveData.set(it.firstOrNull()) }, errorHandlerViewModel::notifyError)
        )
        disposables.add(
            observeCommentsByTarget.observeComments(target)
                .subscribe({ commentReplyLiveData.set(it.firstOrNull()) }, errorHandlerViewModel::notifyError)
        )
        disposables.add(
            observeCommentsPagingStatByTarget.observeTargetComments(target)
                .subscribe({ commentUserLiveData.set(it.firstOrNull()) }, errorHandlerViewModel::notifyError)
        )

        // The syncs only fetch and store; their results reach the screen through the observers
        // above. The playlist sync outlives the screen, and a playlist the server no longer has
        // shows the not-available dialog.
        syncPlaylistById.observePlaylistDetail(playlistId)
            .subscribe({}, { onSyncError(playlistId, it) })
            .dontDispose()
        // Refreshes the related playlists and, next, the tags; their results reach
        // favoriteLiveData and playlistTagAllLiveData through the observers above.
        syncRelatedPlaylistsById.observeRelatedPlaylists(playlistId)
            .subscribeWithHandler(errorHandlerViewModel, true)
        syncPlaylistTagAllByPlaylistId(playlistId)
            .subscribeWithHandler(errorHandlerViewModel, true)
        // The comment status and section are loaded in the same order as viewContentMask loads
        // them again after a block.
        syncCommentTargetStatusByTarget.load(target)
            .subscribeWithHandler(errorHandlerViewModel)
        syncCommentSectionByTarget.refresh(target)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // The playlist, its artworks and the toolbar title are written before any early return, so a
    // null emission empties the screen and the title.
    private fun onPlaylistLoaded(playlist: Playlist?) {
        playlistLiveData.set(playlist)
        // tagsLiveData holds the artworks list, the same list checked below to decide whether the
        // pending playback may start.
        tagsLiveData.set(playlist?.artworks)
        titleToolbarViewModel.setTitle(playlist?.title)
        if (playlist == null) return
        // A hidden playlist is shown as deleted, as the other playlist screens do.
        if (playlist.isHidden) {
            // Returning here leaves pendingAction set, so a hidden playlist never starts the
            // pending playback.
            handleNotAvailable(playlist.id, PlaylistStatus.DELETED)
            return
        }
        // The pending playback runs once, on the first load that has tracks.
        if (pendingAction && playlist.artworks.isNotEmpty()) {
            pendingAction = false
            // No track is passed, so playback starts as the bundle's playbackUseCaseBundle
            // describes.
            playByBundle(null, null)
        }
    }

    private fun onSyncError(playlistId: String, throwable: Throwable) {
        // Only an ApiException with isNotFound true counts as not available; any other throwable
        // casts to null, orFalse turns that into false, and it is reported through notifyError.
        if ((throwable as? ApiException)?.isNotFound.orFalse()) {
            handleNotAvailable(playlistId, PlaylistStatus.DELETED)
        } else {
            errorHandlerViewModel.notifyError(throwable)
        }
    }

    // Reached from a hidden playlist and from a not-found sync error; both pass DELETED.
    private fun handleNotAvailable(playlistId: String, status: PlaylistStatus) {
        // A favourite whose playlist is gone is removed when the opener asks for it.
        if (bundle?.deleteFavoriteOnNotAvailable.orFalse()) {
            // The favourite removal is not waited for; the dialog below is dispatched at once.
            deleteFavoriteByPlaylistId(playlistId).subscribeWithHandler(errorHandlerViewModel)
        }
        messageEvents.dispatchValue(MenuAction.NotAvailable(playlistId, status))
    }

    // Plays this screen's playlist from the bundle's playbackUseCaseBundle; when given, trackId
    // and trackIndex pick the starting track. Does nothing without a bundle.
    private fun playByBundle(trackId: String?, trackIndex: Int?) {
        val bundle = this.bundle ?: return
        // Every playback started from this screen passes shouldHeadsetOn false and no interaction
        // log id.
        playbackUseCaseSwitcher.playByBundle(
            bundle = bundle.playbackUseCaseBundle,
            trackId = trackId,
            trackIndex = trackIndex,
            shouldHeadsetOn = false,
            interactionLogId = null
        ).subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * After a user block completes the comment section is fetched again, so what the blocked user
     * wrote is masked.
     */
    fun viewContentMask() {
        // With no bundle there is no target and nothing is refetched.
        val target = commentTarget ?: return
        syncCommentTargetStatusByTarget.load(target)
            .subscribeWithHandler(errorHandlerViewModel)
        syncCommentSectionByTarget.refresh(target)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // region PlaylistDetailScreen

    override fun showArtistInfo(
        artistId: String,
        itemId: Int,
        imageRequest: EntityImageRequest.ForArtist?,
        transitionViewRefs: List<TransitionViewRef>
    ) {
        // Only the artist id reaches the navigation; the item id, image request and transition
        // views are dropped.
        navigationEvents.dispatchValue(PlaylistNavigation.ToArtistDetail(artistId))
    }

    override fun showPlaylistInfo(
        playlistId: String,
        itemId: Int,
        imageRequest: EntityImageRequest.ForPlaylist?,
        transitionViewRefs: List<TransitionViewRef>
    ) {
        // The opened playlist's media type and playback bundle both name the current playlist as
        // the related-playlist source, with itemId passed into the bundle.
        val currentPlaylistId = this.playlistId ?: return
        navigationEvents.dispatchValue(
            PlaylistNavigation.ToPlaylistDetail(
                playlistId = playlistId,
                mediaPlaylistType = MediaPlaylistType.PlaylistRelatedPlaylist(currentPlaylistId),
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForPlaylistRelatedPlaylists(currentPlaylistId, itemId),
                imageRequest = imageRequest,
                sharedElementViewRefs = transitionViewRefs
            )
        )
    }

    /**
     * A track row was tapped: the playlist plays from that track.
     */
    override fun showTitle(title: String, trackCount: Int) {
        // title and trackCount are passed on as playByBundle's trackId and trackIndex.
        playByBundle(title, trackCount)
    }

    /**
     * The creator line of the stat view was tapped.
     */
    override fun showEmptyState() {
        // Nothing happens until the playlist and its creator have loaded.
        val userId = playlistLiveData.get()?.creator?.id ?: return
        navigationEvents.dispatchValue(PlaylistNavigation.ToUserProfile(userId))
    }

    /**
     * Play/pause on a related playlist card: the one already playing is paused or resumed, any
     * other starts from its first track.
     */
    override fun updatePlayButton(id: String, trackIndex: Int, state: PlayPauseButton.PlayState) {
        val currentPlaylistId = this.playlistId ?: return
        val type = MediaPlaylistType.PlaylistRelatedPlaylist(currentPlaylistId)
        // The tapped id only takes part in this playing check; if its playlist is playing in the
        // related-playlist context, playback is toggled. Otherwise a new bundle is built from the
        // current playlist id and trackIndex.
        if (mediaPlayingStateLiveData.get()?.isPlayingPlaylist(id, type).orFalse()) {
            toggleResumePause().subscribeWithHandler(errorHandlerViewModel)
            return
        }
        playbackUseCaseSwitcher.playByBundle(
            bundle = PlaybackUseCaseBundle.ForPlaylistRelatedPlaylists(currentPlaylistId, trackIndex),
            trackId = null,
            trackIndex = null,
            shouldHeadsetOn = false,
            interactionLogId = null
        ).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun setProgress(position: Int, duration: Int) {
        // Hands the scroll position and range to the toolbar, which sets its alpha from them after
        // starting at 0 in init.
        titleToolbarViewModel.updateAlpha(position, duration)
    }

    /**
     * A track row's menu button was tapped.
     */
    override fun onTrackRemoved(id: String, trackIndex: Int) {
        val playlistId = this.playlistId ?: return
        // trackIndex is not used; the menu gets the playlist id and the track id.
        messageEvents.dispatchValue(MenuAction.TrackMenu(playlistId, id))
    }

    /**
     * The comment input lead was tapped: the comments open with the input focused.
     */
    override fun clearSelection() {
        val target = commentTarget ?: return
        navigationEvents.dispatchValue(PlaylistNavigation.ToComments(target, toInput = true))
    }

    /**
     * The favourite count of the stat view was tapped.
     */
    override fun onBackPressed() {
        val playlistId = this.playlistId ?: return
        navigationEvents.dispatchValue(PlaylistNavigation.ToFavoritedUsers(playlistId))
    }

    /**
     * "See all" under the comments.
     */
    override fun resetView() {
        val target = commentTarget ?: return
        navigationEvents.dispatchValue(PlaylistNavigation.ToComments(target))
    }

    // endregion

    // region PlaylistDetailHeaderBinder.Listener

    override fun onDownloadStatusClicked(status: DownloadStatusView.DownloadStatus) {
        val playlistId = this.playlistId ?: return
        // DOWNLOADING cancels, END deletes the downloaded copy, and any other status starts a
        // download through onDownloadClicked with its artist-plan check.
        when (status) {
            DownloadStatusView.DownloadStatus.DOWNLOADING ->
                cancelDownloadPlaylistById.cancel(playlistId).subscribeWithHandler(errorHandlerViewModel)
            DownloadStatusView.DownloadStatus.END ->
                deleteDownloadedPlaylistById.deletePlaylist(playlistId).subscribeWithHandler(errorHandlerViewModel)
            else -> onDownloadClicked()
        }
    }

    override fun onMoreClicked() {
        val playlistId = this.playlistId ?: return
        // onMoreClicked and onDeleteClicked both open the same playlist menu.
        messageEvents.dispatchValue(MenuAction.PlaylistMenu(playlistId))
    }

    override fun onFavoriteClicked() {
        val playlistId = this.playlistId ?: return
        navigationEvents.dispatchValue(PlaylistNavigation.ToFavoritedUsers(playlistId))
    }

    override fun onDeleteClicked() {
        val playlistId = this.playlistId ?: return
        messageEvents.dispatchValue(MenuAction.PlaylistMenu(playlistId))
    }

    override fun onThumbnailClicked(request: EntityImageRequest.ForPlaylist?) {
        val playlistId = this.playlistId ?: return
        // A tap before the artwork request exists does nothing.
        request ?: return
        messageEvents.dispatchValue(MenuAction.FullScreenImage(playlistId, request))
    }

    /**
     * Downloads the playlist; a playlist holding tracks outside the artist plan gets the dialog that
     * says so.
     */
    override fun onDownloadClicked() {
        val playlistId = this.playlistId ?: return
        // The dialog check runs only after the download check completes, and its Boolean decides
        // whether the notice is shown. Like the playlist sync, this chain is not added to the
        // screen's disposables.
        downloadPlaylistById.checkPlaylist(playlistId)
            .andLazySingle { shouldShowPlaylistContainsNotArtistPlansTrackDialog.shouldShowDialog3(playlistId) }
            .subscribe({ showDialog ->
                if (showDialog) {
                    messageEvents.dispatchValue(MenuAction.ContainsNotArtistPlansTrack)
                }
            }, errorHandlerViewModel::notifyError)
            .dontDispose()
    }

    // The toast is posted only on completion, with true after adding and false after removing; a
    // failed call shows no toast.
    override fun onFavoriteToggled(isFavorite: Boolean) {
        val playlistId = this.playlistId ?: return
        if (isFavorite) {
            addFavoriteByPlaylistId.syncById(playlistId)
                .doOnComplete { favoriteToastViewModel.postFavorite(true) }
                .subscribeWithHandler(errorHandlerViewModel)
        } else {
            deleteFavoriteByPlaylistId(playlistId)
                .doOnComplete { favoriteToastViewModel.postFavorite(false) }
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * The playlist already playing from this screen is paused or resumed; otherwise it starts.
     */
    override fun onPlayToggled(isPlaying: Boolean) {
        val playlistId = this.playlistId ?: return
        // Compares against the media type the screen was opened with, so the same playlist playing
        // from another context counts as not playing.
        val playing = mediaPlayingStateLiveData.get()
            ?.isPlayingPlaylist(playlistId, mediaPlaylistTypeLiveData.get())
            .orFalse()
        // Example: isPlaying false and this playlist not playing starts it from the bundle;
        // isPlaying true, or this playlist already playing, toggles pause and resume instead.
        if (!isPlaying && !playing) {
            playByBundle(null, null)
            return
        }
        toggleResumePause().subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onTitleClicked() {
        val playlistId = this.playlistId ?: return
        navigationEvents.dispatchValue(PlaylistNavigation.ToDescription(playlistId))
    }

    override fun onCommentsClicked() {
        val target = commentTarget ?: return
        // The comment tooltip is shown until the comments are opened once.
        markCommentFeatureDiscover().subscribeWithHandler(errorHandlerViewModel)
        navigationEvents.dispatchValue(PlaylistNavigation.ToComments(target))
    }

    // endregion

    // region CommentAdapter.CommentActionListener

    override fun onUserImageClick(commentId: String, position: Int) {
        // A tap on the commenter's image opens the comment detail, not the profile.
        navigationEvents.dispatchValue(PlaylistNavigation.ToCommentDetail(commentId))
    }

    override fun onUserNameClick(commentId: String, userId: String, position: Int) {
        navigationEvents.dispatchValue(PlaylistNavigation.ToUserProfile(userId))
    }

    override fun onTargetClick(commentId: String, target: CommentTarget, position: Int) {
        messageEvents.dispatchValue(MenuAction.CommentMenu(commentId, target))
    }

    override fun onTargetLinkClick(commentId: String, targetLink: CommentSubject, position: Int) {
    }

    override fun onMenuClick(commentId: String, position: Int) {
        // Opens the detail with toInput false, where onMoreClick below opens it with the input
        // focused.
        navigationEvents.dispatchValue(PlaylistNavigation.ToCommentDetail(commentId, toInput = false))
    }

    override fun onLikeToggle(commentId: String, position: Int, shouldLike: Boolean) {
        // shouldLike picks between liking and unliking; the position is not used.
        if (shouldLike) {
            likeCommentById.fetchComment(commentId).subscribeWithHandler(errorHandlerViewModel)
        } else {
            unlikeCommentById.perform(commentId).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onDislikeToggle(commentId: String, position: Int, shouldDislike: Boolean) {
        // shouldDislike picks between disliking and removing the dislike, each through its own
        // source.
        if (shouldDislike) {
            dislikeCommentById.load(commentId).subscribeWithHandler(errorHandlerViewModel)
        } else {
            undislikeCommentById.loadReplyLikes(commentId).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onReplyClick(commentId: String, position: Int) {
        // A reply tap opens the list of users who liked the comment.
        navigationEvents.dispatchValue(PlaylistNavigation.ToCommentLikesUsers(commentId))
    }

    override fun onReplyThreadClick(commentId: String, commentReplyId: String, position: Int) {
        // Opens the comment detail with the tapped reply highlighted.
        navigationEvents.dispatchValue(PlaylistNavigation.ToCommentDetail(commentId, highlightReplyId = commentReplyId))
    }

    override fun onMoreClick(commentId: String, position: Int) {
        navigationEvents.dispatchValue(PlaylistNavigation.ToCommentDetail(commentId, toInput = true))
    }

    // endregion

    override fun onTagClick(tagId: String, title: String, position: Int) {
        // Opens the tag screen with its id and title; the position is not used.
        navigationEvents.dispatchValue(PlaylistNavigation.ToTagDetail(tagId, title))
    }
}
