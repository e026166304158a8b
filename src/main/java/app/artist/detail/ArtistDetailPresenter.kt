/*
 * Runs the artist detail screen as a ViewModel. applyBundle stores an artist id and two flags.
 * Each onStart then subscribes to player, download, artist, comment and favorite streams, and
 * writes what they emit into observable fields that the view binds to. The same onStart fires
 * one-shot sync calls for the artist, tracks, albums, playlists, related artists and comments,
 * while the view itself updates only through the subscriptions. User actions arrive through the
 * ArtistMenuActions callbacks, and most send a click log before they start playback, toggle a like
 * or favorite, or push a navigation or dialog event. applyBundle must run before onStart, because
 * onStart stops after the player streams when no artist id is set.
 */
package app.artist.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.comment.dto.CommentTarget
import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import app.discovery.model.ArtistAlbumsEntity
import app.discovery.model.ArtistBioEntity
import app.discovery.model.ArtistCoverEntity
import app.discovery.model.ArtistEntity
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.exception.ApiException
import fm.awa.data.exception.EarphonesDisabledException
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.playback.track.PlaybackTrack
import app.playlist.model.PlaylistPackage
import f.a.e.i3.user.model.UserRecord
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.artist.query.ArtistAlbumItemsSource
import app.artist.query.ArtistFeatureQuerySource
import app.artist.query.ArtistItemsSource
import app.artist.query.ArtistPlaylistItemsSource
import app.artist.query.ArtistTrackItemsSource
import app.artist.query.PlaylistByIdQuery
import app.artist.query.RelatedPlaylistItemsSource
import app.artist.source.ArtistAlbumsSource
import app.artist.source.ArtistFeatureSource
import app.artist.source.ArtistPlaylistsSource
import app.artist.source.ArtistRelatedPlaylistSource
import app.artist.source.ArtistSource
import app.artist.source.ArtistTracksSource
import app.artist.source.RelatedArtistSource
import app.comment.edit.CommentListSource
import app.comment.edit.CommentTargetStatusSource
import app.comment.edit.TargetCommentListSource
import app.comment.sources.CommentActionSource
import app.comment.sources.CommentSource
import app.comment.sources.CommentsSource
import app.comment.sources.ReplyDetailSource
import app.comment.sources.ReplyLikesSource
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import favorite.repository.FavoriteArtistFlowChecker
import app.favorite.sync2.FavoriteArtistSource
import app.favorite.sync2.FavoriteArtistSyncer
import app.playback.provider.PlayerStateSource
import app.player.queue.FilteredPlaylistPlayer
import app.player.queue.PlaybackStart
import app.player.queue.PlaylistAndTrackPlaybackStarter
import app.player.queue.PlaylistTrackPlayer
import app.player.queue.UserPlaylistPlaybackStarter
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.tutorial.achievement.TutorialSkipAchievementProvider
import app.tutorial.achievement2.MaybeFlagSupplier
import app.user.session.CurrentUserProvider
import app.events.DistinctMutableLiveData
import app.events.SingleLiveEvent
import app.comment.reply.CommentSubject
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.transition.TransitionViewRef
import app.ui.util.subscribeWithHandler
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.error.ErrorViewModel
import app.player.binder.d.FavoriteToastViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmList

/**
 * All collaborators are injected through an internal constructor. The grouping comments split them
 * into streams observed in onStart, sync calls fired from onStart, query streams keyed by the
 * artist or comment target, and actions triggered from the ArtistMenuActions callbacks.
 */
