/*
 * Drives the signed-in user's own profile screen. On onCreate it subscribes to the mini-player
 * state and the current user's profile, and fires a one-off profile sync. Each profile emission is
 * stored in userSubject, and currentUserId is read from it, so many handlers do nothing until a
 * profile has arrived. The header, playlist and comment handlers first send a fire-and-forget
 * click log. They then emit a one-shot navigation or sheet event, or start a playback, like or
 * dislike call whose errors go to errorHandlerViewModel.
 */
package app.myuserdetail

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.artist.query.ArtistPopularityChecker
import app.comment.sources.CommentActionSource
import app.comment.sources.CommentSource
import app.comment.sources.ReplyDetailSource
import app.comment.sources.ReplyLikesSource
import app.core.ValueHolder
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.ArtistTrackPlayer
import app.player.queue.CommentTargetPlayer
import app.player.queue.PlaybackStart
import app.player.toolbar.title.TitleToolbarViewModel
import app.ranking.userlist.UserNames
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.user.comments.presenter.CommentItemListener
import app.user.playlists.ui.UserPlaylistsListener
import app.user.profile2.UserProfileSource
import app.user.session.CurrentUserProfileProvider

import f.a.e.i3.user.model.UserProfileEntity

import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.logging.dto.LogId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.logging.constant.ClickFactorContent

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults

/**
 * Implements three listener interfaces so the profile header, the playlist list and the comment
 * list all call into this one object; LifecycleAware is what delivers onCreate with the
 * CompositeDisposable used for the long-lived streams.
 */
