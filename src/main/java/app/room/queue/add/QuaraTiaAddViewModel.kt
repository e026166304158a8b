/*
 * Drives the screen that gathers contents for a room queue. It mirrors the current selection into
 * selectedContents, adds albums, playlists, my playlists and tracks to it, removes entries, and
 * commits the selection when Add is clicked. setBundle must run before roomId is read, because
 * roomId comes from the lateinit bundle and reading it earlier throws. The room id picks the
 * commit path and decides whether the selection is cleared on destroy.
 */
package app.room.queue.add

import android.content.Context
import app.analytics.factory.SendClickLog
import app.editroom.action.AlbumQueueAction
import app.editroom.action.MyPlaylistQueueAction
import app.editroom.action.PlaylistQueueAction
import app.editroom.action.IdAction
import app.editroom.action.ClearSelectionAction
import app.editroom.action.UniqueKeyAction
import app.editroom.action.ResetAction
import app.editroom.EditRoomSelectedContentsSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.playlist.card.PlaylistStatus
import app.editroom.action.RequestTracksAction
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.edit_room.dto.EditRoomSelectedContent
import fm.awa.data.edit_room.dto.QuaraTiaContentType
import fm.awa.data.edit_room.entity.EditRoomSelectedContents
import fm.awa.data.edit_room.exception.RestrictedToSelectTrackToEditRoomSelectedContentException
import fm.awa.liverpool.ui.room.queue.add.QuaraTiaAddBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class QuaraTiaAddViewModel(
    context: Context,
    val quaraTiaAddToolbarViewModel: QuaraTiaAddToolbarViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeEditRoomSelectedContents: EditRoomSelectedContentsSource,
    private val deleteEditRoomSelectedContentByUniqueKey: UniqueKeyAction,
    private val clearEditRoomSelectedContent: ClearSelectionAction,
    private val requestRoomSelectedContentsById: RequestTracksAction,
    private val moveEditRoomSelectedContentToMediaTracks: ResetAction,
    private val addEditRoomSelectedContentByPlaylistId: PlaylistQueueAction,
    private val addEditRoomSelectedContentByMyPlaylistId: MyPlaylistQueueAction,
    private val addEditRoomSelectedContentByAlbumId: AlbumQueueAction,
    private val addEditRoomSelectedContentByTrackId: IdAction,
    private val sendClickLog: SendClickLog
) : ViewModel(), QuaraTiaAddSelectedContentsListener, LifecycleAware {

    /**
     * Holds the latest selection list and is replaced on every emission of the source subscribed
     * in onStart; it stays null until the first emission.
     */
    val selectedContents = ObservableField<List<EditRoomSelectedContent>>()
    val navigationEvent = SingleLiveEvent<QuaraTiaAddNavigation>()
    val notAvailableEvent = SingleLiveEvent<QuaraTiaAddEvent>()

    override val disposableObserver by disposables()
    /**
     * Set only through setBundle; roomId, onAddClicked and onDestroy all read it.
     */
    private lateinit var bundle: QuaraTiaAddBundle

    fun setBundle(bundle: QuaraTiaAddBundle) {
        this.bundle = bundle
    }

    val roomId
        get() = bundle.roomId

    /**
     * Resolved once at construction; onContentsAdded fills it with String.format and the track
     * count.
     */
    private val addMessageFormat = context.getString(R.string.room_queue_add_selected_contents_message)

    /**
     * Logs a footer delete click, then removes the entry with uniqueKey from the selection as a
     * separate call.
     */
    override fun onContentSelected(uniqueKey: String, contentType: QuaraTiaContentType?, targetId: String?, position: Int) {
        // Only the id slot matching contentType gets targetId. For example, TRACK with targetId t1
        // gives trackId t1 and blank album and playlist ids, and a null type or id leaves all
        // three blank.
        val trackId = if (targetId != null && contentType == QuaraTiaContentType.TRACK) targetId else ""
        val albumId = if (targetId != null && contentType == QuaraTiaContentType.ALBUM) targetId else ""
        val playlistId = if (targetId != null && contentType == QuaraTiaContentType.PLAYLIST) targetId else ""

        sendClickLog(
                ClickFactorContent.QuaraTiaAddFooterContentsDelete(
                    position,
                    trackId,
                    albumId,
                    playlistId
                )
            )
            .subscribeWithoutError()
        // Removal errors are handed to errorHandlerViewModel through subscribeWithHandler.
        deleteEditRoomSelectedContentByUniqueKey.build(uniqueKey).subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Success triggers nothing here; selectedContents changes only when the source subscribed in
     * onStart emits, and errors go to errorHandlerViewModel.
     */
    fun addAlbum(albumId: String) {
        addEditRoomSelectedContentByAlbumId.build(albumId).subscribeWithHandler(errorHandlerViewModel)
    }

    fun addMyPlaylist(myPlaylistId: String) {
        addEditRoomSelectedContentByMyPlaylistId.build(myPlaylistId).subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Resubscribes on every start and adds the subscription to the disposables passed in by the
     * lifecycle, which own its disposal; source failures go to errorHandlerViewModel.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        disposables.addAll(
            observeEditRoomSelectedContents.observeSelectedContents().subscribe(
                ::onSelectedContentsObserved,
                errorHandlerViewModel::notifyError
            )
        )
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Clears the stored selection only when the bundle carries a room id, and otherwise leaves it
     * in place; setBundle must have run before this.
     */
    override fun onDestroy() {
        super.onDestroy()
        roomId?.let {
            clearEditRoomSelectedContent().subscribeWithoutError()
        }
    }

    /**
     * Only logs; the close itself is not triggered here.
     */
    fun onCloseClick() {
        sendClickLog(ClickFactorContent.QuaraTiaAddClose)
            .subscribeWithoutError()
    }

    /**
     * Logs the click, then commits the selection. With a room id such as r1, it runs
     * requestRoomSelectedContentsById for r1; without one, it runs
     * moveEditRoomSelectedContentToMediaTracks. On completion the message shows and the screen
     * closes; on error only errorHandlerViewModel is told and the screen stays open.
     */
    override fun onAddClicked(trackCount: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddFooterAdd)
            .subscribeWithoutError()
        val roomId = roomId
        val completable = if (roomId != null) {
            requestRoomSelectedContentsById.build(roomId)
        } else {
            moveEditRoomSelectedContentToMediaTracks()
        }

        // This subscription is not added to the lifecycle disposables here, so stopping the screen
        // does not cancel it through them.
        completable
            .subscribe(
                {
                    // The count shown is the trackCount the view passed in, not one derived from
                    // the committed selection.
                    onContentsAdded(trackCount)
                },
                errorHandlerViewModel::notifyError
            )
            .dontDispose()
    }

    private fun onSelectedContentsObserved(selectedContents: EditRoomSelectedContents) {
        this.selectedContents.set(selectedContents.contents)
    }

    /**
     * Called only from the success path of onAddClicked; the message is shown first, then Close is
     * dispatched.
     */
    private fun onContentsAdded(trackCount: Int) {
        snackbarViewModel.showNotification(addMessageFormat.format(trackCount))
        navigationEvent.dispatchValue(QuaraTiaAddNavigation.Close)
    }

    /**
     * Only an error handler is given, so success is silent. A restricted-track failure is logged
     * and surfaced as RestrictedTrack on notAvailableEvent instead of going to the generic error
     * view model; every other error goes to errorHandlerViewModel.
     */
    fun addTrack(trackId: String) {
        addEditRoomSelectedContentByTrackId.build(trackId).subscribeBy(
            {
                if (it is RestrictedToSelectTrackToEditRoomSelectedContentException) {
                    timber.log.Timber.e(it)
                    notAvailableEvent.dispatchValue(
                        QuaraTiaAddEvent.RestrictedTrack
                    )
                } else {
                    errorHandlerViewModel.notifyError(it)
                }
            }
        ).dontDispose()
    }

    /**
     * Only forwards the id and status as an event; nothing here checks availability.
     */
    fun onPlaylistNotAvailable(playlistId: String, status: PlaylistStatus) {
        notAvailableEvent.dispatchValue(QuaraTiaAddEvent.NotAvailablePlaylist(playlistId, status))
    }

    fun onUserNotAvailable(userId: String) {
        notAvailableEvent.dispatchValue(QuaraTiaAddEvent.NotAvailableUser(userId))
    }

    /**
     * Same pattern as addAlbum, but for playlist ids; my playlists use the separate action in
     * addMyPlaylist.
     */
    fun addPlaylist(playlistId: String) {
        addEditRoomSelectedContentByPlaylistId.build(playlistId).subscribeWithHandler(errorHandlerViewModel)
    }

}
