/*
 * Backs the screen that lists albums which are not yet downloaded. onCreate subscribes to three
 * streams: mini-player state, the not-downloaded albums and pending ALBUM downloads. Their values
 * go into observable fields, and every error goes to errorHandlerViewModel. Row callbacks from
 * DownloadStatusCallback become either one-shot dialog or navigation events, or start download,
 * cancel or delete actions. Those actions report their errors to the same handler. The fields stay
 * empty until onCreate runs, and its subscriptions live as long as the CompositeDisposable passed
 * to it.
 */
package app.download.album

import app.core.ValueHolder
import app.download.content.AlbumDownloadAction
import app.download.content.PlaylistDownloadChecker
import app.download.content.TrackDownloadAction
import app.download.model.DownloadTarget
import app.download.query2.PendingDownloadByContentTypeSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.notdownloaded.source.NotDownloadedAlbumSource
import app.notdownloaded.source.NotDownloadedAllAlbumsSource
import app.offline.model.NotDownloadedArtistAlbum
import app.offline.notdownloaded.NotDownloadedAlbumsSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.tutorial.achievement2.AlbumArtistPlanDialogChecker
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler as subscribeWithErrorHandler
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.dontDispose
import fm.awa.data.download.dto.DownloadContentType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.download.DownloadStatusView
import io.reactivex.rxjava3.disposables.CompositeDisposable

class NotDownloadedAlbumViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeNotDownloadedAlbums: NotDownloadedAlbumsSource,
    private val observePendingDownloadByContentType: PendingDownloadByContentTypeSource,
    private val downloadNotDownloadedAlbums: AlbumDownloadAction,
    private val deleteNotDownloadedAlbumById: NotDownloadedAlbumSource,
    private val downloadNotDownloadedAlbumById: PlaylistDownloadChecker,
    private val shouldShowAlbumContainsNotArtistPlansTrackDialog: AlbumArtistPlanDialogChecker,
    private val cancelDownloadAlbumById: TrackDownloadAction,
    private val deleteNotDownloadedAlbums: NotDownloadedAllAlbumsSource
) : ViewModel(),
    LifecycleAware,
    DownloadStatusCallback {

    /**
     * Filled only by the onCreate subscription, so it keeps its last value after a stream error.
     */
    val miniPlayerStateLiveData = ObservableField<MiniPlayerState>()

    /**
     * Only updateDownloadState writes to this, with AlbumDetail when a row is not selected.
     */
    val notDownloadedAlbums = SingleLiveEvent<NotDownloadedAlbumNavigation>()

    val albumsLiveData = ObservableField<ValueHolder<NotDownloadedArtistAlbum>>()

    val artistsLiveData = ObservableField<ValueHolder<DownloadTarget>>()

    /**
     * Written by onRetry, onDismiss, showDownloadStatus, updateDownloadState and
     * onShouldShowTrackDialog.
     */
    val dialogEvent = SingleLiveEvent<NotDownloadedAlbumDialogEvent>()

    override val disposableObserver by disposables()

    /**
     * Set once at construction, before any onCreate call.
     */
    init {
        titleToolbarViewModel.setTitle(R.string.not_downloaded_album_title)
    }

    /**
     * Each stream is added to the given CompositeDisposable rather than stored here, so disposing
     * that container ends all three.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        disposables.addAll(
            observeMiniPlayerState()
                .subscribe(miniPlayerStateLiveData::set) { errorHandlerViewModel.notifyError(it) }
        )

        disposables.addAll(
            observeNotDownloadedAlbums()
                .subscribe(albumsLiveData::set) { errorHandlerViewModel.notifyError(it) }
        )

        // Only ALBUM-type pending downloads are requested, and their holder replaces
        // artistsLiveData wholesale.
        disposables.addAll(
            observePendingDownloadByContentType.observePendingDownloadsByContentType(DownloadContentType.ALBUM)
                .subscribe(artistsLiveData::set) { errorHandlerViewModel.notifyError(it) }
        )
    }

    /**
     * onRetry and onDismiss only dispatch events; the bulk work runs in
     * downloadAllNotDownloadedAlbums and deleteAllNotDownloadedAlbums.
     */
    override fun onRetry() {
        dialogEvent.dispatchValue(NotDownloadedAlbumDialogEvent.DownloadAllEvent)
    }

    override fun onDismiss() {
        dialogEvent.dispatchValue(NotDownloadedAlbumDialogEvent.DeleteAllEvent)
    }

    /**
     * A deleted album always yields NotAvailable and returns, whatever the status.
     */
    override fun showDownloadStatus(albumId: String, isDeleted: Boolean, status: DownloadStatusView.DownloadStatus) {
        if (isDeleted) {
            dialogEvent.dispatchValue(NotDownloadedAlbumDialogEvent.NotAvailable(albumId))
            return
        }
        // DOWNLOADING goes to cancelDownloadAlbumById; every other status, such as NONE, goes
        // through checkPlaylist and the dialog check.
        when (status) {
            DownloadStatusView.DownloadStatus.DOWNLOADING -> {
                cancelDownloadAlbumById.downloadTrack(albumId).subscribeWithErrorHandler(errorHandlerViewModel)
            }
            else -> {
                // The albumId is passed into the lazy step of andLazySingle, and its Boolean
                // reaches onShouldShowTrackDialog; this subscription is not added to the onCreate
                // disposables.
                downloadNotDownloadedAlbumById.checkPlaylist(albumId)
                    .andLazySingle { shouldShowAlbumContainsNotArtistPlansTrackDialog.shouldShowDialog2(albumId) }
                    .subscribe(::onShouldShowTrackDialog, errorHandlerViewModel::notifyError)
                    .dontDispose()
            }
        }
    }

    /**
     * A false result dispatches nothing.
     */
    private fun onShouldShowTrackDialog(showDialog: Boolean) {
        if (showDialog) {
            dialogEvent.dispatchValue(NotDownloadedAlbumDialogEvent.ContainsNotArtistPlansEvent)
        }
    }

    /**
     * A selected row yields NotAvailable; an unselected row navigates to AlbumDetail for the same
     * id.
     */
    override fun updateDownloadState(albumId: String, isSelected: Boolean) {
        if (isSelected) {
            dialogEvent.dispatchValue(NotDownloadedAlbumDialogEvent.NotAvailable(albumId))
        } else {
            notDownloadedAlbums.dispatchValue(NotDownloadedAlbumNavigation.AlbumDetail(albumId))
        }
    }

    /**
     * Fire-and-forget: nothing is returned to the caller, and failures surface only through
     * errorHandlerViewModel, as with both delete methods below.
     */
    fun downloadAllNotDownloadedAlbums() {
        downloadNotDownloadedAlbums()
            .subscribeWithErrorHandler(errorHandlerViewModel)
    }

    fun deleteAllNotDownloadedAlbums() {
        deleteNotDownloadedAlbums()
            .subscribeWithErrorHandler(errorHandlerViewModel)
    }

    fun deleteNotDownloadedAlbum(albumId: String) {
        deleteNotDownloadedAlbumById.forAlbum(albumId)
            .subscribeWithErrorHandler(errorHandlerViewModel)
    }
}
