package app.generallist.content

import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.generallist.command.GeneralListContentCommand
import app.generallist.model.GeneralListContent
import app.generallist.query.GeneralListContentQuery
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.GeneralListPlayCommand
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.general_list.dto.GeneralListContentId
import fm.awa.data.general_list.dto.GeneralListContentType
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.general_list.GeneralListContentBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Connects a general-list screen to its data and actions. The host calls bindContent, then the
 * lifecycle hooks. Callback clicks send a click log, then either start playback through
 * playGeneralListContentById or dispatch a navigation or menu event.
 */
class GeneralListViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeGeneralListContentById: GeneralListContentQuery,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val syncGeneralListContentById: GeneralListContentCommand,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val playGeneralListContentById: GeneralListPlayCommand,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(), LifecycleAware, GeneralListContentCallbacks {

    /**
     * Must be set by bindContent before onCreate runs, because onCreate reads it for the fetch,
     * the TRACK check and the sync. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var generalListContentId: GeneralListContentId

    override val disposableObserver: LifecycleDisposable by disposables()

    /**
     * Holds the first element of the fetched list, or null when the fetch emits an empty list.
     */
    val toolbarTitle = ObservableField<GeneralListContent>()
    val playingState = ObservableField<MediaPlayingState>()
    /**
     * Set only in bindContent. It stays null for content types other than PLAYLIST, ALBUM and
     * TRACK. In that case every playback or detail-navigation handler below logs the click and
     * then returns without acting.
     */
    val playlistType = ObservableField<MediaPlaylistType>()
    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()
    val downloadedState = ObservableField<DownloadedContentChecker>()

    val navigationEvents = SingleLiveEvent<GeneralListContentNavigation>()
    val trackMenuEvents = SingleLiveEvent<GeneralListContentDialogEvent>()

    /**
     * Each observer here is added to the CompositeDisposable that the caller passes in, so its
     * lifetime follows that container. The sync call is not added to it.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super<LifecycleAware>.onCreate(disposables)

        // Each emitted state replaces the field value, and errors go to the error view model.
        observeMiniPlayerState()
            .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError)
            .let(disposables::add)

        // The first loaded item becomes the toolbar content
        observeGeneralListContentById.fetch(generalListContentId)
            .subscribe({ toolbarTitle.set(it.firstOrNull()) }, errorHandlerViewModel::notifyError)
            .let(disposables::add)

        // The downloaded-content checker is observed only for TRACK lists. Its errors go to
        // notifyErrorAsBackground instead of notifyError, so for other types downloadedState stays
        // unset.
        if (generalListContentId.type == GeneralListContentType.TRACK) {
            observeDownloadedContentChecker()
                .subscribe(downloadedState::set, errorHandlerViewModel::notifyErrorAsBackground)
                .let(disposables::add)
        }

        // Runs once per onCreate, and errors are routed through errorHandlerViewModel.
        syncGeneralListContentById.execute(generalListContentId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Subscribes on every resume, into the disposables handed to this call, so playingState is
     * refreshed each time the screen returns.
     */
    override fun onResume(disposables: CompositeDisposable) {
        super<LifecycleAware>.onResume(disposables)

        observeCurrentMediaPlayingState()
            .subscribe(playingState::set, errorHandlerViewModel::notifyError)
            .let(disposables::add)
    }

    fun bindContent(bundle: GeneralListContentBundle) {
        // The identifier is stored first because the when branches below build their playlist
        // types from this field, not from the bundle directly.
        generalListContentId = bundle.generalListContentId

        titleToolbarViewModel.setTitle(bundle.title)
        titleToolbarViewModel.setVisible(true)

        // For example, an ALBUM bundle stores GeneralListContentAlbums wrapping the same
        // identifier, and an unlisted type stores null.
        playlistType.set(
            when (bundle.generalListContentId.type) {
                GeneralListContentType.PLAYLIST -> MediaPlaylistType.GeneralListContentPlaylists(generalListContentId)
                GeneralListContentType.ALBUM -> MediaPlaylistType.GeneralListContentAlbums(generalListContentId)
                GeneralListContentType.TRACK -> MediaPlaylistType.GeneralListContentTracks(generalListContentId)
                else -> null
            }
        )
    }

