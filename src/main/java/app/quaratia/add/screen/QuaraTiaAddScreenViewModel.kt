/*
 * Drives the top screen for adding tracks to a room queue. onCreate takes the lifecycle's
 * CompositeDisposable and, keyed by quaraTiaAddViewModel.roomId, observes the room's suggested
 * tracks and requests a sync. Observed results land in suggestedTracks for binding. Each tap
 * handler first fires a click log without waiting on it. It then either dispatches a
 * QuaraTiaAddTopNavigation or, for recommended tracks, asks quaraTiaAddViewModel to add the track.
 */
package app.quaratia.add.screen

import androidx.databinding.ObservableBoolean
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.playback.track.PlaybackTrack
import app.room.action.RoomCommandUseCase
import app.room.flow.RoomStateSource
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.realm.RealmList

/**
 * Screen model for the queue-add top screen: forwards toolbar back and close to
 * quaraTiaAddToolbarViewModel, sends taps out through actionEvents, and holds the room's
 * suggested tracks in suggestedTracks.
 */
class QuaraTiaAddScreenViewModel(
    private val quaraTiaAddToolbarViewModel: QuaraTiaAddToolbarViewModel,
    private val quaraTiaAddViewModel: QuaraTiaAddViewModel,
    private val observeRoomRequestSuggestedTracksById: RoomStateSource,
    private val syncRoomRequestSuggestedTracksById: RoomCommandUseCase,
    private val errorHandlerViewModel: ErrorViewModel,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, QuaraTiaAddTopListener {

    /**
     * The title is fixed; subTitle below starts with no value, and nothing in this class sets it.
     */
    override val title: ObservableField<StringResource> = ObservableField(StringResource.forResId(R.string.room_queue_add_top_title))
    override val subTitle: ObservableField<StringResource> = ObservableField()

    /**
     * Both flags start false, and this class never changes them.
     */
    override val isCloseVisible: ObservableBoolean = ObservableBoolean()
    override val isEnabled: ObservableBoolean = ObservableBoolean()

    /**
     * Null until the first observed emission, and set back to null whenever an emission's list is
     * empty.
     */
    val suggestedTracks: ObservableField<RealmList<PlaybackTrack>?> = ObservableField()

    // SingleLiveEvents
    val actionEvents: SingleLiveEvent<QuaraTiaAddTopNavigation> = SingleLiveEvent()
    val trackEvents: SingleLiveEvent<QuaraTiaAddTopDialogEvent> = SingleLiveEvent()

    override val disposableObserver by disposables()

    /**
     * Reads roomId at call time, so the log content carries null if the room is not known.
     */
    fun getScreenLogContent(): ScreenLogContent =
        ScreenLogContent.ForRoomAdd(quaraTiaAddViewModel.roomId)

    /**
     * This must run before suggestedTracks can fill; the observer is tied to the passed
     * disposables, so it stops when they are cleared.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // With no roomId, nothing is observed or synced, so suggestedTracks keeps its initial empty
        // value.
        quaraTiaAddViewModel.roomId?.let { roomId ->
            // Keep the suggested tracks of the room in sync with the first result
            observeRoomRequestSuggestedTracksById.observeRoomState(roomId)
                .subscribeBy(errorHandlerViewModel::notifyError) {
                    // Only the first element's tracks are kept; with two entries, entry 0 is used,
                    // and an empty list sets null.
                    suggestedTracks.set(it.firstOrNull()?.tracks)
                }
                .addTo(disposables)
            // The sync's own result is not read; suggestedTracks changes only through the observer
            // subscribed above.
            syncRoomRequestSuggestedTracksById.runRoomCommand(roomId)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onBackClicked() {
        quaraTiaAddToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        quaraTiaAddToolbarViewModel.onClose()
    }

    /**
     * Button numbers do not follow list order: button 1 opens albums, 2 favorite tracks, 3
     * artists, 4 playlists. In each handler the click log is sent without waiting, and navigation
     * is dispatched right after.
     */
    override fun onButton2Click() {
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoriteTrack).subscribeWithoutError()
        actionEvents.dispatchValue(QuaraTiaAddTopNavigation.OpenFavoriteNavigation)
    }

    override fun onButton1Click() {
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoriteAlbum).subscribeWithoutError()
        actionEvents.dispatchValue(QuaraTiaAddTopNavigation.OpenAlbumNavigation)
    }

    override fun onButton3Click() {
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoriteArtist).subscribeWithoutError()
        actionEvents.dispatchValue(QuaraTiaAddTopNavigation.OpenArtistNavigation)
    }

    override fun onButton4Click() {
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoritePlaylist).subscribeWithoutError()
        actionEvents.dispatchValue(QuaraTiaAddTopNavigation.OpenPlaylistNavigation)
    }

    /**
     * Opening my playlists dispatches the recent-items navigation.
     */
    override fun onMyPlaylistOpened() {
        sendClickLog(ClickFactorContent.QuaraTiaAddMyPlaylist).subscribeWithoutError()
        actionEvents.dispatchValue(QuaraTiaAddTopNavigation.OpenRecentNavigation)
    }

    override fun onHistoryOpened() {
        sendClickLog(ClickFactorContent.QuaraTiaAddHistory).subscribeWithoutError()
        actionEvents.dispatchValue(QuaraTiaAddTopNavigation.OpenHistoryNavigation)
    }

    /**
     * Dismissing the suggestion opens search and is logged as a text-field tap.
     */
    override fun onSuggestDismissed() {
        sendClickLog(ClickFactorContent.QuaraTiaAddTextField).subscribeWithoutError()
        actionEvents.dispatchValue(QuaraTiaAddTopNavigation.OpenSearchNavigation)
    }

    /**
     * Selecting and adding a recommended track both call addTrack; they differ only in the click
     * log, which records the row index and track id.
     */
    override fun selectRecommendedTrack(trackId: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddRecommendedTracks(index, trackId)).subscribeWithoutError()
        quaraTiaAddViewModel.addTrack(trackId)
    }

    override fun addRecommendedTrack(trackId: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddRecommendedTracksAdd(index, trackId)).subscribeWithoutError()
        quaraTiaAddViewModel.addTrack(trackId)
    }
}
