/*
 * Drives the user profile screen: it exposes observable loading, profile, favorite and mini-player
 * state for data binding, and emits one-shot navigation and dialog events for the view to consume.
 * bindUserProfile must run before onStart, because onStart and most callbacks read the lateinit
 * userId. onStart subscribes the profile, favorite and mini-player streams into the lifecycle's
 * disposables, then starts a profile sync whose end, successful or not, clears the loading flag.
 * The header, comment and playlist callbacks mostly send a click log first, then either dispatch
 * an event or subscribe a Completable (playback, like changes, favorite) whose errors go to the
 * error view model.
 */
package app.user.profile3

import android.content.Context

import androidx.databinding.ObservableBoolean

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.core.ValueHolder
import app.comment.sources.CommentActionSource
import app.comment.sources.ReplyLikesSource
import app.player.queue.CommentTargetPlayer
import app.player.queue.ArtistTrackPlayer
import app.player.queue.PlaybackStart
import app.ranking.userlist.UserNames
import app.user.comments.presenter.CommentItemListener
import app.user.playlists.ui.UserPlaylistsListener
import app.ui.lifecycle.LifecycleAware
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.user.session.UserProfileByIdProvider
import app.miniplayer.query.MiniPlayerStateSource
import app.user.profile2.UserProfileByIdSource
import favorite.repository.FavoriteUserFlowChecker
import app.favorite.sync2.FavoriteUserSyncer
import app.favorite.sync2.FavoriteUserSource
import app.artist.query.ArtistPopularityChecker
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.comment.sources.ReplyDetailSource
import app.comment.sources.CommentSource
import f.a.e.i3.user.model.UserProfileEntity
import app.player.toolbar.title.TitleToolbarViewModel
import app.feedback.FeedbackViewModel
import app.player.binder.d.FavoriteToastViewModel
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.user.profile3.UserProfileNavigation.ToAlbumDetail
import app.user.profile3.UserProfileNavigation.ToArtistDetail
import app.user.profile3.UserProfileNavigation.ToCommentDetail
import app.user.profile3.UserProfileNavigation.ToFavoritedUsers
import app.user.profile3.UserProfileNavigation.ToFavoritesUsers
import app.user.profile3.UserProfileNavigation.ToPlaylistDetail
import app.user.profile3.UserProfileNavigation.ToTrackDetail
import app.user.profile3.UserProfileNavigation.ToUserBiography

import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.exception.ApiException
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.user.UserNameStringResource
import fm.awa.liverpool.ui.user.profile.UserProfileBundle
import fm.awa.logging.constant.ClickFactorContent

import io.realm.RealmResults

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The context is used only once, at construction, to read the default title; it is not stored as a
 * field.
 */
