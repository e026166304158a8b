/*
 * Holds toolbar state and handles user input for the favorite playlists list in the add-to-queue
 * flow. List content, sorting and filtering go through favoritePlaylistObserver, which is bound
 * with the start-scoped disposables in onStart and stopped in onStop. Each click first sends a
 * click log without waiting for it to finish. It then either dispatches a single-shot event that
 * the fragment turns into UI (sort dialog, detail navigation, index position) or calls the shared
 * toolbar and add view models directly.
 */
package app.room.queue.add.favorite

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.favorite.playlist.list.FavoritePlaylistListState
import app.favorite.playlist.list.FavoritePlaylistsDependencies
import app.favorite.playlist.list.FavoritePlaylistSortPresenter
import app.favorite.playlist.list.controllerDelegate
import app.favorite.sync2.FavoritePlaylistSyncTask
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import app.sortsetting.FavoritePlaylistSortProvider
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import androidx.databinding.ObservableField
import favorite.repository.FavoritePlaylistSource
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Backs the favorite playlists list in the add-to-room-queue flow. Toolbar actions go to the
 * shared toolbar view model, and playlist taps go to QuaraTiaAddViewModel.
 */
class QuaraTiaAddFavoritePlaylistsViewModel(
    private val quaraTiaAddToolbarViewModel: QuaraTiaAddToolbarViewModel,
    private val quaraTiaAddViewModel: QuaraTiaAddViewModel,
    override val errorHandlerViewModel: ErrorViewModel,
    override val sortSettingUseCase: FavoritePlaylistSyncTask,
    override val observeFavoritePlaylistSortCondition: FavoritePlaylistSortProvider,
    override val observeFavoritePlaylistsByFilterSorted: FavoritePlaylistSource,
    private val sendClickLog: SendClickLog,
) : ViewModel(),
    LifecycleAware,
    FavoritePlaylistsDependencies,
    SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData,
    QuaraTiaAddFavoritePlaylistsListener {

    /**
     * Nothing in this class changes these flags, so the close button stays hidden and the toolbar
     * stays enabled.
     */
    override val isCloseVisible: ObservableBoolean = ObservableBoolean(false)
    override val isEnabled: ObservableBoolean = ObservableBoolean(true)
    override val title: ObservableField<StringResource> = ObservableField(
        StringResource.forResId(R.string.room_queue_add_favorite_playlists_title)
    )
    /**
     * Starts empty, and nothing in this class sets it.
     */
    override val subTitle: ObservableField<StringResource> = ObservableField()
    override val favoritePlaylistListState = FavoritePlaylistListState()
    /**
     * Provided by controllerDelegate; the methods below read its sort setting and index lookup and
     * push filter text to it.
     */
    val favoritePlaylistObserver: FavoritePlaylistSortPresenter by controllerDelegate()

    /**
     * The fragment adds this observer to its lifecycle in onCreate.
     */
    override val disposableObserver by disposables()
    /**
     * Single-shot streams the fragment observes; each value is posted with dispatchValue.
     */
    val navigationEvents = SingleLiveEvent<QuaraTiaAddFavoritePlaylistsNavigation>()
    val dialogEvents = SingleLiveEvent<QuaraTiaAddFavoritePlaylistsDialogEvent>()
    val indexPositionEvents = SingleLiveEvent<Int>()

    /**
     * Built on every read, so it always uses the current quaraTiaAddViewModel.roomId.
     */
    val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForRoomAdd(quaraTiaAddViewModel.roomId)

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Binding with the disposables passed to onStart limits the list subscriptions to the
        // started period.
        favoritePlaylistObserver.bind(disposables)
    }

    override fun onStop() {
        super.onStop()
        // Stops the presenter after the base class has handled the stop.
        favoritePlaylistObserver.onStop()
    }

    // SubTitleWithCloseToolbarView.SubTitleWithCloseListener
    override fun onBackClicked() {
        quaraTiaAddToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        quaraTiaAddToolbarViewModel.onClose()
    }

    // QuaraTiaAddFavoritePlaylistsListener
    override fun onCancel() {
        // Logs the sort tap, then asks the fragment to open the sort dialog with the current sort
        // setting.
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoritePlaylistSort).subscribeWithoutError()

        dialogEvents.dispatchValue(QuaraTiaAddFavoritePlaylistsDialogEvent.SortDialog(favoritePlaylistObserver.sortSetting))
    }

    override fun onFilterChanged(filter: String) {
        // Forwards every filter text change; the filtering itself happens in the presenter.
        favoritePlaylistObserver.setFilter(filter)
    }

    override fun onFilterClick() {
        // Only logs the tap; the text itself arrives separately through onFilterChanged.
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoritePlaylistTextFilter).subscribeWithoutError()
    }

    override fun onIndexSelected(indexText: String) {
        // A label with no match returns null and dispatches nothing; a label mapped to 12
        // dispatches 12, which the fragment passes to setIndexLabelPosition.
        favoritePlaylistObserver.getIndexForLabel(indexText)?.let {
            indexPositionEvents.dispatchValue(it)
        }
    }

    override fun onPlaylistClick(playlistId: String, playlistsIndex: Int) {
        // playlistsIndex is used only for the log; the add itself needs just the id.
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoritePlaylistPlaylistsAdd(playlistsIndex, playlistId)).subscribeWithoutError()

        // Adds the playlist through the shared add view model, with no confirmation step on this
        // screen.
        quaraTiaAddViewModel.addPlaylist(playlistId)
    }

    override fun onPlaylistMenuClick(playlistId: String, playlistsIndex: Int) {
        // A menu tap logs a different click factor than a plain tap, then opens the playlist
        // detail instead of adding the playlist.
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoritePlaylistPlaylists(playlistsIndex, playlistId)).subscribeWithoutError()

        navigationEvents.dispatchValue(
            QuaraTiaAddFavoritePlaylistsNavigation.TrackClickBridge(playlistId)
        )
    }
}