class ArtistDetailPresenter internal constructor(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val favoriteToastViewModel: FavoriteToastViewModel,

    // Observable source
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observePlayerState: PlayerStateSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,

    // Syncer source
    private val syncArtistById: ArtistSource,
    private val syncArtistTracksById: ArtistTracksSource,
    private val syncArtistAlbumsById: ArtistAlbumsSource,
    private val syncArtistRelatedPlaylistById: ArtistRelatedPlaylistSource,
    private val syncArtistFeatureById: ArtistFeatureSource,
    private val syncArtistPlaylistsById: ArtistPlaylistsSource,
    private val syncRelatedArtistsById: RelatedArtistSource,
    // Comment section
    private val syncCommentTargetStatusByTarget: app.comment.sources.CommentTargetStatusSource,
    private val syncCommentSectionByTarget: CommentsSource,

    // Query source
    private val observeArtistById: ArtistItemsSource,
    private val observeArtistTracksById: ArtistTrackItemsSource,
    private val observeArtistAlbumsById: ArtistAlbumItemsSource,
    private val observeArtistRelatedPlaylistById: RelatedPlaylistItemsSource,
    private val observeArtistFeatureById: ArtistFeatureQuerySource,
    private val observeArtistPlaylistsById: ArtistPlaylistItemsSource,
    private val observeMe: CurrentUserProvider,
    private val observeIsCommentFeatureDiscover: MaybeFlagSupplier,
    private val observeCommentTargetStatusByTarget: CommentTargetStatusSource,
    private val observeCommentsByTarget: CommentListSource,
    private val observeCommentsPagingStatByTarget: TargetCommentListSource,
    private val observeRelatedArtistById: PlaylistByIdQuery,
    private val observeFavoriteByArtistId: FavoriteArtistFlowChecker,

    // Actions
    private val addFavoriteByArtistId: FavoriteArtistSyncer,
    private val deleteFavoriteByArtistId: FavoriteArtistSource,

    private val playArtistTracksById: FilteredPlaylistPlayer,
    private val playArtistAlbumsById: PlaylistAndTrackPlaybackStarter,
    private val playArtistRelatedPlaylistsById: PlaylistTrackPlayer,
    private val playArtistPlaylistsById: UserPlaylistPlaybackStarter,
    private val toggleResumePause: PlaybackStart,
    private val markCommentFeatureDiscover: TutorialSkipAchievementProvider,

    private val likeCommentById: CommentSource,
    private val unlikeCommentById: CommentActionSource,
    private val dislikeCommentById: ReplyDetailSource,
    private val undislikeCommentById: ReplyLikesSource,

    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(), LifecycleAware, ArtistMenuActions {

    // Set only by applyBundle. Every artist-scoped subscription in onStart needs it, and most
    // callbacks return early while it is null.
    private var artistId: String? = null
    // Copied from bundle.deleteFavoriteOnNotAvailable. While it is true, handleNotAvailable also
    // removes the artist from favorites.
    private var favorited: Boolean = false
    // A one-shot playback request. onStart clears it before calling playArtistTracks, so later
    // emissions of the artist stream do not start playback a second time.
    private var autoPlay: Boolean = false

    // Holds only the nested comment-feature subscription made inside the favorite observer.
    // onStart recreates it and onPause disposes it. An RxJava CompositeDisposable that has been
    // disposed also disposes anything added to it later, so a favorite emission after onPause
    // leaves no live nested subscription.
    private var disposeBag: CompositeDisposable? = null

    // The latest nested subscription, kept so the next true favorite emission can cancel it first.
    // It may already be disposed, which does no harm because an RxJava dispose can be repeated.
    private var commentFeatureDisposable: Disposable? = null

    // Receives the image request from the bundle, which the view uses for the entry animation.
    val entityImageRequestRelay = DistinctMutableLiveData<EntityImageRequest>()

    // Each of these fields is overwritten by its matching subscription in onStart. The value comes
    // from the first element of the emitted list, or is null when that list is empty.
    val artistLiveData = ObservableField<ArtistEntity>()
    val albumsLiveData = ObservableField<RealmList<PlaybackTrack>>()
    val playlistsLiveData = ObservableField<RealmList<ArtistCoverEntity>>()
    val relatedArtistLiveData = ObservableField<ArtistBioEntity>()
    val tracksLiveData = ObservableField<List<PlaylistPackage>>()
    val featureLiveData = ObservableField<ArtistAlbumsEntity>()
    val commentFeatureLiveData = ObservableField<UserRecord>()
    // Starts true. Only the comment-feature subscription updates it, and that subscription exists
    // only after the favorite stream has emitted true.
    val headsetOnObservable = ObservableBoolean(true)
    val artistCommentTarget = ObservableField<CommentTarget>()
    val commentsLiveData = ObservableField<CommentModeration>()
    val commentReplyLiveData = ObservableField<CommentWithTopReplies>()
    val commentOtherLiveData = ObservableField<PagingInfo>()
    val artistDataLiveData = ObservableField<RealmList<ArtistEntity>>()
    // Set from every favorite-stream value, true or false, before the nested subscription is
    // handled.
    val isLoadingObservable = ObservableBoolean(false)

    // Player-wide state, filled by the four subscriptions that onStart makes before it checks for
    // an artist id.
    val mediaPlayingStateLiveData = ObservableField<MediaPlayingState>()
    val playerStateLiveData = ObservableField<PlayerState>()
    val downloadedContentLiveData = ObservableField<DownloadedContentChecker>()
    val isPlayingObservable = ObservableBoolean(false)
    val miniPlayerStateLiveData = ObservableField<MiniPlayerState>()

    // Single-shot events for the view. navigationEvents carries screen destinations, and
    // dialogEvent carries menus and dialogs.
    val navigationEvents = SingleLiveEvent<DetailDestination>()
    val dialogEvent = SingleLiveEvent<DetailMenuAction>()

    override val disposableObserver by disposables()

    init {
        // The toolbar starts fully transparent. onItemChanged later adjusts its alpha from the
        // visible list positions.
        titleToolbarViewModel.setAlpha(0.0f)
    }

    // The artist is no longer available: tell the user and, if requested, drop it from favorites.
    private fun handleNotAvailable() {
        // Does nothing without an artist id. The dialog goes through addValueOnce, unlike the
        // dispatchValue used elsewhere. The favorite deletion runs only when the bundle asked for
        // it, and it is fired without being waited on.
        val artistId = this.artistId ?: return
        dialogEvent.addValueOnce(
            DetailMenuAction.NotAvailableAction(artistId)
        )
        if (favorited) {
            deleteFavoriteByArtistId(artistId).subscribeWithoutError()
        }
    }

    // Called on each lifecycle start with a CompositeDisposable from the caller. All long-lived
    // subscriptions are added to that composite, except the nested comment-feature one, which goes
    // to disposeBag.
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // A fresh CompositeDisposable is created on every onStart and replaces the previous one. It receives only
        // the nested subscriptions made from the favorite observer.
        disposeBag = CompositeDisposable()

        // The four player and download streams are subscribed before the artist id check. This
        // keeps the mini player and playback state current even when no bundle has been applied.
        disposables.addAll(
            observeMiniPlayerState()
                .subscribe(
                    {
                        miniPlayerStateLiveData.set(it)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )

        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe(
                    {
                        mediaPlayingStateLiveData.set(it)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )

        disposables.addAll(
            observePlayerState()
                .subscribe(
                    {
                        playerStateLiveData.set(it)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )

        disposables.addAll(
            observeDownloadedContentChecker()
                .subscribe(
                    {
                        downloadedContentLiveData.set(it)
                    },
                    {
                        // Download-checker errors go to notifyErrorAsBackground. Every other
                        // stream in onStart reports through notifyError.
                        errorHandlerViewModel.notifyErrorAsBackground(it)
                    }
                )
        )

        // Everything below needs an artist id. Without one, onStart returns here, and no artist
        // data is observed or synced.
        val artistId = this.artistId ?: return
        // One ForArtist target is built per start. The comment status, comment list and paging
        // subscriptions share it, as do both comment sync calls, and it is published for the view.
        val artist = CommentTarget.ForArtist(artistId)
        artistCommentTarget.set(artist)
        disposables.addAll(
            observeArtistById
                .getArtistItems(artistId)
                .subscribe(
                    {
                        // Only the first item counts. If its isSaved() returns true, the artist
                        // goes through handleNotAvailable and neither the field nor the toolbar
                        // title changes. Otherwise the item is shown, and it may be null for an
                        // empty list.
                        val artist = it.firstOrNull()
                        if (artist?.isSaved().orFalse()) {
                            handleNotAvailable()
                        } else {
                            artistLiveData.set(artist)
                            titleToolbarViewModel.setTitle(artist?.getName())

                            // Example: a bundle with autoPlay true, applied with updateAutoPlay
                            // true, makes the first shown artist emission call
                            // playArtistTracks(true). Because the flag is cleared first, a second
                            // emission after a sync does not play again.
                            if (autoPlay) {
                                autoPlay = false
                                playArtistTracks(true)
                            }
                        }
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
        // The pairings here are not one-to-one by name. The track stream writes albumsLiveData
        // through getMedia(), and the album stream below writes playlistsLiveData through
        // getItems().
        disposables.addAll(
            observeArtistTracksById
                .getArtistTrackItems(artistId)
                .subscribe(
                    {
                        val media = it.firstOrNull()
                        albumsLiveData.set(media?.getMedia())
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
        disposables.addAll(
            observeArtistAlbumsById.getArtistAlbumItems(artistId)
                .subscribe(
                    {
                        val playlist = it.firstOrNull()
                        playlistsLiveData.set(playlist?.getItems())
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
        // The related-playlist stream stores its first entity directly in relatedArtistLiveData.
        disposables.addAll(
            observeArtistRelatedPlaylistById.getRelatedPlaylistItems(artistId)
                .subscribe(
                    {
                        val entity = it.firstOrNull()
                        relatedArtistLiveData.set(entity)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
        // The artist-playlist stream writes featureLiveData.
        disposables.addAll(
            observeArtistPlaylistsById.getArtistPlaylistItems(artistId)
                .subscribe(
                    {
                        val feature = it.firstOrNull()
                        featureLiveData.set(feature)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
        // The current-user stream's first record goes into commentFeatureLiveData.
        disposables.addAll(
            observeMe.invoke()
                .subscribe(
                    {
                        val commentFeature = it.firstOrNull()
                        commentFeatureLiveData.set(commentFeature)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
        // The three comment streams share the same target. Status feeds commentsLiveData, the
        // comment list feeds commentReplyLiveData, and paging feeds commentOtherLiveData.
        disposables.addAll(
            observeCommentTargetStatusByTarget.observeStatus(artist)
                .subscribe(
                    {
                        val status = it.firstOrNull()
                        commentsLiveData.set(status)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
        disposables.addAll(
            observeCommentsByTarget.observeComments(artist)
                .subscribe(
                    {
                        val moderation = it.firstOrNull()
                        commentReplyLiveData.set(moderation)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
        disposables.addAll(
            observeCommentsPagingStatByTarget.observeTargetComments(artist)
                .subscribe(
                    {
                        val paging = it.firstOrNull()
                        commentOtherLiveData.set(paging)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
        // Queried with the artist id. The first item's getRelated() list fills artistDataLiveData,
        // or null is stored when the stream emits an empty list.
        disposables.addAll(
            observeRelatedArtistById.observePlaylistById(artistId)
                .subscribe(
                    {
                        val artist = it.firstOrNull()
                        artistDataLiveData.set(artist?.getRelated())
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
        // The favorite flag drives two things. It is mirrored into isLoadingObservable, and each
        // true value restarts the comment-feature subscription in disposeBag. False values leave
        // any existing nested subscription running.
        disposables.addAll(
            observeFavoriteByArtistId.invoke(artistId)
                .subscribe(
                    {
                        isLoadingObservable.set(it)
                        if (it) {
                            // The previous nested subscription is cancelled and dropped first, so
                            // repeated true emissions keep at most one alive.
                            // CompositeDisposable.delete removes an entry without disposing it,
                            // which is why dispose is called explicitly before it.
                            commentFeatureDisposable?.let { previous ->
                                previous.dispose()
                                disposeBag?.delete(previous)
                            }
                            // disposeBag was assigned earlier in this onStart, so it is non-null
                            // here. With the safe call, a null bag would skip the whole
                            // subscription, because Kotlin evaluates the argument only for a
                            // non-null receiver.
                            disposeBag?.add(
                                observeIsCommentFeatureDiscover()
                                    .subscribe(
                                        {
                                            headsetOnObservable.set(it)
                                        },
                                        {
                                            errorHandlerViewModel.notifyError(it)
                                        }
                                    )
                                    .also { disposable -> commentFeatureDisposable = disposable }
                            )
                        }
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )

        // The artist sync is not added to the lifecycle composite. Its success value is ignored,
        // because the view updates only through the artist subscription above.
        syncArtistById.getArtist(artistId)
            .subscribe(
                {},
                {
                    // Only an ApiException that reports isNotFound is treated as an unavailable
                    // artist. Any other error, including errors that are not ApiException, goes to
                    // notifyError.
                    val error = it as? ApiException
                    if (error?.isNotFound.orFalse()) {
                        handleNotAvailable()
                    } else {
                        errorHandlerViewModel.notifyError(it)
                    }
                }
            )
            .dontDispose()
        // The remaining syncs are also kept out of the lifecycle composite, and each reports its
        // own failure to the error ViewModel. Their results are not read here.
        syncArtistTracksById.getArtistTracks(artistId)
            .subscribeWithHandler(errorHandlerViewModel)
        syncArtistAlbumsById.getArtistAlbums(artistId)
            .subscribeWithHandler(errorHandlerViewModel)
        syncArtistRelatedPlaylistById.getArtistRelatedPlaylist(artistId)
            .subscribeWithHandler(errorHandlerViewModel)
        syncArtistFeatureById.getArtistFeature(artistId)
            .subscribeWithHandler(errorHandlerViewModel)
        syncArtistPlaylistsById.getArtistPlaylists(artistId)
            .subscribeWithHandler(errorHandlerViewModel)
        syncRelatedArtistsById.getRelatedArtist(artistId)
            .subscribeWithHandler(errorHandlerViewModel)
        // The comment status is loaded and the comment section refreshed for the same ForArtist
        // target that the comment subscriptions observe.
        syncCommentTargetStatusByTarget.load(artist)
            .subscribeWithHandler(errorHandlerViewModel)
        syncCommentSectionByTarget.refresh(artist)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Must be called before onStart for artist content to load. The id and the favorite flag are
    // always replaced. autoPlay is copied only when updateAutoPlay is true. Example: a bundle with
    // autoPlay true applied with updateAutoPlay false leaves autoPlay as it was, which is false by
    // default.
    fun applyBundle(bundle: ArtistDetailBundle, updateAutoPlay: Boolean) {
        artistId = bundle.artistId
        favorited = bundle.deleteFavoriteOnNotAvailable
        if (updateAutoPlay) {
            autoPlay = bundle.autoPlay
        }
        entityImageRequestRelay.value = bundle.artistImageForAnimation
    }

    // Starts artist-track playback. It passes false and no query or log id, and forwards
    // shouldHeadsetOn. The autoPlay path in onStart calls it with true. The subscription is kept
    // out of any composite.
    fun playArtistTracks(shouldHeadsetOn: Boolean) {
        val artistId = this.artistId ?: return
        playArtistTracksById.playFiltered(artistId, false, null, shouldHeadsetOn, null)
            .subscribe(
                {
                },
                {
                    // An EarphonesDisabledException is not shown as an error. It becomes a
                    // DismissAction dialog event, and every other failure goes to notifyError.
                    if (it is EarphonesDisabledException) {
                        dialogEvent.dispatchValue(DetailMenuAction.DismissAction)
                    } else {
                        errorHandlerViewModel.notifyError(it)
                    }
                }
            ).dontDispose()
    }

    // Logs a top-title click and opens the biography. onCommentClick reaches the same destination
    // with a different log.
    override fun onMenuClick() {
        val artistId = this.artistId ?: return
        sendClickLog(ClickFactorContent.ArtistDetailTopTitle(artistId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(
            DetailDestination.ArtistBiographyDestination(
                artistId
            )
        )
    }

    // Opens the comment detail with the tapped reply highlighted. position is used only in the
    // log.
    override fun onReplyThreadClick(commentId: String, commentReplyId: String, position: Int) {
        sendClickLog(ClickFactorContent.ArtistDetailCommentsTopReply(position, commentId, commentReplyId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(
            DetailDestination.CommentDetailDestination(
                commentId = commentId,
                highlightReplyId = commentReplyId
            )
        )
    }

    // Logs the like-list click and opens the list of users for that comment.
    override fun onReplyClick(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.ArtistDetailCommentsLikeList(position, commentId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(
            DetailDestination.CommentLikesUsersDestination(
                commentId = commentId
            )
        )
    }

    // Opens the tapped user's profile. The comment id and position appear only in the log.
    override fun onUserNameClick(commentId: String, userId: String, position: Int) {
        sendClickLog(ClickFactorContent.ArtistDetailCommentsUser(position, commentId, userId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(
            DetailDestination.UserProfileDestination(
                userId = userId
            )
        )
    }

    // Only reports the tutorial achievement through markCommentFeatureDiscover. No click log is
    // sent and the favorite state is not changed here, since that happens in onFavoriteChanged.
    override fun onFavoriteClick() {
        markCommentFeatureDiscover.invoke()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // The when has no else branch, so it compiles only while these two branches cover every
    // CommentSubject. A new subtype needs a branch here. Each branch sends its own log before the
    // shared dispatch.
    override fun onTargetLinkClick(commentId: String, targetLink: CommentSubject, position: Int) {
        val destination: DetailDestination = when (targetLink) {
            is CommentSubject.AlbumSubject -> {
                sendClickLog(ClickFactorContent.ArtistDetailCommentsTargetAlbum(position, commentId, targetLink.target.albumId))
                    .subscribeWithoutError()

                // One Album value is shared by the destination and its playback bundle, so the two
                // always agree.
                val mediaPlaylistType = MediaPlaylistType.Album

                DetailDestination.AlbumDetailDestination(
                    albumId = targetLink.target.albumId,
                    mediaPlaylistType = mediaPlaylistType,
                    playbackUseCaseBundle = PlaybackUseCaseBundle.ForSingleAlbum(targetLink.target.albumId, mediaPlaylistType)
                )
            }

            is CommentSubject.TrackSubject -> {
                sendClickLog(ClickFactorContent.ArtistDetailCommentsTargetTrack(position, commentId, targetLink.target.trackId))
                    .subscribeWithoutError()
                DetailDestination.TrackDetailDestination(targetLink.target.trackId)
            }
        }

        navigationEvents.dispatchValue(destination)
    }

    // Example: active = true logs DislikeOff and calls dislikeCommentById.load(commentId). active
    // = false logs DislikeOn and calls undislikeCommentById.loadReplyLikes(commentId). The log is
    // sent first and does not wait for the action.
    override fun onDislikeToggle(commentId: String, position: Int, active: Boolean) {
        val log = if (active) {
            ClickFactorContent.ArtistDetailCommentsDislikeOff(position, commentId)
        } else {
            ClickFactorContent.ArtistDetailCommentsDislikeOn(position, commentId)
        }
        sendClickLog(log).subscribeWithoutError()
        if (active) {
            dislikeCommentById.load(commentId)
                .subscribeWithHandler(errorHandlerViewModel)
        } else {
            undislikeCommentById.loadReplyLikes(commentId)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    // The same pattern as onDislikeToggle. active = true logs LikeOff and calls
    // likeCommentById.fetchComment, while active = false logs LikeOn and calls
    // unlikeCommentById.perform.
    override fun onLikeToggle(commentId: String, position: Int, active: Boolean) {
        val log = if (active) {
            ClickFactorContent.ArtistDetailCommentsLikeOff(position, commentId)
        } else {
            ClickFactorContent.ArtistDetailCommentsLikeOn(position, commentId)
        }
        sendClickLog(log).subscribeWithoutError()

        if (active) {
            likeCommentById.fetchComment(commentId)
                .subscribeWithHandler(errorHandlerViewModel)
        } else {
            unlikeCommentById.perform(commentId)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    // Logs a top-caption click and opens the biography, the same destination as onMenuClick.
    override fun onCommentClick() {
        val artistId = this.artistId ?: return
        sendClickLog(ClickFactorContent.ArtistDetailTopCaption(artistId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(
            DetailDestination.ArtistBiographyDestination(
                artistId = artistId
            )
        )
    }

    // One LogId links the click log to the playback call. The log is sent before the artist id
    // check, so it goes out even when playback cannot start.
    override fun onPlayPauseTrack(albumId: String, position: Int, state: PlayPauseButton.PlayState) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.ArtistDetailAlbumsPlayback(position, albumId), logId)
            .subscribeWithoutError()
        val artistId = this.artistId ?: return
        // TO_PLAY starts the tapped album at its position. Every other state toggles resume or
        // pause. The when yields the stream from either branch, so both share one error handler.
        when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> playArtistAlbumsById.playTrack(artistId, position = position, albumId = albumId, queryText = null, trackId = null, trackIndex = null, interactionLogId = logId)
            else -> toggleResumePause()
        }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Opens the full comment list for this artist without focusing the input.
    override fun onShowMore() {
        val artistId = this.artistId ?: return
        sendClickLog(ClickFactorContent.ArtistDetailCommentSeeAll)
            .subscribeWithoutError()
        navigationEvents.dispatchValue(
            DetailDestination.CommentsDestination(
                target = CommentTarget.ForArtist(artistId)
            )
        )
    }

    // Logs the comment-input click and opens the artist's comment list with toInput set to true.
    override fun onBack() {
        val artistId = this.artistId ?: return
        sendClickLog(ClickFactorContent.ArtistDetailCommentInput)
            .subscribeWithoutError()
        navigationEvents.dispatchValue(
            DetailDestination.CommentsDestination(
                target = CommentTarget.ForArtist(artistId),
                toInput = true
            )
        )
    }

    // Plays all artist tracks with isShuffleAll true and shouldHeadsetOn false. Failures,
    // including earphone errors, go to the generic handler rather than to a dialog.
    override fun onShuffleClick() {
        val artistId = this.artistId ?: return
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.ArtistDetailHeaderPlaybackShuffle, logId)
            .subscribeWithoutError()
        playArtistTracksById.playFiltered(artistId, isShuffleAll = true, queryText = null, shouldHeadsetOn = false, interactionLogId = logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Identical to onShuffleClick except that isShuffleAll is false and the play-all header log is
    // used.
    override fun onDismissClick() {
        val artistId = this.artistId ?: return
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.ArtistDetailHeaderPlaybackAll, logId)
            .subscribeWithoutError()
        playArtistTracksById.playFiltered(artistId, isShuffleAll = false, queryText = null, shouldHeadsetOn = false, interactionLogId = logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // The log is sent before the artist id check. In TO_PLAY, the artist id is passed as
    // playlistId and the tapped playlist id as albumId. Unlike onPlayPauseTrack, each branch
    // subscribes on its own.
    override fun onPlayPausePlaylist(playlistId: String, position: Int, state: PlayPauseButton.PlayState) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.ArtistDetailOfficialPlaylistsPlayback(position, playlistId), logId)
            .subscribeWithoutError()
        val artistId = this.artistId ?: return
        when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> playArtistRelatedPlaylistsById.playPlaylistAt(
                playlistId = artistId,
                albumId = playlistId,
                trackIndex = null,
                trackId = null,
                interactionLogId = logId
            )
                .subscribeWithHandler(errorHandlerViewModel)
            else -> toggleResumePause().subscribeWithHandler(errorHandlerViewModel)
        }
    }

    // Opens the comment detail with no highlighted reply and without the input.
    override fun onUserImageClick(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.ArtistDetailComments(position, commentId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(
            DetailDestination.CommentDetailDestination(
                commentId = commentId
            )
        )
    }

    // Logs a tracks-menu click, even without an artist id, then shows the track menu for the
    // tapped track.
    override fun onOpenComments(trackId: String, position: Int) {
        sendClickLog(ClickFactorContent.ArtistDetailTracksMenu(position, trackId))
            .subscribeWithoutError()
        val artistId = this.artistId ?: return
        dialogEvent.dispatchValue(
            DetailMenuAction.TrackMenuAction(
                artistId = artistId,
                trackId = trackId
            )
        )
    }

    // Forwards the first visible and last completely visible positions so the toolbar can compute
    // its alpha.
    override fun onItemChanged(firstVisible: Int, lastCompleted: Int) {
        titleToolbarViewModel.updateAlpha(firstVisible, lastCompleted)
    }

    // Logs a top-menu click and shows the artist menu dialog.
    override fun onRadioClick() {
        val artistId = this.artistId ?: return
        sendClickLog(ClickFactorContent.ArtistDetailTopMenu(artistId))
            .subscribeWithoutError()
        dialogEvent.dispatchValue(
            DetailMenuAction.ArtistMenuAction(
                artistId = artistId
            )
        )
    }

    // Needs both an artist id and a non-null image request. If either is missing, nothing is
    // logged or shown.
    override fun onBackgroundImageClick(request: EntityImageRequest?) {
        val artistId = this.artistId ?: return
        val artistImage = request ?: return
        sendClickLog(ClickFactorContent.ArtistDetailTopImage(artistId))
            .subscribeWithoutError()
        dialogEvent.dispatchValue(
            DetailMenuAction.FullScreenImageAction(
                artistId = artistId,
                entityImageRequest = artistImage
            )
        )
    }

    // Disposes only disposeBag and therefore only the nested comment-feature subscription. The
    // onStart subscriptions belong to the composite the caller passed in. The next onStart
    // replaces the disposed bag.
    override fun onPause() {
        super.onPause()
        disposeBag?.dispose()
    }

    // Logs a top-comment click and opens the artist's comment list.
    override fun onArtistNameClick() {
        val artistId = this.artistId ?: return
        sendClickLog(ClickFactorContent.ArtistDetailTopComment(artistId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(
            DetailDestination.CommentsDestination(
                target = CommentTarget.ForArtist(artistId)
            )
        )
    }

    // The see-all log is sent before the artist id check, then the full track list opens.
    override fun onRefresh() {
        sendClickLog(ClickFactorContent.ArtistDetailTrackSeeAll)
            .subscribeWithoutError()
        val artistId = this.artistId ?: return
        navigationEvents.dispatchValue(
            DetailDestination.ArtistTracksDestination(
                artistId = artistId
            )
        )
    }

    // Example: isFavorite = true logs FavoriteOff and adds the artist through syncById. false logs
    // FavoriteOn and deletes it.
    override fun onFavoriteChanged(isFavorite: Boolean) {
        val artistId = this.artistId ?: return
        val log = if (isFavorite) {
            ClickFactorContent.ArtistDetailTopFavoriteOff(artistId)
        } else {
            ClickFactorContent.ArtistDetailTopFavoriteOn(artistId)
        }
        sendClickLog(log).subscribeWithoutError()
        val command = if (isFavorite) {
            addFavoriteByArtistId.syncById(artistId)
        } else {
            deleteFavoriteByArtistId(artistId)
        }
        // The toast is posted with isFavorite only after the add or delete completes. A failed
        // command reports its error and shows no toast.
        command.doOnComplete {
            favoriteToastViewModel.postFavorite(isFavorite)
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    // Opens the comment detail with the input focused (toInput true).
    override fun onMoreClick(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.ArtistDetailCommentsReply(position, commentId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(
            DetailDestination.CommentDetailDestination(
                commentId = commentId,
                toInput = true
            )
        )
    }

    // This overload of onMenuClick takes a comment and opens its detail with toInput false, unlike
    // the no-argument version, which opens the biography.
    override fun onMenuClick(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.ArtistDetailCommentsOtherReply(position, commentId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(
            DetailDestination.CommentDetailDestination(
                commentId = commentId,
                toInput = false
            )
        )
    }

    // Logs the favorite-count click and opens the list of users who favorited this artist.
    override fun onShareClick() {
        val artistId = this.artistId ?: return
        sendClickLog(ClickFactorContent.ArtistDetailTopFavoriteCount(artistId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(
            DetailDestination.FavoritedUsersDestination(
                artistId = artistId
            )
        )
    }

    // Shows the comment menu for the target that the caller passes in, not for a target rebuilt
    // from artistId.
    override fun onTargetClick(commentId: String, target: CommentTarget, position: Int) {
        sendClickLog(ClickFactorContent.ArtistDetailCommentsMenu(position, commentId))
            .subscribeWithoutError()
        dialogEvent.dispatchValue(
            DetailMenuAction.CommentMenuAction(
                commentId = commentId,
                target = target
            )
        )
    }

    // Starts artist-track playback at the tapped track. Position and trackId are both passed, and
    // one LogId links the playback to its log.
    override fun onOpenLink(trackId: String, position: Int) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.ArtistDetailTracks(position, trackId), logId)
            .subscribeWithoutError()
        val artistId = this.artistId ?: return
        playArtistTracksById.playFilteredAt(artistId, position, trackId, null, false, logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Opens an appears-in playlist. The artist id goes into both the playlist type and the
    // playback bundle, so playback from that screen stays scoped to this artist.
    override fun openArtistAlbum(playlistId: String, position: Int) {
        sendClickLog(ClickFactorContent.ArtistDetailAppearsPlaylists(position, playlistId))
            .subscribeWithoutError()
        val artistId = this.artistId ?: return
        navigationEvents.dispatchValue(
            DetailDestination.PlaylistDetailDestination(
                playlistId = playlistId,
                mediaPlaylistType = MediaPlaylistType.ArtistAppearedPlaylist(artistId),
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForArtistAppearedPlaylist(
                    artistId = artistId,
                    position = position,
                    playlistId = playlistId
                )
            )
        )
    }

    // Plays the tapped appears-in playlist directly through the user-playlist starter. The log is
    // sent before the artist id check.
    override fun onOpenRadio(playlistId: String, position: Int) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.ArtistDetailAppearsPlaylistsThumbnail(position, playlistId), logId)
            .subscribeWithoutError()
        val artistId = this.artistId ?: return
        playArtistPlaylistsById.playUserPlaylist(artistId, position = position, playlistId = playlistId, trackIndex = null, trackId = null, interactionLogId = logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Logs the appears-in see-all click and opens the artist's playlists list.
    override fun onShowArtist() {
        sendClickLog(ClickFactorContent.ArtistDetailAppearsPlaylistSeeAll)
            .subscribeWithoutError()
        val artistId = this.artistId ?: return
        navigationEvents.dispatchValue(
            DetailDestination.ArtistPlaylistsDestination(
                artistId = artistId
            )
        )
    }

    // Logs the album see-all click and opens the artist's albums list.
    override fun onDismiss() {
        sendClickLog(ClickFactorContent.ArtistDetailAlbumSeeAll)
            .subscribeWithoutError()
        val artistId = this.artistId ?: return
        navigationEvents.dispatchValue(
            DetailDestination.ArtistAlbumsDestination(
                artistId = artistId
            )
        )
    }

    // Uses the artistId parameter, which shadows the field, so it opens another artist's detail
    // and works even before a bundle is applied. The image and shared-element refs drive the
    // transition.
    override fun showArtistImages(artistId: String, position: Int, sharedElementViewRefs: List<TransitionViewRef>, artist: EntityImageRequest.ForArtist?) {
        sendClickLog(ClickFactorContent.ArtistDetailRelatedArtists(position, artistId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(
            DetailDestination.ArtistDetailDestination(
                artistId = artistId,
                artistImageForAnimation = artist,
                sharedElementViewRefs = sharedElementViewRefs
            )
        )
    }

    // Opens an album detail whose playback bundle carries this artist, the position and no query,
    // so playback there follows this artist's album list.
    override fun showAlbumImages(sharedElementViewRefs: List<TransitionViewRef>, albumId: String, position: Int, albumImageForAnimation: EntityImageRequest.ForAlbum) {
        sendClickLog(ClickFactorContent.ArtistDetailAlbums(position, albumId))
            .subscribeWithoutError()
        val artistId = this.artistId ?: return
        navigationEvents.dispatchValue(
            DetailDestination.AlbumDetailDestination(
                albumId = albumId,
                mediaPlaylistType = MediaPlaylistType.ArtistAlbum,
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForArtistAlbums(
                    artistId = artistId,
                    position = position,
                    albumId = albumId,
                    queryText = null
                ),
                sharedElementViewRefs = sharedElementViewRefs,
                albumImageForAnimation = albumImageForAnimation
            )
        )
    }

    // Opens an official playlist detail that is scoped to this artist through both the playlist
    // type and the playback bundle, passing the image and views for the transition.
    override fun showPlaylistImages(
        playlistId: String,
        position: Int,
        playlist: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        sendClickLog(ClickFactorContent.ArtistDetailOfficialPlaylists(position, playlistId))
            .subscribeWithoutError()
        val artistId = this.artistId ?: return
        navigationEvents.dispatchValue(
            DetailDestination.PlaylistDetailDestination(
                playlistId = playlistId,
                mediaPlaylistType = MediaPlaylistType.ArtistRelatedPlaylist(artistId),
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForArtistRelatedPlaylist(
                    artistId = artistId,
                    playlistId = playlistId
                ),
                playlistImageForAnimation = playlist,
                sharedElementViewRefs = sharedElementViewRefs
            )
        )
    }
}