    /**
     * Logs the click, then always shows the track menu. This does not depend on playlistType.
     */
    override fun onTrackMenuClicked(trackId: String, index: Int) {
        sendClickLog(ClickFactorContent.CommonListTrackTracksMenu(index, trackId))
            .subscribeWithoutError()
        trackMenuEvents.dispatchValue(GeneralListContentDialogEvent.ShowTrackMenu(trackId))
    }

    override fun onAlbumMenu(albumId: String, index: Int) {
        // One fresh LogId is passed to both the click log and the playback call, so the two share
        // it.
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.CommonListAlbumAlbumsThumbnail(index, albumId), logId)
            .subscribeWithoutError()
        // The click log above is already sent even when this early return skips playback.
        val type = playlistType.get() ?: return
        // The album id is passed as the item to play, with both following arguments null.
        playGeneralListContentById.playGeneralList(generalListContentId, type, albumId, null, null, logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Same flow as onAlbumMenu, but it logs a playlist-thumbnail click and plays by playlist id.
     */
    override fun onItemAction(playlistId: String, index: Int) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.CommonListPlaylistPlaylistsThumbnail(index, playlistId), logId)
            .subscribeWithoutError()
        val type = playlistType.get() ?: return
        playGeneralListContentById.playGeneralList(generalListContentId, type, playlistId, null, null, logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Unlike the album and playlist handlers, this one passes the tapped index to playGeneralList.
     * Tapping row 3 logs CommonListTrackTracks(3, trackId) and then plays with index 3.
     */
    override fun onTrackClicked(trackId: String, index: Int) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.CommonListTrackTracks(index, trackId), logId)
            .subscribeWithoutError()
        val type = playlistType.get() ?: return
        playGeneralListContentById.playGeneralList(generalListContentId, type, trackId, null, index, logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Navigates to the playlist detail without starting playback. The same playlistType is used
     * both in the destination and in the bundle built from generalListContentId.
     */
    override fun onItemMenuAction(playlistId: String, index: Int) {
        sendClickLog(ClickFactorContent.CommonListPlaylistPlaylists(index, playlistId))
            .subscribeWithoutError()
        val type = playlistType.get() ?: return
        navigationEvents.dispatchValue(
            GeneralListContentNavigation.ToPlaylistDetail(
                playlistId,
                type,
                PlaybackUseCaseBundle.ForGeneralListContent(generalListContentId, type, playlistId)
            )
        )
    }

    /**
     * Needs no playlistType, so after the log it always dispatches the artist navigation.
     */
    override fun onArtistClick(artistId: String, index: Int) {
        sendClickLog(ClickFactorContent.CommonListArtistArtists(index, artistId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(GeneralListContentNavigation.ToArtistDetail(artistId))
    }

    /**
     * Same as the artist handler: it always dispatches after logging.
     */
    override fun onUserClick(userId: String, index: Int) {
        sendClickLog(ClickFactorContent.CommonListUserUsers(index, userId))
            .subscribeWithoutError()
        navigationEvents.dispatchValue(GeneralListContentNavigation.ToUserProfile(userId))
    }

    /**
     * Mirrors onItemMenuAction for albums. If playlistType is null, the log is sent but no
     * navigation happens.
     */
    override fun onAlbumSelected(albumId: String, index: Int) {
        sendClickLog(ClickFactorContent.CommonListAlbumAlbums(index, albumId))
            .subscribeWithoutError()
        val type = playlistType.get() ?: return
        navigationEvents.dispatchValue(
            GeneralListContentNavigation.ToAlbumDetail(
                albumId,
                type,
                PlaybackUseCaseBundle.ForGeneralListContent(generalListContentId, type, albumId)
            )
        )
    }
}
