/*
 * Holds the state and click handling of the request room top screen. On start it looks up the
 * current request room id. It then observes that room's stored suggested tracks into an observable
 * field and runs a sync command for the same id, sending errors to the error view model. Each
 * click first fires a click log, then either dispatches a navigation event for the fragment or,
 * for a suggested track, asks the request view model to request it. Toolbar callbacks are
 * forwarded to the shared toolbar view model.
 */
package app.player.suggestedtrack

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import androidx.databinding.ObservableField
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import app.playback.track.PlaybackTrack
import app.room.model.RoomTrackHolder
import app.analytics.factory.SendClickLog
import app.room.action.RoomCommandUseCase
import app.room.flow.RoomStateSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.search.track.RoomRequestViewModel
import app.search.track.ToolbarViewModel
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import io.realm.RealmList

class RoomRequestTopViewModel(
        private val roomRequestToolbarViewModel: ToolbarViewModel,
        private val roomRequestViewModel: RoomRequestViewModel,
        private val errorHandlerViewModel: ErrorViewModel,
        private val syncRoomRequestSuggestedTracksById: RoomCommandUseCase,
        private val observeRoomRequestSuggestedTracksById: RoomStateSource,
        private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener, SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, RoomRequestTopListener {
    /**
     * Set once in onCreate; the subtitle and both flags are never changed in this class and keep
     * their initial values.
     */
    override val title = ObservableField<StringResource>()
    override val subTitle = ObservableField<StringResource>()
    override val isCloseVisible = ObservableBoolean(false)
    override val isEnabled = ObservableBoolean(false)

    val suggestedTracks = ObservableField<RealmList<PlaybackTrack>?>()
    val navigationEvents = SingleLiveEvent<RoomRequestTopNavigation>()

    override val disposableObserver: LifecycleDisposable by disposables()

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        title.set(StringResource.forResId(R.string.room_request_top_title))
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Without a room id, onStart returns before subscribing, so nothing is observed or synced
        // and suggestedTracks keeps its previous value.
        val roomId = roomRequestViewModel.getRequestRoomId() ?: return
        // Both subscriptions go into the container handed in for this start, so their lifetime
        // follows that container.
        disposables.addAll(observeRoomRequestSuggestedTracksById.observeRoomState(roomId)
                .subscribe({
                    onSuggestedTracksLoaded(it)
                }, {
                    errorHandlerViewModel.notifyError(it)
                }))
        // The sync is subscribed after the observation is set up, and its errors reach the same
        // error view model through subscribeWithHandler.
        disposables.add(syncRoomRequestSuggestedTracksById.runRoomCommand(roomId).subscribeWithHandler(errorHandlerViewModel))
    }

    /**
     * These lifecycle overrides only call super.
     */
    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackClicked() {
        roomRequestToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }

    /**
     * Distinct from onBackClicked: this emits a back event on the toolbar view model instead of
     * calling its onBackClicked.
     */
    override fun onBackClicked2() {
        roomRequestToolbarViewModel.emitBackEvent()
    }

    override fun onCloseClicked() {
        roomRequestToolbarViewModel.emitCloseEvent()
    }

    private fun onSuggestedTracksLoaded(item: RealmResults<RoomTrackHolder>) {
        // Only the first holder counts; empty results set the field to null.
        suggestedTracks.set(item.firstOrNull()?.tracks)
    }

    override fun onTextFieldClicked() {
        // The log is fired with its errors ignored, so a logging failure does not stop the
        // navigation that follows.
        sendClickLog(ClickFactorContent.RoomRequestTextField).subscribeWithoutError()
        navigationEvents.dispatchValue(RoomRequestTopNavigation.TextFieldEvent)
    }

    override fun onRecommendedTrackClicked(trackId: String, index: Int) {
        sendClickLog(ClickFactorContent.RoomRequestRecommendedTracks(index, trackId)).subscribeWithoutError()
        // Requests the track straight away instead of dispatching a navigation event.
        roomRequestViewModel.requestTrack(trackId)
    }

    /**
     * The numbered buttons map as 1 album, 2 track, 3 artist, 4 playlist; each log and event pair
     * must name the same kind.
     */
    override fun onButton4Click() {
        sendClickLog(ClickFactorContent.RoomRequestFavoritePlaylist).subscribeWithoutError()
        navigationEvents.dispatchValue(RoomRequestTopNavigation.FavoritePlaylistEvent)
    }

    override fun onButton2Click() {
        sendClickLog(ClickFactorContent.RoomRequestFavoriteTrack).subscribeWithoutError()
        navigationEvents.dispatchValue(RoomRequestTopNavigation.FavoriteTrackEvent)
    }

    override fun onButton3Click() {
        sendClickLog(ClickFactorContent.RoomRequestFavoriteArtist).subscribeWithoutError()
        navigationEvents.dispatchValue(RoomRequestTopNavigation.FavoriteArtistEvent)
    }

    override fun onButton1Click() {
        sendClickLog(ClickFactorContent.RoomRequestFavoriteAlbum).subscribeWithoutError()
        navigationEvents.dispatchValue(RoomRequestTopNavigation.FavoriteAlbumEvent)
    }

    override fun onMyPlaylistClicked() {
        sendClickLog(ClickFactorContent.RoomRequestMyPlaylist).subscribeWithoutError()
        navigationEvents.dispatchValue(RoomRequestTopNavigation.MyPlaylistEvent)
    }

    override fun onHistoryClicked() {
        sendClickLog(ClickFactorContent.RoomRequestHistory).subscribeWithoutError()
        navigationEvents.dispatchValue(RoomRequestTopNavigation.HistoryEvent)
    }

    /**
     * Null while no request room id is available.
     */
    internal val screenLogContent: ScreenLogContent?
        get() = roomRequestViewModel.getRequestRoomId()?.let { ScreenLogContent.ForRoomRequest(it) }
}
