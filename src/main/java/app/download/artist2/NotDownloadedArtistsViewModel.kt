/*
 * Backs a screen listing artists. On start it subscribes to four reactive sources and mirrors each
 * emission into an ObservableField, sending errors to ErrorViewModel. The ArtistActions methods
 * either emit one-shot events through artistSelectEvents and viewActions for the UI to handle, or
 * start a download, cancel or track-list call subscribed through subscribeWithHandler. The source
 * subscriptions live in the CompositeDisposable handed to onStart, so their lifetime follows
 * whoever calls onStart, not the ViewModel.
 */
package app.download.artist2

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.core.ValueHolder
import app.download.content.ArtistDownloadAction
import app.download.content.CancelById
import app.download.content.DownloadSyncAction
import app.download.model.DownloadTarget
import app.download.query2.DownloadTrackProgressSource
import app.download.query2.PendingDownloadByContentTypeSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.notdownloaded.source.NotDownloadedTrackListSource
import app.offline.model.NotDownloadedArtist
import app.offline.notdownloaded.NotDownloadedArtistsSource
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.common.R
import fm.awa.data.download.dto.DownloadContentType
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.liverpool.ui.download.DownloadStatusView
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Implements ArtistActions so the view layer can call it directly, and LifecycleAware so onStart
 * receives a disposable container.
 */
class NotDownloadedArtistsViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeNotDownloadedArtists: NotDownloadedArtistsSource,
    private val observePendingDownloadByContentType: PendingDownloadByContentTypeSource,
    private val observeDownloadTrackProgress: DownloadTrackProgressSource,
    private val downloadNotDownloadedArtists: DownloadSyncAction,
    private val downloadNotDownloadedArtistById: ArtistDownloadAction,
    private val cancelDownloadNotDownloadedArtistById: CancelById,
    private val deleteNotDownloadedTracks: NotDownloadedTrackListSource
): ViewModel(), ArtistActions, LifecycleAware {
    /**
     * These four fields are written only by the onStart subscriptions and stay null until the
     * matching source first emits.
     */
    val pendingTrackDownloads = ObservableField<ValueHolder<DownloadTarget>>()
    val notDownloadedArtists = ObservableField<ValueHolder<NotDownloadedArtist>>()
    val trackDownloadProgress = ObservableField<DownloadTrackProgress>()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    /**
     * One-shot event carriers. artistSelectEvents takes navigation requests and viewActions takes
     * dialog events, both filled by the ArtistActions methods.
     */
    val artistSelectEvents = SingleLiveEvent<NotDownloadedArtistNavigation>()
    val viewActions = SingleLiveEvent<NotDownloadedArtistDialogEvent>()
    override val disposableObserver by disposables()

    init {
        titleToolbarViewModel.setTitle(R.string.not_downloaded_artist_title)
    }

    override fun navigateBack() {
        viewActions.dispatchValue(NotDownloadedArtistDialogEvent.DeleteAllConfirmed)
    }

    // Cancels a running download, otherwise starts one
    override fun toggleDownload(artistId: String, status: DownloadStatusView.DownloadStatus) {
        // Any status other than DOWNLOADING takes the download branch. Both branches pass
        // errorHandlerViewModel to subscribeWithHandler.
        when (status) {
            DownloadStatusView.DownloadStatus.DOWNLOADING ->
                cancelDownloadNotDownloadedArtistById
                    .cancel(artistId)
                    .subscribeWithHandler(errorHandlerViewModel)
            else ->
                downloadNotDownloadedArtistById
                    .downloadArtist(artistId)
                    .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onDeleteRequested() {
        viewActions.dispatchValue(NotDownloadedArtistDialogEvent.DownloadAllConfirmed)
    }

    override fun navigateToArtist(artistId: String) {
        // The artist id is passed into ToArtistDetail unchanged.
        artistSelectEvents.dispatchValue(NotDownloadedArtistNavigation.ToArtistDetail(artistId))
    }

    fun deleteNotDownloadedTracks(){
        // Inside this method the name refers to the constructor property of the same name, so this
        // invokes the injected NotDownloadedTrackListSource rather than recursing.
        deleteNotDownloadedTracks
            .invoke()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    fun downloadNotDownloadedArtists(){
        // As above, the name resolves to the injected DownloadSyncAction property, not to this
        // method.
        downloadNotDownloadedArtists
                .invoke()
                .subscribeWithHandler(errorHandlerViewModel)
    }

    // Feeds the observable fields from the sources; errors go to the error handler
    override fun onStart(disposables: CompositeDisposable) {
        // Runs LifecycleAware's default onStart before the subscriptions are added.
        super<LifecycleAware>.onStart(disposables)
        // Disposing the passed container stops all four subscriptions. An error ends only the
        // stream that raised it and is reported, while the other three keep running.
        disposables.add(
            observeMiniPlayerState()
                .subscribe(
                    { miniPlayerState.set(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
        disposables.add(
            observeNotDownloadedArtists()
                .subscribe(
                    { notDownloadedArtists.set(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
        // Only TRACK pending downloads are observed here, stored as a ValueHolder of
        // DownloadTarget.
        disposables.add(
            observePendingDownloadByContentType
                .observePendingDownloadsByContentType(DownloadContentType.TRACK)
                .subscribe(
                    { pendingTrackDownloads.set(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
        disposables.add(
            observeDownloadTrackProgress()
                .subscribe(
                    { trackDownloadProgress.set(it) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
    }
}
