/*
 * Drives the favorite-artists screen for adding to a room queue. It supplies toolbar text and
 * state, hands its data sources to a controller obtained through presenterDelegate, and turns user
 * actions into click logs and one-shot events. Artist selection becomes a navigation event, a
 * selected index becomes a scroll position event, and the sort action becomes a dialog event
 * carrying the current sort setting. The controller is bound in onStart and stopped in onStop.
 */
package room.queue.add.favorite.artist

import app.room.request.favorite.RoomRequestFavoriteArtistsNavigation as QuaraTiaAddFavoriteArtistsNavigation
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import app.favorite.sync2.FavoriteArtistSyncTask
import favorite.repository.FavoriteArtistSource as ObserveFavoriteArtistsByFilterSorted
import app.analytics.factory.SendClickLog
import app.sortsetting.FavoriteArtistSortProvider as ObserveFavoriteArtistSortCondition
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.player.binder.a.FavoriteArtistsDependencies
import app.player.binder.a.FavoriteArtistsController
import app.player.binder.a.FavoriteArtistsViewState
import app.player.binder.a.presenterDelegate
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import app.events.SingleLiveEvent
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FavoriteArtistsViewModel(
    private val toolbarViewModel: QuaraTiaAddToolbarViewModel,
    private val addViewModel: QuaraTiaAddViewModel,
    errorHandlerViewModel: ErrorViewModel,
    syncFavoriteArtistTarget: FavoriteArtistSyncTask,
    observeFavoriteArtistsByFilterSorted: ObserveFavoriteArtistsByFilterSorted,
    observeFavoriteArtistSortCondition: ObserveFavoriteArtistSortCondition,
    private val sendClickLog: SendClickLog
) : ViewModel(),
    LifecycleAware,
    FavoriteArtistsDependencies,
    SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData,
    FavoriteArtistsSelectionListener {

    override val title: ObservableField<StringResource> = ObservableField(StringResource.forResId(R.string.room_queue_add_favorite_artists_title))
    override val subTitle: ObservableField<StringResource> = ObservableField()
    /**
     * Both getters return the existing ObservableBoolean instances, so the close button follows
     * loadingVisible and the enabled state follows contentVisible.
     */
    override val isCloseVisible: ObservableBoolean get() = loadingVisible
    override val isEnabled: ObservableBoolean get() = contentVisible

    override val pagerView: ErrorViewModel = errorHandlerViewModel
    private val loadingVisible = ObservableBoolean(false)
    private val contentVisible = ObservableBoolean(true)
    override val viewState: FavoriteArtistsViewState = FavoriteArtistsViewState()
    override val artistRepository: FavoriteArtistSyncTask = syncFavoriteArtistTarget

    /**
     * The fragment observes these three streams, and EventObserver handles each dispatched value
     * once.
     */
    val navigationEvents = SingleLiveEvent<QuaraTiaAddFavoriteArtistsNavigation>()
    val dialogEvents = SingleLiveEvent<QuaraTiaAddFavoriteArtistsDialogEvent>()
    val indexPositionEvents = SingleLiveEvent<Int>()

    override val disposableObserver: LifecycleDisposable by disposables()
    override val observeFavoriteArtistsByFilterSorted: ObserveFavoriteArtistsByFilterSorted = observeFavoriteArtistsByFilterSorted
    override val observeFavoriteArtistSortCondition: ObserveFavoriteArtistSortCondition = observeFavoriteArtistSortCondition
    /**
     * Obtained through presenterDelegate; its filter, sort and index queries back the handlers
     * below.
     */
    val favoriteArtistsObserver: FavoriteArtistsController by presenterDelegate()

    /**
     * Reads roomId on each call, so the log reflects the add screen's current room.
     */
    fun createScreenLogContent(): ScreenLogContent =
        ScreenLogContent.ForRoomAdd(addViewModel.roomId)

    override fun onStart(disposables: CompositeDisposable) {
        // The LifecycleAware default runs first, and then the controller receives the same
        // disposables.
        super<LifecycleAware>.onStart(disposables)
        favoriteArtistsObserver.bind(disposables)
    }

    override fun onStop() {
        super<LifecycleAware>.onStop()
        // Mirrors onStart: the controller is stopped after the LifecycleAware default runs.
        favoriteArtistsObserver.onStop()
    }

    override fun onBackClicked() {
        toolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        toolbarViewModel.onClose()
    }

    override fun onArtistSelected(artistId: String, position: Int, save: Boolean) {
        // The click log records both position and artist id; the navigation event then carries
        // only the id.
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoriteArtistArtists(position, artistId)).subscribeWithoutError()
        navigationEvents.dispatchValue(QuaraTiaAddFavoriteArtistsNavigation.ArtistDetail(artistId))
    }

    override fun onFilterClick() {
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoriteArtistTextFilter).subscribeWithoutError()
    }

    override fun onIndexSelected(index: String) {
        // When getIndexPosition returns null, no event is dispatched and the index label is not
        // moved.
        favoriteArtistsObserver.getIndexPosition(index)?.also {
            indexPositionEvents.dispatchValue(it)
        }
    }

    override fun onFilterChanged(filter: String) {
        // Filter text goes straight to the controller; unlike onFilterClick, this handler logs
        // nothing.
        favoriteArtistsObserver.filter(filter)
    }

    override fun onCancel() {
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoriteArtistSort).subscribeWithoutError()
        // Logs a sort click and requests the sort dialog, seeded with the controller's current
        // sort setting.
        dialogEvents.dispatchValue(QuaraTiaAddFavoriteArtistsDialogEvent.SortDialog(favoriteArtistsObserver.getSortSetting()))
    }

}
