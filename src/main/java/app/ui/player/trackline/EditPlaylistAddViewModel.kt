/*
 * Holds the edit-playlist add screen's selected tracks, change flag and add animation in
 * observable fields, and turns user actions into one-shot navigation or dialog events. onStart
 * subscribes to the selected-tracks stream, and each emission updates selectedTracks and, after
 * the first, hasChanges. Adding a track checks for a duplicate, then the 100-track limit, then
 * stores the animation parameter and calls the add use case; onAddAnimationEnd2 clears the
 * animation. Saving writes the first observed selection back before closing, and stream and
 * use-case errors go to errorHandlerViewModel.
 */
package app.ui.player.trackline

import android.graphics.Rect
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.editplaylist.AddEditPlaylistSelectedTrackUseCase
import app.editplaylist.TrackIdsSetter
import app.editplaylist.TrackMoveAction
import app.editplaylist.state2.SelectedTracksProvider
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.playlist.card.PlaylistStatus
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.edit_playlist.add.selected_track.SelectedTrackAnimationParam
import fm.awa.liverpool.ui.toolbar.edit.EditToolbarView
import io.reactivex.rxjava3.disposables.CompositeDisposable

class EditPlaylistAddViewModel(
    private val snackbarViewModel: FeedbackViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeEditPlaylistSelectedTracks: SelectedTracksProvider,
    private val deleteEditPlaylistSelectedTrack: TrackMoveAction,
    private val setEditPlaylistSelectedTrack: TrackIdsSetter,
    private val addEditPlaylistSelectedTrackByTrackId: AddEditPlaylistSelectedTrackUseCase,
) : ViewModel(),
    LifecycleAware,
    EditToolbarView.EditToolbarListener,
    SelectedTracksListener {

    /**
     * Set only in onSelectedTracksChanged; onBackPressed reads it to choose between the
     * leave-while-editing dialog and closing.
     */
    val hasChanges = ObservableBoolean(false)

    /**
     * Stays null until the first emission; the duplicate and limit checks read it.
     */
    val selectedTracks = ObservableField<List<EditPlaylistSelectedTrack>>()

    /**
     * Non-null from addSelectedTrack until onAddAnimationEnd2 resets it.
     */
    val animationParam = ObservableField<SelectedTrackAnimationParam?>()

    val navigationEvent = SingleLiveEvent<EditPlaylistAddNavigation>()

    val dialogEvent = SingleLiveEvent<EditPlaylistAddDialogEvent>()

    /**
     * Null means no emission has been seen yet. It is never reset, so after a stop and a new
     * onStart, emissions are still compared with the very first list.
     */
    private var initialSelectedTrackIds: List<String>? = null

    override val disposableObserver: LifecycleDisposables by disposables()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        val selectedTracks = observeEditPlaylistSelectedTracks()
        disposables.add(
            selectedTracks.subscribe(
                { onSelectedTracksChanged(it) },
                { errorHandlerViewModel.notifyError(it) }
            )
        )
    }

    // The first emission is remembered as the initial selection; later ones are compared against it.
    private fun onSelectedTracksChanged(selectedTracks: List<EditPlaylistSelectedTrack>) {
        val selectedTrackIds = selectedTracks.map { it.trackId }
        // Example: a first emission [a, b] is stored; a later [a, b, c] sets hasChanges true, and
        // [a, b] sets it back to false. An empty [] also gives false, because an empty selection
        // never counts as a change.
        initialSelectedTrackIds?.run {
            hasChanges.set(selectedTrackIds.isNotEmpty() && selectedTrackIds != this)
        } ?: run {
            initialSelectedTrackIds = selectedTrackIds
        }
        this@EditPlaylistAddViewModel.selectedTracks.set(selectedTracks)
    }

    private fun onSaveComplete() {
        navigationEvent.dispatchValue(EditPlaylistAddNavigation.Close)
    }

    fun selectTrackWithAnimation(trackId: String, from: Rect, tempImageRequest: EntityImageRequest?) {
        val tempAnim = SelectedTrackAnimationParam(trackId, tempImageRequest, from)
        // A null list counts as no match. When the id is found, a DuplicatedTrack dialog carries
        // the animation parameter; otherwise takeIf yields null and the elvis branch adds the
        // track.
        this.selectedTracks.get()?.any { it.trackId == trackId }.orFalse()
            .takeIf { it }?.let {
                dialogEvent.dispatchValue(EditPlaylistAddDialogEvent.DuplicatedTrack(tempAnim))
            } ?: this.addSelectedTrack(tempAnim)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The playlist is not opened here; a NotAvailablePlaylist dialog event carries its id and
     * status instead.
     */
    fun openPlaylist(playlistId: String, type: PlaylistStatus) {
        dialogEvent.dispatchValue(
            EditPlaylistAddDialogEvent.NotAvailablePlaylist(
                playlistId,
                type
            )
        )
    }

    fun openUser(userId: String) {
        dialogEvent.dispatchValue(EditPlaylistAddDialogEvent.NotAvailableUser(userId))
    }

    /**
     * The toolbar back action closes at once without checking hasChanges, unlike onBackPressed.
     */
    override fun onBackClicked() {
        navigationEvent.dispatchValue(EditPlaylistAddNavigation.Close)
    }

    fun onBackPressed() {
        if (hasChanges.get()) {
            dialogEvent.dispatchValue(EditPlaylistAddDialogEvent.LeaveWhileEditing)
        } else {
            navigationEvent.dispatchValue(EditPlaylistAddNavigation.Close)
        }
    }

    // Restores the initial selection, then closes.
    fun saveSelectedTracks() {
        // If no emission has arrived yet, orEmpty writes an empty id list. Close is dispatched
        // only after setTrackIds completes; an error goes to the handler instead.
        val trackIds = initialSelectedTrackIds.orEmpty()
        setEditPlaylistSelectedTrack.setTrackIds(trackIds)
            .doOnComplete { onSaveComplete() }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDoneClicked() {
        navigationEvent.dispatchValue(EditPlaylistAddNavigation.PopBack)
    }

    fun addSelectedTrack(selectedTrackAnimationParam: SelectedTrackAnimationParam) {
        // A list of 100 tracks blocks the add with a snackbar; while the list is still null, the
        // add goes ahead.
        if (this.selectedTracks.get()?.size == 100) {
            snackbarViewModel.showAlert(R.string.edit_playlist_add_over_track_limit)
        } else {
            // The animation parameter is set before the add call is made.
            this.animationParam.set(selectedTrackAnimationParam)
            addEditPlaylistSelectedTrackByTrackId.addSelectedTrack(selectedTrackAnimationParam.trackId, null)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onTrackSelected(trackId: String, position: Int) {
        deleteEditPlaylistSelectedTrack.moveTrack(trackId, position)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onAddAnimationEnd2() {
        animationParam.set(null)
    }

}
