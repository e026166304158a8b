/*
 * Backs the local files screen. It sets the toolbar title once at construction and mirrors the
 * mini player state into an observable field while started. Each row click becomes one
 * LocalFilesState sent through permissionEvents. showPermissionDeniedMessage lets the screen show
 * the denied alert through the feedback view model.
 */
package app.localfiles

import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.data.mini_player.dto.MiniPlayerState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class LocalFilesViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource
) : ViewModel(), LifecycleAware, LocalFilesEvents {

    val permissionEvents = SingleLiveEvent<LocalFilesState>()

    val snackbarEvents = SingleLiveEvent<LocalFilesDialogEvent>()

    val miniPlayerState = ObservableField<MiniPlayerState>()

    init {
        titleToolbarViewModel.setTitle(R.string.local_files_title)
    }

    override val disposableObserver: LifecycleDisposables by disposables()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // The subscription goes into the disposables passed in, so it ends with that lifecycle;
        // errors are only logged at debug level.
        disposables.addAll(
            observeMiniPlayerState()
                .subscribe(miniPlayerState::set, Timber::d)
        )
    }

    fun showPermissionDeniedMessage() = snackbarViewModel.showAlert(R.string.library_permission_denied_alert_message)

    /**
     * Playlists, tracks, artists and albums map to RequestPermission, ShowRationale, OpenSettings
     * and PermissionDenied in that order.
     */
    override fun onLocalPlaylistsClicked() = permissionEvents.dispatchValue(LocalFilesState.RequestPermission)

    override fun onLocalTracksClicked() = permissionEvents.dispatchValue(LocalFilesState.ShowRationale)

    override fun onLocalArtistsClicked() = permissionEvents.dispatchValue(LocalFilesState.OpenSettings)

    override fun onLocalAlbumsClicked() = permissionEvents.dispatchValue(LocalFilesState.PermissionDenied)
}
