/*
 * Backs the screen for adding the user's own playlists. It supplies the toolbar title and flags,
 * exposes the sync, sort and playlist sources as MyPlaylistViewDependencies, and turns user
 * actions into click logs and one-shot events for the fragment. List work is handed to a
 * MyPlaylistsController. The controller starts with the lifecycle disposables in onStart and stops
 * in onStop. Adding a playlist goes to the shared QuaraTiaAddViewModel, and back and close go to
 * the toolbar view model.
 */
package app.myplaylist.sort

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.myplaylist.list.provideViewModelProperty
import app.myplaylist.list.MyPlaylistFilterState
import app.myplaylist.list.MyPlaylistViewDependencies
import app.myplaylist.list.MyPlaylistsController
import app.playlist.source.MyPlaylistSupplier
import app.playlist.source2.SortedMyPlaylistSource
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import app.sortsetting.MyPlaylistSortProvider
import app.sync.playlist.HasSyncTargets
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView.SubTitleWithCloseListener
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView.SubTitleWithCloseViewData
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class QuaraTiaAddMyPlaylistsViewModel @Inject constructor(

    private val quaraTiaAddToolbarViewModel: QuaraTiaAddToolbarViewModel,
    private val quaraTiaAddViewModel: QuaraTiaAddViewModel,
    override val errorHandlerViewModel: ErrorViewModel,
    override val observeSyncNecessity: HasSyncTargets,
    override val observeSortCondition: MyPlaylistSortProvider,
    override val observeMyPlaylistsByFilterSorted: SortedMyPlaylistSource,
    override val syncMyPlaylists: MyPlaylistSupplier,
    private val sendClickLog: SendClickLog,

    ) : ViewModel(), LifecycleAware, MyPlaylistViewDependencies, SubTitleWithCloseListener, SubTitleWithCloseViewData, QuaraTiaAddMyPlaylistsActions {

    /**
     * The title is fixed at construction. The subtitle starts with no value, the close button is
     * hidden, and the toolbar starts enabled.
     */
    override val title = ObservableField(StringResource.forResId(R.string.room_queue_add_favorite_playlists_title))
    override val subTitle = ObservableField<StringResource>()
    override val isCloseVisible = ObservableBoolean(false)
    override val isEnabled = ObservableBoolean(true)


    override val filterState = MyPlaylistFilterState()

    /**
     * The fragment consumes these events. navigationEvents carries detail requests, dialogEvents
     * carries the sort settings for the dialog, and indexPositionEvents carries list positions.
     */
    val navigationEvents = SingleLiveEvent<QuaraTiaAddMyPlaylistsNavigation>()
    val dialogEvents = SingleLiveEvent<SortDialogState>()

    val indexPositionEvents = SingleLiveEvent<Int>()

    override val disposableObserver: LifecycleDisposables by disposables()

    /**
     * Every list operation used below goes through this controller: the index lookup, the filter
     * text, the sort settings and start/stop.
     */
    private val myPlaylistsObserver: MyPlaylistsController by provideViewModelProperty()


    override fun onStart(disposables: CompositeDisposable) {
        // LifecycleAware's default runs first; then the controller subscribes using the same
        // disposables passed to onStart.
        super<LifecycleAware>.onStart(disposables)

        myPlaylistsObserver.handleResult(disposables)
    }

    override fun onStop() {
        super<LifecycleAware>.onStop()

        myPlaylistsObserver.onStop()
    }

    /**
     * The screen log names the room from the shared add view model, so logs from this list are
     * tied to the room being edited.
     */
    fun getScreenLogContent(): ScreenLogContent =
        ScreenLogContent.ForRoomAdd(quaraTiaAddViewModel.roomId)


    override fun onIndexSelected(indexText: String) {

        // The lookup receives the selected index text. A null result sends no event, so the list
        // keeps its position.
        myPlaylistsObserver.findIndexByPlaylistId(indexText)?.let { index ->
            indexPositionEvents.dispatchValue(index)
        }
    }

    // ON CLICK
    override fun onSecondClick(myPlaylistId: String, playlistsIndex: Int) {

        // The second click logs the playlist's position and id, then adds the playlist to the room
        // straight away, without opening its detail.
        subscribeWithoutError(sendClickLog(ClickFactorContent.QuaraTiaAddMyPlaylistPlaylistsAdd(playlistsIndex, myPlaylistId)))

        quaraTiaAddViewModel.addMyPlaylist(myPlaylistId)

    }

    override fun onFirstClick(myPlaylistId: String, playlistsIndex: Int) {

        // The first click logs with a different click factor from the second and opens the detail
        // screen instead of adding.
        subscribeWithoutError(sendClickLog(ClickFactorContent.QuaraTiaAddMyPlaylistPlaylists(playlistsIndex, myPlaylistId)))

        navigationEvents.dispatchValue(QuaraTiaAddMyPlaylistsNavigation.ToDetail(myPlaylistId))

    }

    override fun onCancel() {

        subscribeWithoutError(sendClickLog(ClickFactorContent.QuaraTiaAddMyPlaylistSort))

        // onCancel logs a sort click and sends the controller's current sort settings, so the
        // dialog opens on the active choice.
        dialogEvents.dispatchValue(SortDialogState.SortDialog(myPlaylistsObserver.getSortSettings()))
    }

    override fun onFilterChanged(filter: String) {

        // Each change to the filter text is passed to the controller; onFilterClick below only
        // logs.
        myPlaylistsObserver.setFilterText(filter)
    }

    override fun onFilterClick() {

        subscribeWithoutError(sendClickLog(ClickFactorContent.QuaraTiaAddMyPlaylistTextFilter))
    }

    override fun onBackClicked() {
        // Back and close are both handled by the shared toolbar view model.
        quaraTiaAddToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        quaraTiaAddToolbarViewModel.onClose()
    }

}