internal class MyUserDetailViewModel(
    context: Context,
    private val titleToolbarViewModel: TitleToolbarViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeMyProfile: CurrentUserProfileProvider,
    private val syncMyProfile: UserProfileSource,
    private val playUserPlaylistsById: ArtistTrackPlayer,
    private val playUserCommentsById: CommentTargetPlayer,
    private val shouldShowPlayLimitArtistTrackAlert: ArtistPopularityChecker,
    private val toggleResumePause: PlaybackStart,
    private val likeCommentById: CommentSource,
    private val unlikeCommentById: CommentActionSource,
    private val dislikeCommentById: ReplyDetailSource,
    private val undislikeCommentById: ReplyLikesSource,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(), LifecycleAware, UserPlaylistsListener, MyProfileHeaderListener, CommentItemListener {
    /**
     * Required by LifecycleAware and supplied through the disposables() delegate rather than built
     * here.
     */
    override val disposableObserver: LifecycleDisposable by disposables()

    /**
     * Holds the whole RealmResults wrapped in ValueHolder; only the first element is treated as
     * the current user, and the field stays null until the first profile emission.
     */
    val userSubject = ObservableField<ValueHolder<UserProfileEntity>>()
    /**
     * Overwritten on every mini-player emission so bound views follow playback state.
     */
    val miniPlayerState = ObservableField<MiniPlayerState>()
    /**
     * Resolved once at construction, so only the fallback string is kept, not the Context itself.
     */
    private val defaultUserName = UserNames.getNoNameText(context)

    /**
     * Sheet requests are one-shot events; the view observes them through sheetRelay2.
     */
    private val sheetRelay = SingleLiveEvent<UserCommentsMenu>()
    /**
     * Navigation is also one-shot; navigationRelay2 exposes this same instance, so dispatching
     * through either name reaches the same observers.
     */
    private val navigationRelay = SingleLiveEvent<NavigationEvent>()

    init {
        // The toolbar starts fully transparent; onHeaderOffsetChanged later drives the alpha as
        // the header scrolls.
        titleToolbarViewModel.setAlpha(0f)
    }

    /**
     * The super call must come first so LifecycleAware can do its own setup before the
     * subscriptions below are registered.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Both streams are added to the lifecycle's disposables so they stop with it; failures in
        // either are reported to errorHandlerViewModel instead of crashing.
        disposables.addAll(observeMiniPlayerState().subscribe(miniPlayerState::set) { errorHandlerViewModel.notifyError(it) })
        disposables.addAll(observeMyProfile.invoke().subscribe(::updateTitleFromUser) { errorHandlerViewModel.notifyError(it) })

        // The sync is fired once per onCreate, and its failure is reported through
        // errorHandlerViewModel.
        syncMyProfile()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * The title is taken from the first result. An empty result set gives a null title, and a
     * blank name such as "  " falls back to defaultUserName.
     */
    private fun updateTitleFromUser(d: RealmResults<UserProfileEntity>) {
        userSubject.set(ValueHolder(d))
        titleToolbarViewModel.setTitle(d
            .firstOrNull()
            ?.let { user ->
                user.name.takeIf { it.isNotBlank() } ?: defaultUserName
            })
    }

    /**
     * The offset is forwarded unchanged as the alpha, so callers must already supply it in the
     * alpha range the toolbar expects.
     */
    override fun onHeaderOffsetChanged(verticalOffset: Float) {
        titleToolbarViewModel.setAlpha(verticalOffset)
    }

    /**
     * Pattern shared by the header handlers: read the id once, return silently when no profile is
     * loaded, log without waiting for the result, then dispatch the event.
     */
    override fun onFavoriteClick() {
        val currentUserId = currentUserId ?: return

        sendClickLog(ClickFactorContent.MyUserDetailTopInfoFavoritedCount(currentUserId))
            .subscribeWithoutError()

        navigationRelay.dispatchValue(NavigationEvent.ToFavoritedUsers(currentUserId))
    }

    override fun onFavoriteClickCaption() {
        val currentUserId = currentUserId ?: return

        sendClickLog(ClickFactorContent.MyUserDetailTopInfoCaption(currentUserId))
            .subscribeWithoutError()

        navigationRelay.dispatchValue(NavigationEvent.ToUserBiography(currentUserId))
    }

    override fun onNameClick() {
        val currentUserId = currentUserId ?: return

        sendClickLog(ClickFactorContent.MyUserDetailTopInfoName(currentUserId))
            .subscribeWithoutError()

        navigationRelay.dispatchValue(NavigationEvent.ToUserBiography(currentUserId))
    }

    /**
     * Logs the favorite-count click and navigates to the ToFavoritesUsers destination, reusing the
     * header pattern.
     */
    override fun onShareClick() {
        val currentUserId = currentUserId ?: return

        sendClickLog(ClickFactorContent.MyUserDetailTopInfoFavoriteCount(currentUserId))
            .subscribeWithoutError()

        navigationRelay.dispatchValue(NavigationEvent.ToFavoritesUsers(currentUserId))
    }

    /**
     * Opens the profile menu sheet instead of navigating.
     */
    override fun onFollowClick() {
        val currentUserId = currentUserId ?: return

        sendClickLog(ClickFactorContent.MyUserDetailTopMenu(currentUserId))
            .subscribeWithoutError()

        sheetRelay.dispatchValue(UserCommentsMenu.UserProfileMenu(currentUserId))
    }

    override fun onEditProfileClick() {
        val currentUserId = currentUserId ?: return

        sendClickLog(ClickFactorContent.MyUserDetailTopEdit(currentUserId))
            .subscribeWithoutError()

        // Editing goes to ToDefaultDestination, which carries no user id even though one is
        // required to get here.
        navigationRelay.dispatchValue(NavigationEvent.ToDefaultDestination)
    }

    /**
     * Only logs; no navigation or sheet follows.
     */
    override fun onEditProfileClick2() {
        sendClickLog(ClickFactorContent.MyUserDetailSectionComment)
            .subscribeWithoutError()
    }

    /**
     * Both the image request and a loaded profile are required; either missing ends the handler
     * before anything is logged.
     */
    override fun onImageClick(imageRequest: EntityImageRequest?) {
        val safeUrl = imageRequest ?: return
        val currentUserId = currentUserId ?: return

        sendClickLog(ClickFactorContent.MyUserDetailTopInfoImage(currentUserId))
            .subscribeWithoutError()

        sheetRelay.dispatchValue(UserCommentsMenu.FullScreenImage(currentUserId, safeUrl))
    }

    override fun onPlaylistClicked(playlistId: String, index: Int) {
        val currentUserId = currentUserId ?: return
        // One LogId is shared by the click log and the playback request, tying the two together.
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.MyUserDetailPlaylistsThumbnail(index, playlistId), logId).subscribeWithoutError()

        // Playback starts directly from the thumbnail; the two null arguments are passed as given,
        // and failures go to errorHandlerViewModel.
        playUserPlaylistsById.playArtistTrack(currentUserId, index, playlistId, null, null, logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Unlike a thumbnail click, this opens the playlist detail and hands it a ForUserPlaylists
     * bundle with the same user, index and playlist, so playback can be started from there.
     */
    override fun onPlaylistTracksSelected(playlistId: String, playlistIds: List<String>, index: Int) {
        val currentUserId = currentUserId ?: return
        sendClickLog(ClickFactorContent.MyUserDetailPlaylists(index, playlistId)).subscribeWithoutError()

        navigationRelay.dispatchValue(
            NavigationEvent.ToPlaylistDetail(
                playlistId = playlistId,
                mediaPlaylistType = MediaPlaylistType.UserPlaylist(currentUserId),
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForUserPlaylists(currentUserId, index, playlistId)
            )
        )
    }

    /**
     * Retry only records the click here.
     */
    override fun onRetryClick() {
        sendClickLog(ClickFactorContent.MyUserDetailSectionPlaylist).subscribeWithoutError()
    }

    override fun onCommentMenu(commentId: String, target: CommentTarget, index: Int) {
        sendClickLog(ClickFactorContent.MyUserDetailCommentsMenu(index, commentId))
            .subscribeWithoutError()

        sheetRelay.dispatchValue(UserCommentsMenu.CommentMenu(commentId, target))
    }

    /**
     * Logging happens before the user-id check, so the click is logged even when no profile is
     * loaded. A target type outside the four handled cases logs nothing and navigates nowhere.
     */
    override fun onCommentReply(commentId: String, target: CommentTarget, index: Int) {
        when (target) {
            is CommentTarget.ForPlaylist -> ClickFactorContent.MyUserDetailCommentsPlaylist(index, commentId, target.playlistId)
            is CommentTarget.ForArtist -> ClickFactorContent.MyUserDetailCommentsArtist(index, commentId, target.artistId)
            is CommentTarget.ForAlbum -> ClickFactorContent.MyUserDetailCommentsAlbum(index, commentId, target.albumId)
            is CommentTarget.ForTrack -> ClickFactorContent.MyUserDetailCommentsTrack(index, commentId, target.trackId)

            else -> null
        }?.let { sendClickLog(it) }
            ?.subscribeWithoutError()

        val currentUserId = currentUserId ?: return
        // Built once and shared by the playlist, album and track events; the artist event ignores
        // it and passes only the artist id.
        val playbackUseCaseBundle = PlaybackUseCaseBundle.ForUserComments(currentUserId, commentId, target)

        when (target) {
            is CommentTarget.ForPlaylist -> NavigationEvent.ToPlaylistDetail(
                playlistId = target.playlistId,
                mediaPlaylistType = MediaPlaylistType.UserCommentedPlaylist(commentId),
                playbackUseCaseBundle = playbackUseCaseBundle
            )
            is CommentTarget.ForArtist -> NavigationEvent.ToArtistDetail(target.artistId)
            is CommentTarget.ForAlbum -> NavigationEvent.ToAlbumDetail(
                target.albumId,
                MediaPlaylistType.UserCommentedAlbum(commentId),
                playbackUseCaseBundle
            )
            is CommentTarget.ForTrack -> NavigationEvent.ToTrackDetail(
                target.trackId,
                MediaPlaylistType.UserCommentedTrack(commentId),
                playbackUseCaseBundle
            )

            else -> null
        }?.let { navigationRelay2.dispatchValue(it) }
    }

    /**
     * Opens comment detail without input focus; onUserClick opens the same screen with toInput =
     * true.
     */
    override fun onCommentLikeClick(commentId: String, index: Int) {
        sendClickLog(ClickFactorContent.MyUserDetailComments(index, commentId))
            .subscribeWithoutError()

        navigationRelay.dispatchValue(NavigationEvent.ToCommentDetail(commentId, toInput = false))
    }

    override fun onUserClick(commentId: String, index: Int) {
        sendClickLog(ClickFactorContent.MyUserDetailCommentsReply(index, commentId))
            .subscribeWithoutError()

        navigationRelay.dispatchValue(NavigationEvent.ToCommentDetail(commentId, toInput = true))
    }

    /**
     * The flag picks both the log and the call. For example, dislike = true logs DislikeOff and
     * calls dislikeCommentById.load, while false logs DislikeOn and calls
     * undislikeCommentById.loadReplyLikes.
     */
    override fun onCommentLikeChanged(commentId: String, index: Int, dislike: Boolean) {
        when {
            dislike -> ClickFactorContent.MyUserDetailCommentsDislikeOff(index, commentId)
            else -> ClickFactorContent.MyUserDetailCommentsDislikeOn(index, commentId)
        }.let { sendClickLog(it) }
            .subscribeWithoutError()

        when {
            dislike -> dislikeCommentById.load(commentId)
            else -> undislikeCommentById.loadReplyLikes(commentId)
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Same shape as the dislike handler: isLike = true logs LikeOff and calls
     * likeCommentById.fetchComment, while false logs LikeOn and calls unlikeCommentById.perform.
     */
    override fun onCommentPinChanged(commentId: String, index: Int, isLike: Boolean) {
        when {
            isLike -> ClickFactorContent.MyUserDetailCommentsLikeOff(index, commentId)
            else -> ClickFactorContent.MyUserDetailCommentsLikeOn(index, commentId)
        }.let { sendClickLog(it) }
            .subscribeWithoutError()

        when {
            isLike -> likeCommentById.fetchComment(commentId)
            else -> unlikeCommentById.perform(commentId)
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * The log uses the same LogId as the playback request. An unknown target type skips the log
     * but still reaches the playback branch.
     */
    override fun onCommentPlay(commentId: String, target: CommentTarget, index: Int, state: PlayPauseButton.PlayState) {
        val currentUserId = currentUserId ?: return
        val logId = LogId()

        when (target) {
            is CommentTarget.ForArtist -> ClickFactorContent.MyUserDetailCommentsArtistPlayback(index, commentId, target.artistId)
            is CommentTarget.ForPlaylist -> ClickFactorContent.MyUserDetailCommentsPlaylistPlayback(index, commentId, target.playlistId)
            is CommentTarget.ForAlbum -> ClickFactorContent.MyUserDetailCommentsAlbumPlayback(index, commentId, target.albumId)
            is CommentTarget.ForTrack -> ClickFactorContent.MyUserDetailCommentsTrackPlayback(index, commentId, target.trackId)

            else -> null
        }?.let { sendPlaybackClickLog.logClickFactor(it, logId) }
            ?.subscribeWithoutError()

        when (state) {
            // Only TO_PLAY starts playback of the comment target, and PlayLimitAlertAction is
            // handed to andLazy as the follow-up step. Every other state toggles resume/pause on
            // whatever is already playing.
            PlayPauseButton.PlayState.TO_PLAY -> {
                playUserCommentsById.playCommentTarget(
                    currentUserId,
                    commentId,
                    target,
                    null,
                    null,
                    logId
                ).andLazy(PlayLimitAlertAction(target, this))
            }
            else -> {
                toggleResumePause()
            }
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Recomputed on every read from the first profile; it is null before the first emission or
     * when the results are empty.
     */
    val currentUserId: String?
        get() = userSubject
            .get()
            ?.firstOrNull()
            ?.id

    /**
     * These getters expose the private constructor values and relays to binding and observers
     * without making the fields themselves public.
     */
    val titleToolbarViewModel2: TitleToolbarViewModel
        get() = titleToolbarViewModel

    val navigationRelay2: SingleLiveEvent<NavigationEvent>
        get() = navigationRelay

    val sheetRelay2: SingleLiveEvent<UserCommentsMenu>
        get() = sheetRelay

    /**
     * Null until a profile is loaded, so screen logging has no user content before then.
     */
    val screenLogContent: ScreenLogContent?
        get() = currentUserId?.let { ScreenLogContent.ForUser(it) }

    // For artist targets, shows the play-limit notification when the check asks for it
    private class PlayLimitAlertAction(
        private val target: CommentTarget,
        private val viewModel: MyUserDetailViewModel
    ) : () -> Completable {
        /**
         * Only artist targets run the popularity check; every other target completes immediately
         * with no alert.
         */
        override fun invoke(): Completable = 
            if (target is CommentTarget.ForArtist) {
                // As a nested class it can read the view model's private checker and snackbar. The
                // single Boolean result is turned into the Completable that shows or skips the
                // alert.
                viewModel.shouldShowPlayLimitArtistTrackAlert
                    .hasPopularTracks(target.artistId)
                    .flatMapCompletable { hasPopularTracks ->
                        alertIfPlayLimited(viewModel, hasPopularTracks)
                    }
            } else {
                Completable.complete()
            }


        /**
         * Deferred with fromAction so the notification is shown only when the chain subscribes and
         * reaches this step.
         */
        private fun alertIfPlayLimited(viewModel: MyUserDetailViewModel, enable: Boolean): Completable =
            Completable.fromAction { showPlayLimitAlert(enable, viewModel) }

        private fun showPlayLimitAlert(enable: Boolean, viewModel: MyUserDetailViewModel) {
            // A false result completes without showing anything.
            if (enable) {
                viewModel.snackbarViewModel.showNotification(fm.awa.common.R.string.playback_alert_play_artist_top_5)
            }
        }
    }
}
