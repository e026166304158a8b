/*
 * Backs a screen that manages a list of upcoming tracks in one of two modes, chosen by whether the
 * bundle carries a room id. With a room id, it follows the room's title, queue state, request
 * queue and player position, and sends moves, removals and request actions to the room. Without
 * one, it shows the user id as the title and edits the selected contents of an edited room.
 * setBundle must run before onCreate or any callback, because every path reads the lateinit
 * bundle. List callbacks that report unsynced items push ids into two processors, which onCreate
 * turns into debounced sync calls.
 */
package app.room.queue.management

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableLong
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.navigation.fragment.ProgressUtil
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_queue.dto.MediaTrack
import app.room.model.QuaraTia
import app.room.model.RoomRequestQueue
import app.analytics.factory.SendClickLog
import app.editroom.action.RemoveTrackAction
import app.editroom.action.RoomRequestAction
import app.editroom.action.RoomStateAction
import app.editroom.action.SwapTrackAction
import editroom.queries.SelectedContentsQuery
import app.playback.provider.PlayerPositionProvider
import app.room.action.PlayerSeekAction
import app.room.action.RealtimeTrackAction
import app.room.action.RequestQueueObserver
import app.room.action.RequestQueueSyncAction
import app.room.action.RoomRealtimeAction
import app.room.flow.RoomMetaSource
import app.room.flow.QuaraTiaSource
import app.room.flow.RoomRequestQueueSource
import app.user.session.UserIdProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.binder.z1.ToolbarBackListener
import app.player.binder.z1.ToolbarViewModel
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaManagementBundle
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaManagementToolbarView
import app.events.Event