class UserDetailViewModel(
    context: Context,
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val favoriteToastViewModel: FavoriteToastViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeUserProfileById: UserProfileByIdProvider,
    private val syncUserProfileById: UserProfileByIdSource,
    private val observeFavoriteByUserId: FavoriteUserFlowChecker,
    private val addFavoriteByUserId: FavoriteUserSyncer,
    private val deleteFavoriteByUserId: FavoriteUserSource,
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
) : ViewModel(), LifecycleAware, UserProfileHeaderCallbacks, CommentItemListener, UserPlaylistsListener {

    /**
     * Starts true so the screen shows loading from the first bind, and is cleared only in
     * onLoadFinished after the sync in onStart terminates.
     */
    val isLoading: ObservableBoolean = ObservableBoolean(true)
    /**
     * Set only when the loaded profile is not flagged as unavailable. It can hold an empty result,
     * in which case showUserName does nothing.
     */
    val userProfileRelay = ObservableField<ValueHolder<UserProfileEntity>>()
    /**
     * Mirrors the favorite stream subscribed in onStart, not the argument of onFavoriteChanged, so
     * it changes only once the stored favorite state changes.
     */
    val isFavorite: ObservableBoolean = ObservableBoolean()
    val miniPlayerStateRelay: ObservableField<MiniPlayerState> = ObservableField()
    val navigationEvents = SingleLiveEvent<UserProfileNavigation>()
    val uiEvents = SingleLiveEvent<UserProfileDialogEvent>()

    /**
     * Reading this before bindUserProfile throws UninitializedPropertyAccessException, so
     * bindUserProfile must precede onStart and every callback that uses userId.
     */
    lateinit var userId: String

    override val disposableObserver by disposables()

    /**
     * Resolved once here, so later changes to the context's resources do not affect titles set
     * afterwards.
     */
    private val defaultTitle: String = UserNames.getNoNameText(context)

    init {
        // The toolbar starts fully transparent; onScrolled raises the alpha as the content
        // scrolls.
        titleToolbarViewModel.setAlpha(0f)
    }

    fun onNotAvailable() {
        // Reached from two places, a profile flagged unavailable and a not-found sync error, so it
        // can fire more than once during a single start.
        uiEvents.addValueOnce(UserProfileDialogEvent.NotAvailableUserDialog(userId))
    }

    fun bindUserProfile(userProfileBundle: UserProfileBundle) {
        // Only stores the id; nothing is loaded until onStart subscribes.
        userId = userProfileBundle.userId
    }

    /**
     * The three subscriptions below go into the lifecycle's disposables and are released by it;
     * the sync after them does not.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        disposables.add(
            observeMiniPlayerState()
                .subscribe({ miniPlayerStateRelay.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.add(
            observeUserProfileById.getById(userId)
                .subscribe(
                    { userProfile ->
                        onUserProfileLoaded(userProfile)
                    },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        disposables.add(
            observeFavoriteByUserId.invoke(userId)
                .subscribe({ isFavorite.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        // The sync is kept out of the lifecycle disposables through dontDispose, so it keeps
        // running past a stop. doFinally clears loading on completion and on error alike.
        syncUserProfileById(userId)
            .doFinally { onLoadFinished() }
            .subscribe(
                { },
                { onSyncError(it) }
            )
            .dontDispose()
    }

    private fun onUserProfileLoaded(userProfile: RealmResults<UserProfileEntity>) {
        // A missing first row makes the check false through orFalse, so an empty result still
        // takes the else branch and is stored in the relay.
        if (userProfile.firstOrNull()?.isNotAvailable.orFalse()) {
            onNotAvailable()
        } else {
            userProfileRelay.set(ValueHolder(userProfile))
            // Blank names fall back to the default title; no profile leaves the title unset
            val name = userProfile.firstOrNull()?.let { profile ->
                profile.name.takeUnless { it.isBlank() } ?: defaultTitle
            }
            titleToolbarViewModel.setTitle(name)
        }
    }

    private fun onLoadFinished() {
        isLoading.set(false)
    }

    private fun onSyncError(throwable: Throwable) {
        // Only an ApiException reporting not-found becomes the unavailable dialog. For example, a
        // network failure or a server error goes to the error view model.
        if ((throwable as? ApiException)?.isNotFound.orFalse()) {
            onNotAvailable()
        } else {
            errorHandlerViewModel.notifyError(throwable)
        }
    }

    override fun onScrolled(scroll: Float) {
        // The scroll value is passed to the toolbar unchanged as its alpha, with no clamping here.
        titleToolbarViewModel.setAlpha(scroll)
    }

    /**
     * Only records the click; no reload is triggered here.
     */
    override fun onRetry() {
        sendClickLog(ClickFactorContent.UserDetailSectionPlaylist)
            .subscribeWithoutError()
    }

    override fun onFollowersClick() {
        sendClickLog(ClickFactorContent.UserDetailTopMenu(userId))
            .subscribeWithoutError()
        // The menu dialog is keyed by this screen's userId, not by any value from the view.
        uiEvents.dispatchValue(UserProfileDialogEvent.UserProfileMenu(userId))
    }

    override fun onPlaylistClicked(userPlaylistId: String, position: Int) {
        // The same LogId goes to the click log and to playback so both records share one id.
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.UserDetailPlaylistsThumbnail(position, userPlaylistId),
            logId
        ).subscribeWithoutError()

        // The two null arguments are passed as they stand; playback errors are routed to the error
        // view model.
        playUserPlaylistsById.playArtistTrack(userId, position, userPlaylistId, null, null, logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onPlaylistTracksSelected(playlistId: String, playlistIds: List<String>, position: Int) {
        sendClickLog(ClickFactorContent.UserDetailPlaylists(position, playlistId))
            .subscribeWithoutError()

        // The playback bundle carries the list position and id so the detail screen can start this
        // user's playlists from the tapped entry.
        navigationEvents.dispatchValue(
            ToPlaylistDetail(
                playlistId,
                MediaPlaylistType.UserPlaylist(userId),
                PlaybackUseCaseBundle.ForUserPlaylists(userId, position, playlistId)
            )
        )
    }

    override fun onCommentReply(commentId: String, target: CommentTarget, position: Int) {
        // Target kinds other than these four produce no log content and therefore no click log.
        val logContent: ClickFactorContent? = when (target) {
            is CommentTarget.ForPlaylist ->
                ClickFactorContent.UserDetailCommentsPlaylist(position, commentId, target.playlistId)
            is CommentTarget.ForArtist ->
                ClickFactorContent.UserDetailCommentsArtist(position, commentId, target.artistId)
            is CommentTarget.ForAlbum ->
                ClickFactorContent.UserDetailCommentsAlbum(position, commentId, target.albumId)
            is CommentTarget.ForTrack ->
                ClickFactorContent.UserDetailCommentsTrack(position, commentId, target.trackId)
            else -> null
        }
        if (logContent != null) {
            sendClickLog(logContent).subscribeWithoutError()
        }

        // Built for every target, although the artist branch below does not pass it on.
        val playbackBundle = PlaybackUseCaseBundle.ForUserComments(
            userId, commentId, target
        )
        // An unrecognised target returns here without navigating; for an artist target only the
        // artist id is forwarded.
        val navigation: UserProfileNavigation = when (target) {
            is CommentTarget.ForPlaylist -> ToPlaylistDetail(
                playlistId = target.playlistId,
                mediaPlaylistType = MediaPlaylistType.UserCommentedPlaylist(commentId),
                playbackUseCaseBundle = playbackBundle
            )
            is CommentTarget.ForTrack -> ToTrackDetail(
                trackId = target.trackId,
                mediaPlaylistType = MediaPlaylistType.UserCommentedTrack(commentId),
                playbackUseCaseBundle = playbackBundle
            )
            is CommentTarget.ForAlbum -> ToAlbumDetail(
                albumId = target.albumId,
                mediaPlaylistType = MediaPlaylistType.UserCommentedAlbum(commentId),
                playbackUseCaseBundle = playbackBundle
            )
            is CommentTarget.ForArtist -> ToArtistDetail(
                artistId = target.artistId
            )
            else -> return
        }

        navigationEvents.dispatchValue(navigation)
    }

    override fun onCommentPlay(
        commentId: String,
        target: CommentTarget,
        position: Int,
        playState: PlayPauseButton.PlayState
    ) {
        // Shared between the playback click log and the playback call so both carry the same id.
        val commentPlaylistLogId = LogId()
        val logContent: ClickFactorContent? = when (target) {
            is CommentTarget.ForPlaylist ->
                ClickFactorContent.UserDetailCommentsPlaylistPlayback(position, commentId, target.playlistId)
            is CommentTarget.ForArtist ->
                ClickFactorContent.UserDetailCommentsArtistPlayback(position, commentId, target.artistId)
            is CommentTarget.ForAlbum ->
                ClickFactorContent.UserDetailCommentsAlbumPlayback(position, commentId, target.albumId)
            is CommentTarget.ForTrack ->
                ClickFactorContent.UserDetailCommentsTrackPlayback(position, commentId, target.trackId)
            else -> null
        }
        if (logContent != null) {
            sendPlaybackClickLog.logClickFactor(logContent, commentPlaylistLogId).subscribeWithoutError()
        }

        // TO_PLAY starts this comment's target and then runs the play-limit check; any other state
        // toggles resume or pause of the current playback instead.
        when (playState) {
            PlayPauseButton.PlayState.TO_PLAY ->
                playUserCommentsById.playCommentTarget(userId, commentId, target, null, null, commentPlaylistLogId)
                    .andLazy { ArtistPlayLimitAlert(target, this).invoke() }
                    .subscribeWithHandler(errorHandlerViewModel)
            else -> toggleResumePause().subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onCommentMenu(commentId: String, target: CommentTarget, position: Int) {
        sendClickLog(ClickFactorContent.UserDetailCommentsMenu(position, commentId))
            .subscribeWithoutError()
        uiEvents.dispatchValue(UserProfileDialogEvent.CommentMenu(commentId, target))
    }

    override fun onCommentLikeClick(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.UserDetailComments(position, commentId))
            .subscribeWithoutError()
        // Opens comment detail with false as the second argument, whereas onUserClick passes true.
        navigationEvents.dispatchValue(ToCommentDetail(commentId, false))
    }

    override fun onCommentLikeChanged(commentId: String, position: Int, isLike: Boolean) {
        // True maps to the DislikeOff log and the dislike source; false maps to the DislikeOn log
        // and the undislike source.
        val logContent = when (isLike) {
            true -> ClickFactorContent.UserDetailCommentsDislikeOff(position, commentId)
            else -> ClickFactorContent.UserDetailCommentsDislikeOn(position, commentId)
        }
        sendClickLog(logContent).subscribeWithoutError()

        val completable = when (isLike) {
            true -> dislikeCommentById.load(commentId)
            else -> undislikeCommentById.loadReplyLikes(commentId)
        }
        completable.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onCommentPinChanged(commentId: String, position: Int, isPin: Boolean) {
        // True maps to the LikeOff log and the like source's fetchComment; false maps to the
        // LikeOn log and the unlike source.
        val logContent = when (isPin) {
            true -> ClickFactorContent.UserDetailCommentsLikeOff(position, commentId)
            else -> ClickFactorContent.UserDetailCommentsLikeOn(position, commentId)
        }
        sendClickLog(logContent).subscribeWithoutError()

        val completable = when (isPin) {
            true -> likeCommentById.fetchComment(commentId)
            else -> unlikeCommentById.perform(commentId)
        }
        completable.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onUserImageClick() {
        sendClickLog(ClickFactorContent.UserDetailTopInfoFavoritedCount(userId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(ToFavoritedUsers(userId))
    }

    override fun onUserNameClick() {
        sendClickLog(ClickFactorContent.UserDetailTopInfoCaption(userId))
            .subscribeWithoutError()
        // Both this and onShouldHideClick open the biography and differ only in the click content
        // they log.
        navigationEvents.dispatchValue(ToUserBiography(userId))
    }

    override fun onShouldHideClick() {
        sendClickLog(ClickFactorContent.UserDetailTopInfoName(userId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(ToUserBiography(userId))
    }

    override fun onFavoriteCountClick() {
        sendClickLog(ClickFactorContent.UserDetailTopInfoFavoriteCount(userId))
            .subscribeWithoutError()
        // Leads to the favorites-users list, unlike onUserImageClick, which leads to the
        // favorited-users list.
        navigationEvents.dispatchValue(ToFavoritesUsers(userId))
    }

    override fun onUserClick(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.UserDetailCommentsReply(position, commentId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(ToCommentDetail(commentId, true))
    }

    override fun onUnblock() {
        sendClickLog(ClickFactorContent.UserDetailUnblock)
            .subscribeWithoutError()
        // Reuses showUserName, so nothing is shown if the profile has not been loaded yet.
        showUserName()
    }

    override fun onFullScreenImageClick(imageRequest: EntityImageRequest?) {
        // A null request is ignored entirely, with no click log and no event.
        if (imageRequest == null) return
        sendClickLog(ClickFactorContent.UserDetailTopInfoImage(userId))
            .subscribeWithoutError()
        uiEvents.dispatchValue(UserProfileDialogEvent.FullScreenImage(userId, imageRequest))
    }

    override fun onFollowClicked() {
        // Only records the click; no event or request follows.
        sendClickLog(ClickFactorContent.UserDetailSectionComment)
            .subscribeWithoutError()
    }

    override fun onFavoriteChanged(isFavorite: Boolean) {
        // True maps to the FavoriteOff log and an add; false maps to the FavoriteOn log and a
        // delete.
        val logContent = when (isFavorite) {
            true -> ClickFactorContent.UserDetailTopFavoriteOff(userId)
            else -> ClickFactorContent.UserDetailTopFavoriteOn(userId)
        }
        sendClickLog(logContent).subscribeWithoutError()

        // After the add or delete completes, the profile is synced again; the toast appears only
        // if both steps complete, and an error in either skips it and goes to the error view
        // model.
        when (isFavorite) {
            true -> addFavoriteByUserId.syncById(userId)
            else -> deleteFavoriteByUserId(userId)
        }.andLazy { syncUserProfileById(userId) }
            .doOnComplete { favoriteToastViewModel.postFavorite(isFavorite) }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // After playback of an artist comment starts, shows the artist play-limit notification when required
    private class ArtistPlayLimitAlert(
        private val target: CommentTarget,
        private val viewModel: UserDetailViewModel
    ) : () -> CompletableSource {

        /**
         * For an artist target it asks whether the artist has popular tracks and turns the answer
         * into the alert step; every other target completes at once with no alert.
         */
        override fun invoke(): CompletableSource {
            return when (target) {
                is CommentTarget.ForArtist ->
                    viewModel.shouldShowPlayLimitArtistTrackAlert.hasPopularTracks(target.artistId)
                        .flatMapCompletable { toAlertCompletable(it) }
                else -> Completable.complete()
            }
        }

        /**
         * fromAction defers the notification until the Completable is subscribed, which happens
         * after playback has completed.
         */
        private fun toAlertCompletable(shouldShow: Boolean): CompletableSource {
            return Completable.fromAction { showPlayLimitAlert(shouldShow) }
        }

        /**
         * A false answer completes without showing anything.
         */
        private fun showPlayLimitAlert(shouldShow: Boolean) {
            if (shouldShow) {
                viewModel.snackbarViewModel.showNotification(
                    R.string.playback_alert_play_artist_top_5
                )
            }
        }
    }

    /**
     * Takes the first row of the stored profile; with no profile stored yet, or an empty result,
     * no block menu is dispatched.
     */
    fun showUserName() {
        userProfileRelay.get()?.value?.firstOrNull()?.let { result ->
            uiEvents.dispatchValue(UserProfileDialogEvent.BlockMenu(result.id, UserNameStringResource.createFromSummary(result)))
        }
    }
}
