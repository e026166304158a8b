/*
 * Backs the pending-download screen. On start it copies four data sources into observable fields
 * for binding. List callbacks either dispatch navigation events or run download actions, and each
 * status click picks between two actions depending on whether the item shows DOWNLOADING. The
 * toolbar is configured once, at construction.
 */
package app.download.pending3

import androidx.lifecycle.ViewModel
import app.core.ValueHolder
import app.download.content.AlbumDownloadChecker
import app.download.content.ArtistCancel
import app.download.content.DownloadContentAction
import app.download.content.PendingDownloadEnqueuer
import app.download.content.PlaylistCancel
import app.download.content.TrackCancel
import app.download.content.TrackDownloadAction
import app.download.content.TrackDownloadGate
import app.download.model.DownloadTarget
import app.download.model.PendingDownloadStat
import app.download.query2.DownloadTrackProgressSource
import app.download.query2.PendingDownloadCountSource
import app.download.query2.PendingDownloadStatSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import androidx.databinding.ObservableField
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.download.DownloadStatusView.DownloadStatus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class PendingDownloadViewModel(
	val titleToolbarViewModel: TitleToolbarViewModel,
	private val errorHandlerViewModel: ErrorViewModel,
	private val observeMiniPlayerState: MiniPlayerStateSource,
	private val observePendingDownloadsSortByCreateAt: PendingDownloadCountSource,
	private val observePendingDownloadStat: PendingDownloadStatSource,
	private val downloadAbortedPendingDownloads: PendingDownloadEnqueuer,
	private val cancelAllPendingDownload: DownloadContentAction,
	private val observeDownloadTrackProgress: DownloadTrackProgressSource,
	private val cancelDownloadAlbumById: TrackDownloadAction,
	private val downloadAlbumById: AlbumDownloadChecker,
	private val cancelDownloadPlaylistById: PlaylistCancel,
	private val downloadPlaylistById: ArtistCancel,
	private val cancelDownloadTrackById: TrackCancel,
	private val downloadTrackById: TrackDownloadGate
) : ViewModel(), LifecycleAware, PendingDownloadCallbacks {

    override val disposableObserver by disposables()
	val miniPlayerState = ObservableField<MiniPlayerState>()
	val downloadSummary = ObservableField<ValueHolder<DownloadTarget>>()
	val pendingDownloadTrack = ObservableField<PendingDownloadStat>()
	val trackProgress = ObservableField<DownloadTrackProgress>()
	/**
	 * One-shot navigation requests, dispatched only for album and playlist clicks.
	 */
	val navigationEvents = SingleLiveEvent<PendingDownloadNavigation>()
	val pendingDownloadEvents = SingleLiveEvent<PendingDownloadDialogEvent>()

	/**
	 * Runs once at construction, so the toolbar already shows check navigation and the
	 * pending-download title before any lifecycle callback.
	 */
	init {
		titleToolbarViewModel.setNavigationType(TitleToolbarViewModel.NavigationType.CHECK)
		titleToolbarViewModel.setTitle(R.string.pending_download_title)
	}

    /**
     * Each source feeds exactly one field, and errors are only logged. A failed source therefore
     * leaves its field at its last value. All four subscriptions go into the passed set, so they
     * end together when that set is disposed or cleared.
     */
    override fun onStart(disposables: CompositeDisposable) {
		super.onStart(disposables)
		disposables.add(observeMiniPlayerState().subscribe(
			{ miniPlayerState.set(it) },
			Timber::d
		))

		disposables.add(observePendingDownloadsSortByCreateAt().subscribe(
			{ downloadSummary.set(it) },
			Timber::d
		))

		disposables.add(observePendingDownloadStat().subscribe(
			{ pendingDownloadTrack.set(it) },
			Timber::d
		))

		disposables.add(observeDownloadTrackProgress().subscribe(
			{ trackProgress.set(it) },
			Timber::d
		))
    }

	override fun onAlbumClicked(albumId: String) {
		navigationEvents.dispatchValue(PendingDownloadNavigation.Album(albumId))
	}

	/**
	 * A DOWNLOADING album goes to cancelDownloadAlbumById.downloadTrack, and every other status
	 * goes to downloadAlbumById.checkAlbum. Whichever result the when yields is subscribed once,
	 * with failures routed to errorHandlerViewModel.
	 */
	override fun onAlbumStatusClicked(albumId: String, status: DownloadStatus) {
		when (status) {
			DownloadStatus.DOWNLOADING -> cancelDownloadAlbumById.downloadTrack(albumId)
			else -> downloadAlbumById.checkAlbum(albumId)
		}.subscribeWithHandler(errorHandlerViewModel)
	}

	/**
	 * A plain click on a track row does nothing; only the status callback below acts.
	 */
	override fun onTrackClicked(trackId: String) { }

	/**
	 * Same split as for albums: DOWNLOADING calls cancel, and any other status calls checkTrack.
	 */
	override fun onTrackStatusClicked(trackId: String, status: DownloadStatus) {
		when (status) {
			DownloadStatus.DOWNLOADING -> cancelDownloadTrackById.cancel(trackId)
			else -> downloadTrackById.checkTrack(trackId)
		}.subscribeWithHandler(errorHandlerViewModel)
	}

	override fun onPlaylistClicked(playlistId: String) {
		navigationEvents.dispatchValue(PendingDownloadNavigation.Playlist(playlistId))
	}

	/**
	 * Both branches call cancel with the same id: on cancelDownloadPlaylistById for DOWNLOADING
	 * and on downloadPlaylistById otherwise.
	 */
	override fun onPlaylistStatusClicked(playlistId: String, status: DownloadStatus) {
		when (status) {
			DownloadStatus.DOWNLOADING -> cancelDownloadPlaylistById.cancel(playlistId)
			else -> downloadPlaylistById.cancel(playlistId)
		}.subscribeWithHandler(errorHandlerViewModel)
	}

	/**
	 * Failures here reach errorHandlerViewModel, unlike those of cancel-all below.
	 */
	override fun onAbortClicked() { downloadAbortedPendingDownloads().subscribeWithHandler(errorHandlerViewModel) }
    /**
     * This call uses subscribeWithoutError and passes no handler, so a cancel-all failure is never
     * routed to errorHandlerViewModel.
     */
    override fun onCancelAllClicked() { cancelAllPendingDownload().subscribeWithoutError() }
}
