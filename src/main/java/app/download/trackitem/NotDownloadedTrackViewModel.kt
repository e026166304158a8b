/*
 * Backs the not-downloaded track screen. While started, it mirrors five data streams into
 * observable fields, and it turns user actions into download, cancel, delete and play jobs.
 * Actions that need a confirmation or a warning go out through dialogEvents. Once the user
 * answers, the fragment calls back deleteAllNotDownloadedTracks, downloadAllNotDownloadedTracks or
 * deleteNotDownloadedTrack. Stream subscriptions go into the CompositeDisposable handed to
 * onStart, and every error, from streams or jobs, is sent to errorHandlerViewModel.
 */
package app.download.trackitem

import app.download.trackitem.DownloadTrackState as NotDownloadedTrackDialogEvent
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.core.ValueHolder
import app.download.content.TrackCancel
import app.download.content.TrackDownload
import app.download.content.TrackDownloadGate
import app.download.model.DownloadTarget
import app.download.query2.DownloadTrackProgressSource
import app.download.query2.PendingDownloadByContentTypeSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.notdownloaded.source.NotDownloadedTrackListSource
import app.notdownloaded.source.NotDownloadedTrackSource
import app.offline.model.NotDownloadedTrack
import app.offline.notdownloaded.NotDownloadedTracksSource
import app.player.queue.IndexedTrackPlayer
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.data.download.dto.DownloadContentType
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import fm.awa.liverpool.ui.download.DownloadStatusView
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The internal constructor means instances are built within the module, here through the
 * fragment's ViewModelProvider factory.
 */
class NotDownloadedTrackViewModel internal constructor(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeNotDownloadedTracks: NotDownloadedTracksSource,
    private val observePendingDownloadByContentType: PendingDownloadByContentTypeSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadTrackProgress: DownloadTrackProgressSource,
    private val downloadNotDownloadedTracks: TrackDownload,
    private val deleteNotDownloadedTracks: NotDownloadedTrackListSource,
    private val playNotDownloadedTracks: IndexedTrackPlayer,
    private val cancelDownloadTrackById: TrackCancel,
    private val deleteNotDownloadedTrackById: NotDownloadedTrackSource,
    private val downloadTrackById: TrackDownloadGate,
) : ViewModel(),
    LifecycleAware,
    NotDownloadedTrackActions {

    /**
     * Set only from the pending-download stream for TRACK content.
     */
    val titleLiveData: ObservableField<ValueHolder<DownloadTarget>> =
        ObservableField()
    val trackLiveData: ObservableField<ValueHolder<NotDownloadedTrack>> =
        ObservableField()
    /**
     * These three hold the latest playing state, download progress and mini player state; they
     * stay unset until the matching stream emits after onStart.
     */
    val mediaPlayingState: ObservableField<MediaPlayingState> = ObservableField()
    val downloadProgress: ObservableField<DownloadTrackProgress> = ObservableField()
    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()

    val navigationEvents = SingleLiveEvent<NotDownloadedTrackNavigation>()
    /**
     * Carries Idle for delete-all, Available for download-all, and NotAvailable with a trackId for
     * a track that cannot be used.
     */
    val dialogEvents = SingleLiveEvent<NotDownloadedTrackDialogEvent>()

    override val disposableObserver by disposables()

    init {
        // Runs once, when the view model is created, not on every start.
        titleToolbarViewModel.setTitle(R.string.not_downloaded_track_title)
    }

    override fun showDeleteAllConfirmation() {
        dialogEvents.dispatchValue(NotDownloadedTrackDialogEvent.Idle)
    }

    override fun showDownloadAllConfirmation() {
        dialogEvents.dispatchValue(NotDownloadedTrackDialogEvent.Available)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Each value handler only writes its field. Under RxJava an error ends that stream, so its
        // field stops updating until the next onStart subscribes again.
        disposables.addAll(
            observeMiniPlayerState()
                .subscribe(
                    {
                        miniPlayerState.set(it)
                    }, {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )

        disposables.addAll(
            observeNotDownloadedTracks()
                .subscribe(
                    { data ->
                        trackLiveData.set(data)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
        // Filtered to DownloadContentType.TRACK, so pending downloads of other content types do
        // not change the title.
        disposables.addAll(
            observePendingDownloadByContentType.observePendingDownloadsByContentType(
                DownloadContentType.TRACK
            ).subscribe(
                {
                    titleLiveData.set(it)
                },
                {
                    errorHandlerViewModel.notifyError(it)
                })
        )
        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe(
                    {
                        mediaPlayingState.set(it)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
        disposables.addAll(
            observeDownloadTrackProgress()
                .subscribe(
                    {
                        downloadProgress.set(it)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
    }

    /**
     * Started after the user confirms delete-all; the subscription is not kept, and failures go to
     * errorHandlerViewModel.
     */
    fun deleteAllNotDownloadedTracks() {
        deleteNotDownloadedTracks()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    fun downloadAllNotDownloadedTracks() {
        downloadNotDownloadedTracks()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Called after the not-available alert is dismissed, removing that single track.
     */
    fun deleteNotDownloadedTrack(trackId: String) {
        deleteNotDownloadedTrackById.forTrack(trackId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * An unavailable track never starts a job; it only raises the alert. For an available track,
     * the current status picks the job: DOWNLOADING cancels and any other status goes through
     * checkTrack. For example, trackId "t1" with available true and DOWNLOADING calls
     * cancel("t1"); the same track in any other status calls checkTrack("t1").
     */
    override fun onTrackStatusChanged(
        trackId: String, available: Boolean, downloadStatus: DownloadStatusView.DownloadStatus
    ) {
        if (!available) {
            dialogEvents.dispatchValue(NotDownloadedTrackDialogEvent.NotAvailable(trackId))
            return
        }

        // The when is an expression, so both branches must return a type that the single
        // subscribeWithHandler call accepts.
        when (downloadStatus) {
            DownloadStatusView.DownloadStatus.DOWNLOADING -> {
                cancelDownloadTrackById.cancel(trackId)
            }
            else -> {
                downloadTrackById.checkTrack(trackId)
            }
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Uses the same availability guard as onTrackStatusChanged. For an available track, position
     * and trackId go to playIndexedTrack, with null as the third argument.
     */
    override fun playTrackAt(trackId: String, available: Boolean, position: Int) {
        if (!available) {
            dialogEvents.dispatchValue(NotDownloadedTrackDialogEvent.NotAvailable(trackId))
            return
        }

        playNotDownloadedTracks.playIndexedTrack(position, trackId, null)
            .subscribeWithHandler(errorHandlerViewModel)
    }
}
