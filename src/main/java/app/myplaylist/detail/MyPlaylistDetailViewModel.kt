/*
 * Backs the detail screen of one of the user's own playlists. Once setBundle has supplied the
 * playlist id, onCreate subscribes to streams for mini player state, playing state, downloaded
 * content, the playlist detail, featured artists, tags and pending downloads, and copies each
 * emission into an observable field that the view binds to. It also starts a playlist sync:
 * success triggers a tag sync, and a not-found failure raises a menu event. Header and list
 * callbacks first send a click log, then start playback, change download or publication state, or
 * dispatch one-shot menu or navigation events. setBundle must run before onCreate, or nothing is
 * observed and most handlers return early.
 */
package app.myplaylist.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.artist.query.FeaturedArtistsSource
import app.tutorial.achievement2.PlaylistArtistPlanDialogChecker
import app.download.content.ArtistCancel
import app.download.content.PlaylistCancel
import app.download.model.DownloadTarget
import app.download.query2.PendingDownloadSource
import app.download.cleanup.PlaylistDownloadDeleter
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.editplaylist.PlaylistDeleteAction
import app.editplaylist.PlaylistVisibilitySetter
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackEvent
import app.feedback.FeedbackViewModel
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.AlbumPlaybackStarter
import app.player.queue.MyPlaylistSortedPlayer
import app.player.queue.PlaybackStart
import app.player.toolbar.title.TitleToolbarViewModel
import app.playlist.model.PlaylistDetail
import app.playlist.source2.MyPlaylistDetailSource
import app.playlist.source.MyPlaylistSource
import app.playlist.tags.PlaylistTagSource
import f.a.g.k.tags.repository.PlaylistTagsSource
import app.share.query.PlaylistShareTypeFinder
import app.tag.model.PlaylistTagAll
import app.playback.track.PlaybackTrack
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler as subscribeWithErrorHandler
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.artist.dto.FeaturedArtists
import fm.awa.data.download.dto.DownloadContentType
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.exception.EntityNotFoundException
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.download.DownloadStatusView.DownloadStatus
import fm.awa.liverpool.ui.my_playlists.detail.MyPlaylistDetailBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmList

/**
 * Click logs are sent with subscribeWithoutError, so a logging failure never reaches the user.
 * Playback, download and publication actions go through subscribeWithErrorHandler or
 * errorHandlerViewModel instead.
 */
class MyPlaylistDetailViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeMyPlaylistById: MyPlaylistDetailSource,
    private val syncMyPlaylistById: MyPlaylistSource,
    private val observeFeaturedArtistsByMyPlaylistId: FeaturedArtistsSource,
    private val observePlaylistTagAllByPlaylistId: PlaylistTagsSource,
    private val syncPlaylistTagAllByPlaylistId: PlaylistTagSource,
    private val observePendingDownloadByContent: PendingDownloadSource,
    private val toggleResumePause: PlaybackStart,
    private val playMyPlaylists: MyPlaylistSortedPlayer,
    private val playMyPlaylistById: AlbumPlaybackStarter,
    private val updatePlaylistPublicationState: PlaylistVisibilitySetter,
    private val downloadPlaylistById: ArtistCancel,
    private val shouldShowPlaylistContainsNotArtistPlansTrackDialog: PlaylistArtistPlanDialogChecker,
    private val cancelDownloadPlaylistById: PlaylistCancel,
    private val deleteDownloadedPlaylistById: PlaylistDownloadDeleter,
    private val deletePlaylistById: PlaylistDeleteAction,
    private val getMyPlaylistShareById: PlaylistShareTypeFinder,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(),
    LifecycleAware,
    PlaylistDetailHeaderListener {

    // Satisfies the LifecycleAware contract; the CompositeDisposable handed to onCreate is where
    // this class keeps its stream subscriptions.
    override val disposableObserver: LifecycleDisposables by disposables()

    // Read by onPlayPauseClick to decide between starting this playlist and toggling resume or
    // pause.
    val currentMediaPlayingState = ObservableField<MediaPlayingState>()
    // Carries one-shot requests for dialogs and menus, so a value is delivered once rather than
    // replayed like the ObservableFields.
    val menuEvents = SingleLiveEvent<PlaylistMenu>()
    val playlistDetail = ObservableField<PlaylistDetail>()
    val downloadedStatus = ObservableField<DownloadedContentChecker>()
    val featuredArtists = ObservableField<FeaturedArtists>()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    // Carries one-shot requests to leave for another screen (artist, tag, description, edit, user
    // profile, favorited users).
    val navigationEvents = SingleLiveEvent<MyPlaylistDetailNavigation>()
    // Holds the first pending download for this playlist, or null when the pending list is empty.
    val downloadTarget = ObservableField<DownloadTarget>()
    val playlistTagAll = ObservableField<PlaylistTagAll>()
    // Holds the artworks list of the current playlist detail, set in step with playlistDetail.
    val playlistTracks = ObservableField<RealmList<PlaybackTrack>>()

    init {
        // The toolbar starts fully transparent; onScrolled later feeds scroll deltas to
        // updateAlpha to change it.
        titleToolbarViewModel.setAlpha(0f)
    }

    // Stays null until setBundle; every handler that needs the playlist id reads it from here and
    // returns early while it is null.
    private var bundle: MyPlaylistDetailBundle? = null

    fun setBundle(bundle: MyPlaylistDetailBundle) {
        this.bundle = bundle
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Returning here means only super.onCreate runs. Calling setBundle afterwards does not
        // start the subscriptions unless onCreate runs again.
        val playlistId = bundle?.playlistId ?: return
        disposables.add(
            observeMiniPlayerState()
                .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError)
        )

        disposables.add(
            observeCurrentMediaPlayingState()
                .subscribe(currentMediaPlayingState::set, errorHandlerViewModel::notifyError)
        )

        disposables.add(
            observeDownloadedContentChecker()
                .subscribe(downloadedStatus::set, errorHandlerViewModel::notifyErrorAsBackground)
        )

        disposables.add(
            observeMyPlaylistById.getMyPlaylistDetail(playlistId)
                .subscribe({
                    // Only the first element of each emitted list is used. An empty list sets null
                    // into playlistDetail and playlistTracks and passes a null title to the
                    // toolbar.
                    val playlistDetail = it.firstOrNull()
                    this.playlistDetail.set(playlistDetail)
                    playlistTracks.set(playlistDetail?.artworks)
                    // The stored list may be the one already set, changed in place: it is set again all the same.
                    playlistTracks.notifyChange()
                    titleToolbarViewModel.setTitle(playlistDetail?.title)
                }, errorHandlerViewModel::notifyError)
        )

        disposables.add(
            observeFeaturedArtistsByMyPlaylistId.invoke(playlistId)
                .subscribe({ featuredArtists.set(it) }, errorHandlerViewModel::notifyError)
        )

        disposables.add(
            observePlaylistTagAllByPlaylistId.loadPlaylistTags(playlistId)
                .subscribe({ playlistTagAll.set(it.firstOrNull()) }, errorHandlerViewModel::notifyError)
        )

        disposables.add(
            observePendingDownloadByContent.observePendingDownload(playlistId, DownloadContentType.PLAYLIST)
                .subscribe({
                    downloadTarget.set(it.firstOrNull())
                }, errorHandlerViewModel::notifyError)
        )

        // Unlike the streams above, this subscription is not added to disposables, so clearing
        // that container does not cancel it.
        syncMyPlaylistById.observeMyPlaylist(playlistId)
            .subscribe(
                {
                    // The tag sync starts only after the playlist sync succeeds, so tags are never
                    // synced for a playlist that failed to sync.
                    syncPlaylistTagAllByPlaylistId(playlistId)
                        .subscribeWithErrorHandler(errorHandlerViewModel)
                },
                {
                    // A missing playlist is turned into a NotAvailable menu event carrying the id;
                    // any other failure goes to the generic error handler.
                    if (it is EntityNotFoundException) {
                        menuEvents.dispatchValue(PlaylistMenu.NotAvailable(playlistId))
                    } else {
                        errorHandlerViewModel.notifyError(it)
                    }
                }
            )
            .dontDispose()

    }

    override fun onPlayPauseClick(isPlaying: Boolean) {
        val bundle = this.bundle ?: return

        // One LogId is shared by the click log and the playback request in this method.
        val logId = LogId()
        val clickFactorContent = when (isPlaying) {
            true -> ClickFactorContent.MyPlaylistDetailTopPlaybackPause(bundle.playlistId)
            false -> ClickFactorContent.MyPlaylistDetailTopPlaybackStart(bundle.playlistId)
        }
        sendPlaybackClickLog.logClickFactor(clickFactorContent, logId)
            .subscribeWithoutError()

        val currentMediaPlayingState = this.currentMediaPlayingState.get()
        // orFalse turns a null playing state into false. For example, with isPlaying false and a
        // state where isPlayingPlaylist reports false for this id, the result is false and
        // playback starts anew. With isPlaying true, the method always toggles.
        val playFromMyPlaylist =
            isPlaying || currentMediaPlayingState?.isPlayingPlaylist(
                bundle.playlistId,
                MediaPlaylistType.MyPlaylist
            )
                .orFalse()

        if (playFromMyPlaylist.not()) {
            // With playbackContinuous present, playback uses its sort setting, filter and
            // position; the null index and track id carry no track choice. Together with the null
            // check below, exactly one of the two playback calls runs.
            bundle.playbackContinuous?.let {
                playMyPlaylists.playSortedMyPlaylistTrack(
                    it.sortSetting,
                    it.filter,
                    it.position,
                    bundle.playlistId,
                    null,
                    null,
                    logId
                )
                    .subscribeWithErrorHandler(errorHandlerViewModel)
            }
            if (bundle.playbackContinuous == null) {
                playMyPlaylistById.playAlbumById(bundle.playlistId, logId)
                    .subscribeWithErrorHandler(errorHandlerViewModel)
            }
        } else {
            // Reached when the header reports playing, or when this playlist is already the
            // current MyPlaylist queue.
            toggleResumePause()
                .subscribeWithErrorHandler(errorHandlerViewModel)
        }
    }

    override fun onStatusClick(downloadStatus: DownloadStatus) {
        val bundle = this.bundle ?: return

        // DOWNLOADING and END get their own log content; every other status is logged as
        // downloadable.
        val clickFactorContent = when (downloadStatus) {
            DownloadStatus.DOWNLOADING -> ClickFactorContent.MyPlaylistDetailTopDownloadDownloading(bundle.playlistId)
            DownloadStatus.END -> ClickFactorContent.MyPlaylistDetailTopDownloadDownloaded(bundle.playlistId)
            else -> ClickFactorContent.MyPlaylistDetailTopDownloadDownloadable(bundle.playlistId)
        }
        sendClickLog(clickFactorContent).subscribeWithoutError()

        when (downloadStatus) {
            DownloadStatus.DOWNLOADING -> cancelDownloadPlaylistById.cancel(bundle.playlistId)
                .subscribeWithErrorHandler(errorHandlerViewModel)
            // A finished download does not touch the download here; it only dispatches the Failed
            // menu event.
            DownloadStatus.END -> menuEvents.dispatchValue(PlaylistMenu.Failed)
            else -> {
                // downloadPlaylistById.cancel runs first, and only after it completes does the
                // lambda build the check. The Empty menu is dispatched only when that check emits
                // true, and a false result does nothing.
                downloadPlaylistById.cancel(bundle.playlistId)
                    .andLazySingle { shouldShowPlaylistContainsNotArtistPlansTrackDialog.shouldShowDialog3(bundle.playlistId) }
                    .subscribe(
                        { showDialog ->
                            if (showDialog) {
                                menuEvents.dispatchValue(PlaylistMenu.Empty)
                            }
                        },
                        errorHandlerViewModel::notifyError
                    )
            }
        }
    }

    override fun onArtistClicked(artistId: String, index: Int) {
        // The index is the artist's position in the list, sent only in the log. Navigation needs
        // just the id.
        sendClickLog(ClickFactorContent.MyPlaylistDetailArtists(index, artistId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(MyPlaylistDetailNavigation.ArtistDetail(artistId))
    }

    override fun onTrackClicked(trackId: String, index: Int) {
        val logId = LogId()
        // The log is sent before the bundle check, so it goes out even when no bundle is set and
        // nothing plays.
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.MyPlaylistDetailTracks(index, trackId), logId)
            .subscribeWithoutError()

        val bundle = this.bundle ?: return

        // Here the clicked index and track id are passed, unlike the header play button, which
        // passes nulls. Exactly one of the two branches runs, chosen by whether playbackContinuous
        // is null.
        bundle.playbackContinuous?.let {
            playMyPlaylists.playSortedMyPlaylistTrack(
                it.sortSetting,
                it.filter,
                it.position,
                bundle.playlistId,
                index,
                trackId,
                logId
            )
                .subscribeWithErrorHandler(errorHandlerViewModel)
        }

        if (bundle.playbackContinuous == null) {
            playMyPlaylistById.playAlbumAtTrack(bundle.playlistId, index, trackId, logId)
                .subscribeWithErrorHandler(errorHandlerViewModel)
        }
    }

    override fun onTrackMenuClicked(trackId: String, index: Int) {
        // Logged before the bundle check; the menu event needs the bundle's playlist id and is
        // skipped without it.
        sendClickLog(ClickFactorContent.MyPlaylistDetailTracksMenu(index, trackId))
            .subscribeWithoutError()

        val bundle = this.bundle ?: return

        menuEvents.dispatchValue(PlaylistMenu.TrackMenu(bundle.playlistId, trackId))
    }


    override fun onScrolled(dx: Int, dy: Int) {
        titleToolbarViewModel.updateAlpha(dx, dy)
    }

    override fun onTagClick(tagId: String, tagName: String, index: Int) {
        sendClickLog(ClickFactorContent.MyPlaylistDetailTags(index, tagId))
            .subscribeWithoutError()

        navigationEvents.dispatchValue(MyPlaylistDetailNavigation.TagDetail(tagId, tagName))
    }

    override fun onDownloadClick() {
        val playlistId = bundle?.playlistId ?: return
        // Logs the caption content but opens the same PlaylistDescription destination as
        // onDetailsClick; only the log differs.
        sendClickLog(ClickFactorContent.MyPlaylistDetailTopCaption(playlistId))
            .subscribeWithoutError()

        navigationEvents.dispatchValue(MyPlaylistDetailNavigation.PlaylistDescription(playlistId))
    }

    override fun onDetailsClick() {
        val playlistId = bundle?.playlistId ?: return
        sendClickLog(ClickFactorContent.MyPlaylistDetailTopTitle(playlistId))
            .subscribeWithoutError()

        navigationEvents.dispatchValue(MyPlaylistDetailNavigation.PlaylistDescription(playlistId))
    }

    override fun onPublicationChanged(isPublic: Boolean) {
        // Needs a loaded detail, not the bundle, so the callback does nothing until the detail
        // stream has emitted a non-null value.
        val playlistDetail = playlistDetail.get() ?: return
        // The log names the resulting change, so isPublic true logs PublishOff and false logs
        // PublishOn.
        val clickFactorContent = when (isPublic) {
            true -> ClickFactorContent.MyPlaylistDetailTopPublishOff(playlistDetail.id)
            false -> ClickFactorContent.MyPlaylistDetailTopPublishOn(playlistDetail.id)
        }
        sendClickLog(clickFactorContent).subscribeWithoutError()

        // When hasManyTracks is false, the Hidden menu is shown whatever the requested state.
        // Otherwise, isPublic true only dispatches Loading and changes nothing, while false makes
        // the playlist private and shows the unpublished notice once that completes.
        if (playlistDetail.hasManyTracks.not()) {
            menuEvents.dispatchValue(PlaylistMenu.Hidden)
        } else if (isPublic) {
            menuEvents.dispatchValue(PlaylistMenu.Loading)
        } else {
            updatePlaylistPublicationState.setPlaylistPublic(playlistDetail.id, false)
                .doOnComplete { snackbarViewModel.showNotification(R.string.my_playlist_unpublished) }
                .subscribeWithErrorHandler(errorHandlerViewModel)
        }
    }

    override fun onAddTrackClick() {
        val playlistId = bundle?.playlistId ?: return
        // Both the bundle and the creator id of the loaded detail are required. If either is
        // missing, no log or navigation happens.
        val userId = playlistDetail.get()?.playlist?.creator?.id ?: return
        sendClickLog(ClickFactorContent.MyPlaylistDetailTopUser(playlistId, userId))
            .subscribeWithoutError()

        navigationEvents.dispatchValue(MyPlaylistDetailNavigation.UserProfile(userId))
    }

    override fun onPlayClicked() {
        val playlistDetail = playlistDetail.get() ?: return
        // The local named playlistId holds the creator's user id, which is used for both the log
        // and the profile navigation.
        val playlistId = playlistDetail.playlist?.creator?.id ?: return
        sendClickLog(ClickFactorContent.MyPlaylistDetailUser(playlistId))
            .subscribeWithoutError()

        navigationEvents.dispatchValue(MyPlaylistDetailNavigation.UserProfile(playlistId))
    }

    override fun onThumbnailClick(artworkUrl: EntityImageRequest.ForPlaylist?) {
        val playlistId = bundle?.playlistId ?: return
        // A null artwork request ends the handler before logging, so no click log is sent for a
        // missing image.
        artworkUrl ?: return
        sendClickLog(ClickFactorContent.MyPlaylistDetailTopImage(playlistId))
            .subscribeWithoutError()

        menuEvents.dispatchValue(PlaylistMenu.FullScreenImage(playlistId, artworkUrl))
    }

    fun publishPlaylist() {
        val bundle = this.bundle ?: return
        val playlistId = bundle.playlistId

        // Only making the playlist public happens here. The private direction is handled inside
        // onPublicationChanged.
        updatePlaylistPublicationState.setPlaylistPublic(playlistId, true)
            .doOnComplete {
                // Runs after the update completes. A non-null share type adds a share action to
                // the published notice, and null falls back to the plain notice.
                getMyPlaylistShareById.findPlaylistShareType(playlistId)?.let {
                    snackbarViewModel.showNotificationWithGlobalAction(
                        textResId = R.string.my_playlist_published,
                        actionLabelResId = R.string.my_playlist_published_share,
                        actionEvent = FeedbackEvent.Share(it)
                    )
                } ?: run {
                    snackbarViewModel.showNotification(R.string.my_playlist_published)
                }
            }
            .subscribeWithErrorHandler(errorHandlerViewModel)
    }

    override fun onEditClick() {
        val playlistId = bundle?.playlistId ?: return
        sendClickLog(ClickFactorContent.MyPlaylistDetailTopEdit(playlistId))
            .subscribeWithoutError()

        navigationEvents.dispatchValue(MyPlaylistDetailNavigation.EditPlaylist(playlistId))
    }

    fun deletePlaylist() {
        val playlistId = bundle?.playlistId ?: return
        // No click log is sent here; only the deletion runs, with errors reported through the
        // handler.
        deletePlaylistById.deletePlaylist(playlistId)
            .subscribeWithErrorHandler(errorHandlerViewModel)
    }

    fun deleteDownloadedPlaylist() {
        val playlistId = bundle?.playlistId ?: return
        // Removes only the downloaded copy of the playlist, with errors reported through the
        // handler; like deletePlaylist, it sends no click log.
        deleteDownloadedPlaylistById.deletePlaylist(playlistId)
            .subscribeWithErrorHandler(errorHandlerViewModel)
    }

    override fun onRetryClick() {
        val playlistId = bundle?.playlistId ?: return
        // Logs the top menu content and opens the playlist's own menu with its id.
        sendClickLog(ClickFactorContent.MyPlaylistDetailTopMenu(playlistId))
            .subscribeWithoutError()

        menuEvents.dispatchValue(PlaylistMenu.MyPlaylistMenu(playlistId))
    }

    override fun onActionClicked() {
        val playlistId = bundle?.playlistId ?: return
        // The log carries no id, while the navigation needs the bundle's playlist id and is
        // skipped when no bundle is set.
        sendClickLog(ClickFactorContent.MyPlaylistDetailFavoriteCount).subscribeWithoutError()
        navigationEvents.dispatchValue(MyPlaylistDetailNavigation.FavoritedUsers(playlistId))
    }
}
