/*
 * Holds the state and actions of the not-downloaded playlist screen. In onCreate it subscribes to
 * three streams: the mini-player state, pending playlist downloads and the not-downloaded
 * playlists. Each stream feeds an ObservableField that the bound layout reads. Clicks arrive
 * through NotDownloadedPlaylistCallbacks and either emit one-off navigation and dialog events for
 * the fragment or start a download or cancel at once. Bulk actions and the removal of an
 * unavailable playlist happen only after a dialog, when the fragment calls the public delete and
 * download methods, and all errors go to errorHandlerViewModel.
 */
package app.download.notdownloaded.playlist

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.andLazySingle
import fm.awa.data.download.dto.DownloadContentType
import app.download.model.DownloadTarget
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.offline.model.NotDownloadedPlaylist
import app.core.ValueHolder
import app.download.content.PlaylistCancel
import app.download.content.PlaylistDownload
import app.download.content.PlaylistDownloadChecker
import app.download.query2.PendingDownloadByContentTypeSource
import app.miniplayer.query.MiniPlayerStateSource
import app.offline.notdownloaded.NotDownloadedPlaylistsSource
import app.notdownloaded.source.NotDownloadedAllPlaylistsSource
import app.notdownloaded.source.NotDownloadedPlaylistSource
import app.tutorial.achievement2.PlaylistArtistPlanDialogChecker
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.liverpool.ui.download.DownloadStatusView
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class NotDownloadedPlaylistViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observePendingDownloadByContentType: PendingDownloadByContentTypeSource,
    private val observeNotDownloadedPlaylists: NotDownloadedPlaylistsSource,
    private val downloadNotDownloadedPlaylists: PlaylistDownload,
    private val downloadPlaylistById: PlaylistDownloadChecker,
    private val shouldShowPlaylistContainsNotArtistPlansTrackDialog: PlaylistArtistPlanDialogChecker,
    private val cancelDownloadPlaylistById: PlaylistCancel,
    private val deleteNotDownloadedPlaylistById: NotDownloadedPlaylistSource,
    private val deleteNotDownloadedPlaylists: NotDownloadedAllPlaylistsSource
) : ViewModel(), LifecycleAware, NotDownloadedPlaylistCallbacks {

    /**
     * The fragment registers this on its lifecycle; onCreate below puts its three subscriptions
     * into the CompositeDisposable it is handed.
     */
    override val disposableObserver by disposables()

    /**
     * Despite their names these are ObservableFields, each holding only the latest emission and
     * empty until its stream first emits.
     */
    val notDownloadedPlaylistsLiveData = ObservableField<ValueHolder<NotDownloadedPlaylist>>()
    val pendingDownloadsLiveData = ObservableField<ValueHolder<DownloadTarget>>()
    val miniPlayerStateLiveData = ObservableField<MiniPlayerState>()

    /**
     * One-off events the fragment observes; the view model only dispatches them and never opens
     * screens or dialogs itself.
     */
    val navigationEvents = SingleLiveEvent<NotDownloadedPlaylistNavigation>()
    val dialogEvents = SingleLiveEvent<NotDownloadedPlaylistDialogEvent>()

    /**
     * Set once at construction, so the title stays for the whole life of the view model.
     */
    init {
        titleToolbarViewModel.setTitle(R.string.not_downloaded_playlist_title)
    }

    /**
     * Errors from any stream go to errorHandlerViewModel, and by Rx rules that stream then ends;
     * nothing here subscribes to it again.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        disposables.add(
            observeMiniPlayerState()
                .subscribe(
                    miniPlayerStateLiveData::set,
                    errorHandlerViewModel::notifyError
                )
        )
        // Restricted to pending downloads whose content type is PLAYLIST.
        disposables.add(
            observePendingDownloadByContentType.observePendingDownloadsByContentType(DownloadContentType.PLAYLIST)
                .subscribe(
                    pendingDownloadsLiveData::set,
                    errorHandlerViewModel::notifyError
                )
        )
        disposables.add(
            observeNotDownloadedPlaylists()
                .subscribe(
                    notDownloadedPlaylistsLiveData::set,
                    errorHandlerViewModel::notifyError
                )
        )
    }

    override fun onDownloadAllClicked() {
        dialogEvents.dispatchValue(NotDownloadedPlaylistDialogEvent.ConfirmDownloadAll)
    }

    override fun onDeleteAllClicked() {
        dialogEvents.dispatchValue(NotDownloadedPlaylistDialogEvent.ConfirmDeleteAll)
    }

    /**
     * Example: ("p1", false, true) dispatches OpenMyPlaylistDetail("p1"), while ("p1", false,
     * false) dispatches OpenPlaylistDetail("p1").
     */
    override fun onPlaylistClicked(playlistId: String, isDownloaded: Boolean, isMyPlaylist: Boolean) {
        val navigation = if (isMyPlaylist) {
            NotDownloadedPlaylistNavigation.OpenMyPlaylistDetail(playlistId)
        } else {
            NotDownloadedPlaylistNavigation.OpenPlaylistDetail(playlistId)
        }
        navigationEvents.dispatchValue(navigation)
    }

    /**
     * isNotAvailable takes priority over status: an unavailable playlist only gets the alert, and
     * dismissing that alert later deletes it through deleteNotDownloadedPlaylist.
     */
    override fun onDownloadStatusClicked(playlistId: String, isNotAvailable: Boolean, status: DownloadStatusView.DownloadStatus) {
        if (isNotAvailable) {
            dialogEvents.dispatchValue(NotDownloadedPlaylistDialogEvent.NotAvailable(playlistId))
            return
        }
        // A running download is cancelled; any other state starts the download
        when (status) {
            DownloadStatusView.DownloadStatus.DOWNLOADING -> {
                cancelDownloadPlaylistById
                    .cancel(playlistId)
                    .subscribeWithHandler(errorHandlerViewModel)
            }
            else -> {
                // The dialog check is passed as a lambda to andLazySingle after checkPlaylist; its
                // Boolean goes to handleDownloadPlaylistResult, and an error anywhere in the chain
                // goes to errorHandlerViewModel.
                downloadPlaylistById
                    .checkPlaylist(playlistId)
                    .andLazySingle { shouldShowPlaylistContainsNotArtistPlansTrackDialog.shouldShowDialog3(playlistId) }
                    .subscribe(::handleDownloadPlaylistResult, errorHandlerViewModel::notifyError)
            }
        }
    }

    /**
     * A false result dispatches nothing; only true adds the artist-plans dialog event.
     */
    private fun handleDownloadPlaylistResult(shouldShowDialog: Boolean) {
        if (shouldShowDialog) {
            dialogEvents.dispatchValue(NotDownloadedPlaylistDialogEvent.ContainsNotArtistPlansTrack)
        }
    }

    /**
     * Called by the fragment once the not-available alert for this id is dismissed; it acts only
     * on that one playlist.
     */
    fun deleteNotDownloadedPlaylist(playlistId: String) {
        deleteNotDownloadedPlaylistById
            .forPlaylist(playlistId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Reached only from the positive button of the delete-all confirmation.
     */
    fun deleteAllNotDownloadedPlaylists() {
        deleteNotDownloadedPlaylists
            .invoke()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Reached only from the positive button of the download-all confirmation.
     */
    fun downloadAllNotDownloadedPlaylists() {
        downloadNotDownloadedPlaylists
            .invoke()
            .subscribeWithHandler(errorHandlerViewModel)
    }
}
