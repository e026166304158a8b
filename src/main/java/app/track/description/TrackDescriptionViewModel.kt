/*
 * Backs the track description screen. Once applyBundle has stored the track id, onCreate starts a
 * one-off sync of the track detail. It also subscribes to the mini player state, the track query
 * and the track detail query, and pushes each result into an observable field for data binding. A
 * muted track, or a sync failure that reports not found, becomes a not-available dialog event.
 * Other errors go to the shared error view model, and item callbacks become events on the two
 * single-shot streams.
 */
package app.track.description

import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.exception.ApiException
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.playback.track.PlaybackTrack
import app.playback.track.TrackLabel
import app.analytics.factory.SendClickLog
import app.miniplayer.query.MiniPlayerStateSource
import app.track.detail.TrackDetailProvider
import app.track.query.TrackDetailQueryProvider
import app.track.query.TrackQueryProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.player.toolbar.subtitle.SubTitleToolbarViewModel
import fm.awa.liverpool.ui.track.description.TrackDescriptionBundle
import fm.awa.logging.constant.ClickFactorContent

class TrackDescriptionViewModel(
    val subTitleToolbarViewModel: SubTitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeTrackById: TrackQueryProvider,
    private val observeTrackDetailById: TrackDetailQueryProvider,
    private val syncTrackById: TrackDetailProvider,
    private val sendClickLog: SendClickLog,
) : androidx.lifecycle.ViewModel(), LifecycleAware, TrackDescriptionItemListener {

    /**
     * Set only by applyBundle, so that call must come before onCreate, handleNotAvailable or
     * openFullScreenImage. Reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var trackId: String

    val trackData = androidx.databinding.ObservableField<PlaybackTrack?>()
    val trackDetailData = androidx.databinding.ObservableField<TrackLabel?>()
    val miniPlayerState = androidx.databinding.ObservableField<MiniPlayerState?>()

    val navigationEvent = SingleLiveEvent<TrackDescriptionNavigation>()
    val commentEvent = SingleLiveEvent<TrackDescriptionDialogEvent>()

    override val disposableObserver by disposables()

    init {
        subTitleToolbarViewModel.setTitle(R.string.track_description_title)
    }

    /**
     * Only the first row of the query result is used. A muted first track raises the not-available
     * dialog and leaves trackData and the subtitle untouched. An empty result takes the other
     * branch and sets both to null.
     */
    private fun onTrackLoaded(track: io.realm.RealmResults<PlaybackTrack>) {
        if (track.firstOrNull()?.checkMuted().orFalse()) {
            handleNotAvailable()
        } else {
            trackData.set(track.firstOrNull())
            subTitleToolbarViewModel.setSubTitle(track.firstOrNull()?.title)
        }
    }

    private fun onTrackDetailLoaded(trackLabel: io.realm.RealmResults<TrackLabel>) {
        trackDetailData.set(trackLabel.firstOrNull())
    }

    private fun onSyncComplete() = Unit

    /**
     * Only an ApiException flagged as not found is shown as the not-available dialog. Any other
     * failure, including exceptions that are not ApiException, is passed to the error view model.
     */
    private fun onSyncError(throwable: Throwable) {
        if ((throwable as? ApiException)?.isNotFound.orFalse()) {
            handleNotAvailable()
        } else {
            errorHandlerViewModel.notifyError(throwable)
        }
    }

    override fun onCreate(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onCreate(disposables)

        // The sync subscription is not added to the composite passed in, so it is not tied to the
        // three subscriptions below. Its success handler does nothing because the synced data
        // arrives through the query subscriptions.
        val disposable = syncTrackById.loadTrackDetail(trackId = trackId)
                .subscribe(::onSyncComplete, ::onSyncError)
        disposable.dontDispose()

        disposables.addAll(observeMiniPlayerState().subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError))
        disposables.addAll(observeTrackById.loadTrackQuery(trackId)
                .subscribe(::onTrackLoaded, errorHandlerViewModel::notifyError))
        disposables.addAll(observeTrackDetailById.loadTrackDetailQuery(trackId)
                .subscribe(::onTrackDetailLoaded, errorHandlerViewModel::notifyError))
    }

    fun handleNotAvailable() {
        commentEvent.dispatchValue(TrackDescriptionDialogEvent.NotAvailable(trackId))
    }

    fun applyBundle(bundle: TrackDescriptionBundle) {
        trackId = bundle.trackId
    }

    override fun onLinkClick(url: String) {
        navigationEvent.dispatchValue(TrackDescriptionNavigation.OpenUrl(url))
    }

    /**
     * Navigates to the artist of the loaded track after logging the click. With no track loaded
     * yet, or no artist on it, it returns before logging or navigating.
     */
    override fun onDismiss() {
        val artistId = trackData.get()?.artist?.getId() ?: return

        sendClickLog(ClickFactorContent.TrackDetailFullTextArtist(artistId))
            .subscribeWithoutError()

        navigationEvent.dispatchValue(TrackDescriptionNavigation.ArtistDetail(artistId = artistId))
    }

    override fun openFullScreenImage(imageRequest: EntityImageRequest) {
        imageRequest ?: return
        commentEvent.dispatchValue(TrackDescriptionDialogEvent.FullScreenImage(trackId, imageRequest))
    }
}
