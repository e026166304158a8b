/*
 * Checks whether a track can be requested in a room and turns each outcome into a one-shot event.
 * A playable track emits SubmitRequest on requestEvent and closes the toolbar. An unplayable track
 * emits a dialog state on dialogEvent, as the unavailable playlist and unavailable user posts do.
 * A failed check is passed to the error view model instead. The bundle given to setBundle supplies
 * the room id.
 */
package app.search.track

import androidx.lifecycle.ViewModel
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.playlist.card.PlaylistStatus
import app.room.flow.TrackPlayableChecker
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import fm.awa.common.rx.dontDispose
import fm.awa.liverpool.ui.room.request.RoomRequestBundle

class RoomRequestViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    val roomRequestToolbarViewModel: ToolbarViewModel,
    private val canRequestRoomTrackById: TrackPlayableChecker
) : ViewModel(), LifecycleAware, RoomRequestHost {

    override val disposableObserver by disposables()

    val requestEvent: SingleLiveEvent<RoomRequestEvent> = SingleLiveEvent()
    val dialogEvent: SingleLiveEvent<RoomRequestState> = SingleLiveEvent()
    private var roomRequestBundle: RoomRequestBundle? = null

    fun setBundle(bundle: RoomRequestBundle) {
        roomRequestBundle = bundle
    }

    fun postNotAvailablePlaylist(playlistId: String, type: PlaylistStatus) {
        dialogEvent.dispatchValue(RoomRequestState.NotAvailablePlaylist(playlistId, type))
    }

    fun postNotAvailableUser(userId: String) {
        dialogEvent.dispatchValue(RoomRequestState.NotAvailableUser(userId))
    }

    fun requestTrack(trackId: String) {
        // The check runs asynchronously, so the events below are dispatched only after it
        // completes, not before this method returns.
        val once = canRequestRoomTrackById.isTrackPlayable(trackId)
        val disposable = once.subscribe({
            handleTrackRequestResult(trackId, it)
        }, {
            errorHandlerViewModel.notifyError(it)
        })
        disposable.dontDispose()
    }

    fun getRequestRoomId(): String? {
        // Returns null until setBundle has been called.
        return roomRequestBundle?.roomId
    }

    /**
     * A true result sends the request and then closes the toolbar. A false result shows only the
     * generic unavailable dialog and leaves the toolbar open.
     */
    private fun handleTrackRequestResult(trackId: String, canBeRequested: Boolean) {
        if (canBeRequested) {
            requestEvent.dispatchValue(RoomRequestEvent.SubmitRequest(trackId))
            roomRequestToolbarViewModel.emitCloseEvent()
        } else {
            dialogEvent.dispatchValue(RoomRequestState.NotAvailableUnknown)
        }
    }

    fun closeToolbar() {
        roomRequestToolbarViewModel.emitCloseEvent()
    }
}