class QuaraTiaManagementViewModel(
    private val toolbarViewModel: ToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeQuaraTia: QuaraTiaSource,
    private val observeRoomMetaById: RoomMetaSource,
    private val observeRoomRequestQueue: RoomRequestQueueSource,
    private val syncRoomRequestQueueById: RequestQueueObserver,
    private val getMyId: UserIdProvider,
    private val observeEditRoomSelectedContents: SelectedContentsQuery,
    private val observePlayerCurrentPosition: PlayerPositionProvider,
    private val moveRoomTrackById: RoomRealtimeAction,
    private val moveEditRoomSelectedMediaTrackById: SwapTrackAction,
    private val removeRoomTrackById: RealtimeTrackAction,
    private val removeEditRoomSelectedMediaTrackById: RemoveTrackAction,
    private val syncRoomMediaTracksAroundId: PlayerSeekAction,
    private val syncRoomRequestTracksAroundId: RequestQueueSyncAction,
    private val moveRoomRequestToQuaraTiaById: RoomRequestAction,
    private val removeRoomRequestById: RoomStateAction,
    private val sendClickLog: SendClickLog,
) : ViewModel(), LifecycleAware, ToolbarBackListener, QuaraTiaManagementToolbarView.ViewData,
    QuaraTiaManagementToolbarView.Listener, QueueManagementCallbacks {
    override val disposableObserver by disposables()

    private lateinit var bundle: QuaraTiaManagementBundle

    private val volume = ObservableFloat()
    override fun getVolume() = volume

    private val editable = ObservableBoolean()
    override fun getEditable() = editable

    private val hasRoomId = ObservableBoolean()
    val hasRoomId2: ObservableBoolean get() = hasRoomId

    private val title = ObservableField<String?>()
    val title2: ObservableField<String?> get() = title

    private val roomState = ObservableField<QuaraTia?>()
    val roomState2: ObservableField<QuaraTia?> get() = roomState

    private val mediaTracks = ObservableField<List<MediaTrack>>()
    val mediaTracks3: ObservableField<List<MediaTrack>> get() = mediaTracks

    private val playerPosition = ObservableLong()
    val playerPosition2: ObservableLong get() = playerPosition

    private val roomRequestQueue = ObservableField<RoomRequestQueue?>()
    fun getRoomRequestQueue() = roomRequestQueue

    /**
     * Ids of every request seen so far. It only grows, so an id that is removed and later comes
     * back is not treated as new again.
     */
    private var requestIds = emptyList<String>()
    private val hasNewRequests = ObservableBoolean()
    fun getHasNewRequests() = hasNewRequests

    private val addTrackEvents = SingleLiveEvent<QuaraTiaManagementNavigation>()
    fun getAddTrackEvents() = addTrackEvents

    private val navigationEvents = SingleLiveEvent<QuaraTiaManagementEvent>()
    fun getNavigationEvents() = navigationEvents

    /**
     * Picks the mode once from bundle.roomId. The subscriptions are added to the disposables
     * passed in, so they live as long as that container.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Room mode. The title comes from the name of the first meta entry, or null when the list
        // is empty.
        bundle.roomId?.also { roomId ->
            observeRoomMetaById.observeRoomMeta(roomId)
                .subscribeBy(
                    onError = errorHandlerViewModel::notifyError,
                    onNext = {
                        title2.set(it.firstOrNull()?.name)
                    }
                )
                .addTo(disposables)
            // Each emitted room state replaces both the exposed state and the track list, which is
            // taken from its upcoming tracks.
            observeQuaraTia()
                .subscribeBy(
                    onError = errorHandlerViewModel::notifyError,
                    onNext = {
                        roomState2.set(it)
                        mediaTracks3.set(it.upcomingTracks)
                    }
                )
                .addTo(disposables)
            // Trace: the first emission [a, b] finds both ids new, so the flag is set and
            // requestIds becomes [a, b]. Next, [b, c] yields [c] and the flag stays set. Then [b]
            // yields nothing, so the flag is left unchanged. Even the first emission counts
            // existing requests as new.
            observeRoomRequestQueue()
                .subscribeBy(
                    onError = errorHandlerViewModel::notifyError,
                    onNext = {
                        roomRequestQueue.set(it)
                        // Only request ids not seen before raise the new-requests flag
                        val newRequestIds = it.requestTracks
                            .map { track -> track.id }
                            .minus(requestIds)
                        if (newRequestIds.isNotEmpty()) {
                            // This runs only when new ids exist, so the flag is only ever raised
                            // here. onRetry is the only place that clears it.
                            hasNewRequests.set(
                                newRequestIds.isEmpty().not() || hasNewRequests.get()
                            )
                        }
                        requestIds = requestIds.plus(newRequestIds)
                    }
                )
                .addTo(disposables)
            // Subscribed only for its side effect of syncing the request queue. Emitted values are
            // ignored and only errors are reported.
            syncRoomRequestQueueById.observeRequestQueue(roomId)
                .subscribeBy(
                    onError = errorHandlerViewModel::notifyError,
                )
                .addTo(disposables)

            // Only the last id after a 300 ms quiet gap goes through. The same id twice in a row
            // is dropped, and flatMapCompletable lets several syncs run at once. For example, ids
            // x, y, x in quick succession produce a single sync for x.
            syncQuaraTiaProcessor
                .onBackpressureLatest()
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .flatMapCompletable {
                    syncMediaTracksAround(it)
                }
                .subscribeWithHandler(errorHandlerViewModel)
                .addTo(disposables)

            syncRoomRequestProcessor
                .onBackpressureLatest()
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .flatMapCompletable {
                    syncRequestTracksAround(it)
                }
                .subscribeWithHandler(errorHandlerViewModel)
                .addTo(disposables)
        } ?: run {
            // Edit mode. The title is the user id string from a single-value source.
            getMyId.invoke()
                .subscribeBy(
                    onError = errorHandlerViewModel::notifyError,
                    onSuccess = {
                        title2.set(it)
                    }
                )
                .addTo(disposables)
            // In edit mode, the list shows the selected contents' media tracks, and no room state
            // or request queue is followed.
            observeEditRoomSelectedContents()
                .subscribeBy(
                    onError = errorHandlerViewModel::notifyError,
                    onNext = {
                        mediaTracks3.set(it.mediaTracks)
                    }
                )
                .addTo(disposables)
        }
    }

    /**
     * Player position is followed only in room mode, and only for the disposables passed to
     * onStart.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        bundle.roomId?.also {
            observePlayerCurrentPosition()
                .subscribeBy(
                    onError = errorHandlerViewModel::notifyError,
                    onNext = {
                        playerPosition2.set(it.progress)
                    }
                )
                .addTo(disposables)
        }
    }

    override fun onBackClicked() {
        toolbarViewModel.onBackClicked()
    }

    /**
     * Turning delete mode on clears editable, and turning it off sets it again. Both send a click
     * log first, and any failure of that log is ignored.
     */
    override fun onDeleteModeOn() {
        sendClickLog(ClickFactorContent.QuaraTiaDeleteModeOn).subscribeWithoutError()
        getEditable().set(false)
    }

    override fun onDeleteModeOff() {
        sendClickLog(ClickFactorContent.QuaraTiaDeleteModeOff).subscribeWithoutError()
        getEditable().set(true)
    }

    /**
     * Clears the new-requests flag. requestIds is kept, so requests already seen do not raise it
     * again.
     */
    override fun onRetry() {
        hasNewRequests.set(false)
    }

    override fun onSectionChanged() {
        sendClickLog(ClickFactorContent.QuaraTiaAdd).subscribeWithoutError()
        // roomId may be null here, so the add target carries the current mode.
        getAddTrackEvents().dispatchValue(
            QuaraTiaManagementNavigation.ToAdd(bundle.roomId)
        )
    }

    override fun onRefresh() {
        sendClickLog(ClickFactorContent.QuaraTiaMoveToLatest).subscribeWithoutError()
        getNavigationEvents().dispatchValue(QuaraTiaManagementEvent.NoOp)
    }

    /**
     * The volume is the computed progress scaled to 90%; for example, a progress of 0.5 becomes
     * 0.45.
     */
    override fun onMove(from: Int, to: Int) {
        val progress = ProgressUtil.computeProgress(to, from)
        val volume = progress * 0.9f
        getVolume().set(volume)
    }

    /**
     * Room mode sends the move to the room's realtime action, and edit mode swaps the two tracks
     * in the selected contents.
     */
    override fun onTrackMoved(mediaTrackId: String, destinationMediaTrackId: String) {
        bundle.roomId?.also {
            moveRoomTrackById.requestRealtimeTrackAction(it, mediaTrackId, destinationMediaTrackId)
                .subscribeWithHandler(this.errorHandlerViewModel)
        } ?: run {
            moveEditRoomSelectedMediaTrackById.build(mediaTrackId, destinationMediaTrackId)
                .subscribeWithHandler(this.errorHandlerViewModel)
        }
    }

    /**
     * Logs the deletion with its list position and track id, then removes the track by its media
     * track id.
     */
    override fun onTrackClicked(mediaTrackId: String, trackId: String, indexPosition: Int) {
        sendClickLog(
            ClickFactorContent.QuaraTiaTracksDelete(
                position = indexPosition,
                contentId = trackId
            )
        ).subscribeWithoutError()
        removeMediaTrack(mediaTrackId)
    }

    override fun onTrackRemoved(mediaTrackId: String) {
        removeMediaTrack(mediaTrackId)
    }

    /**
     * Shared by the click and swipe removals; only the click path logs. The room id decides
     * whether the room or the edited selection is changed.
     */
    private fun removeMediaTrack(mediaTrackId: String) {
        bundle.roomId?.also {
            removeRoomTrackById.requestTrack(it, mediaTrackId)
                .subscribeWithHandler(errorHandlerViewModel)
        } ?: run {
            removeEditRoomSelectedMediaTrackById.build(mediaTrackId)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * Request actions exist only in room mode. Without a room id, only the click log is sent.
     */
    override fun onItemClicked(requestId: String, trackId: String, indexPosition: Int) {
        sendClickLog(
            ClickFactorContent.QuaraTiaRequestsDelete(
                position = indexPosition,
                contentId = trackId
            )
        ).subscribeWithoutError()
        bundle.roomId?.also {
            removeRoomRequestById.build(it, requestId)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * A long press moves the request into the room's queue and is logged as play-next.
     */
    override fun onItemLongClicked(requestId: String, trackId: String, indexPosition: Int) {
        sendClickLog(
            ClickFactorContent.QuaraTiaRequestsPlayNext(
                position = indexPosition,
                contentId = trackId
            )
        ).subscribeWithoutError()
        bundle.roomId?.also {
            moveRoomRequestToQuaraTiaById.build(it, requestId)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * Does the same as onItemClicked: it logs a request deletion and removes the request.
     */
    override fun onTrackRemoved(requestId: String, trackId: String, indexPosition: Int) {
        sendClickLog(
            ClickFactorContent.QuaraTiaRequestsDelete(
                position = indexPosition,
                contentId = trackId
            )
        ).subscribeWithoutError()
        bundle.roomId?.also {
            removeRoomRequestById.build(it, requestId)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * Only unsynced requests are queued for syncing. In edit mode nothing subscribes to the
     * processor, and a PublishProcessor drops items that have no subscriber.
     */
    override fun onRequestStateChanged(requestId: String, isSynced: Boolean) {
        if (isSynced.not()) {
            syncRoomRequestProcessor.onNext(requestId)
        }
    }

    /**
     * Unsynced tracks feed the debounced track-sync pipeline set up in onCreate.
     */
    override fun onTrackSyncChanged(mediaTrackId: String, isSynced: Boolean) {
        if (isSynced.not()) {
            syncQuaraTiaProcessor.onNext(mediaTrackId)
        }
    }

    /**
     * Asks for a sync of the room's media tracks around the given id, passing 10 as the second
     * argument.
     */
    private fun syncMediaTracksAround(aroundId: String) =
        syncRoomMediaTracksAroundId.seekPlayer(aroundId, 10)

    private fun syncRequestTracksAround(aroundId: String) =
        syncRoomRequestTracksAroundId.requestQueueSync(aroundId, 10)

    /**
     * Must be called before onCreate. It also fixes hasRoomId, which tells the bindings which mode
     * is active.
     */
    fun setBundle(bundle: QuaraTiaManagementBundle) {
        this.bundle = bundle
        hasRoomId2.set(bundle.roomId != null)
    }

    private val toLatestEvents = SingleLiveEvent<QuaraTiaManagementDialogEvent>()
    fun getToLatestEvents() = toLatestEvents

    /**
     * These processors receive ids from the sync callbacks. onCreate subscribes to them only in
     * room mode.
     */
    private val syncQuaraTiaProcessor = PublishProcessor.create<String>()
    private val syncRoomRequestProcessor = PublishProcessor.create<String>()
}
