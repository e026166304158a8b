/*
 * Supplies list state, toolbar data and click handling for the favorite-track list shown while
 * adding to a room queue. The favoriteTracksObserver presenter is subscribed into the lifecycle's
 * disposables in onStart and told to stop in onStop, so the list is only observed between those
 * two calls. UI actions reach it as listener calls. Filter text goes to the presenter. An index
 * letter is resolved to a list position and published. onCancel logs a click and publishes a sort
 * dialog request with the current sort setting. Toolbar back and close calls are passed on to the
 * toolbar view model.
 */
package app.favorite.track.sort

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import app.favorite.sync2.FavoriteUserSyncTask
import favorite.repository.FavoriteTrackSource
import app.analytics.factory.SendClickLog
import app.sortsetting.FavoriteTrackSortProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.favorites.tracks.FavoriteTracksDependencies
import app.favorites.tracks.FavoriteTracksPresenter
import app.favorites.tracks.FavoriteTracksState
import app.favorites.tracks.viewModelProperty
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent

/**
 * Backs the screen that adds favorite tracks to a room queue. Tapping a row or its menu button
 * adds that track through quaraTiaAddViewModel.
 */
class QuaraTiaAddFavoriteTracksViewModel(
    private val quaraTiaAddToolbarViewModel: QuaraTiaAddToolbarViewModel,
    private val quaraTiaAddViewModel: QuaraTiaAddViewModel,
    override val errorHandlerViewModel: ErrorViewModel,
    private val syncFavoriteTrackTarget: FavoriteUserSyncTask,
    override val observeFavoriteTracksByFilterSorted: FavoriteTrackSource,
    private val observeFavoriteTrackSortCondition: FavoriteTrackSortProvider,
    private val sendClickLog: SendClickLog
) : ViewModel(),
    LifecycleAware,
    FavoriteTracksDependencies,
    SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData,
    QuaraTiaAddScreen {
    /**
     * Rebuilt on every read from quaraTiaAddViewModel's current roomId.
     */
    val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForRoomAdd(quaraTiaAddViewModel.roomId)

    override val title: ObservableField<StringResource> =
        ObservableField(StringResource.forResId(R.string.room_queue_add_favorite_tracks_title))
    override val subTitle: ObservableField<StringResource> = ObservableField()
    override val isCloseVisible: ObservableBoolean = ObservableBoolean(false)
    override val favoriteTrackSortCondition: FavoriteTrackSortProvider get() = observeFavoriteTrackSortCondition
    override val isEnabled: ObservableBoolean = ObservableBoolean(true)

    override val favoritesViewModel = FavoriteTracksState()
    override val favoriteTrackIds: FavoriteUserSyncTask
        get() = syncFavoriteTrackTarget
    override val disposableObserver by disposables()
    val favoriteTracksObserver: FavoriteTracksPresenter by viewModelProperty()

    /**
     * One-shot events that the fragment observes: navigation, sort dialog requests and list
     * positions for index scrolling.
     */
    val navigationEvents = SingleLiveEvent<QuaraTiaAddFavoriteTracksNavigation>()
    val dialogEvents = SingleLiveEvent<SortDialogState>()
    val indexPositionEvents = SingleLiveEvent<Int>()

    override fun onCreate(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) = super.onCreate(disposables)

    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)

        // Subscribing here, not in onCreate, keeps the list observed only while started; onStop
        // below is the matching teardown.
        favoriteTracksObserver.subscribe(disposables)
    }

    override fun onResume(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) = super.onResume(disposables)

    override fun onIndexSelected(indexText: String) {
        // If findIndex returns null, for example for a letter with no matching track, nothing is
        // dispatched and the list stays where it is.
        indexPositionEvents.dispatchValue(favoriteTracksObserver.findIndex(indexText) ?: return)
    }

    override fun onBackClicked() {
        quaraTiaAddToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        quaraTiaAddToolbarViewModel.onClose()
    }

    override fun onCancel() {
        // This click is logged as the sort action, then the sort dialog request follows.
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoriteTrackSort).subscribeWithoutError()

        dialogEvents.dispatchValue(
            SortDialogState.SortDialog(
                favoriteTracksObserver.sortSetting
            )
        )
    }

    /**
     * A row tap and a menu tap both add the same track; they differ only in the click content
     * logged, and trackIndex is used only for logging.
     */
    override fun onTrackClick(trackId: String, trackIndex: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoriteTrackTracks(trackIndex, trackId)).subscribeWithoutError()

        quaraTiaAddViewModel.addTrack(trackId)
    }

    override fun onTrackMenuClick(trackId: String, trackIndex: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoriteTrackTracksAdd(trackIndex, trackId)).subscribeWithoutError()

        quaraTiaAddViewModel.addTrack(trackId)
    }

    override fun onFilterChanged(filter: String) {
        // Filter changes are not logged; only the filter field tap is logged, in onFilterClick.
        favoriteTracksObserver.setFilter(filter)
    }

    override fun onFilterClick() {
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoriteTrackTextFilter).subscribeWithoutError()
    }

    override fun onPause() = super.onPause()

    override fun onDestroy() = super.onDestroy()

    /**
     * The base onStop runs first, then the presenter stops the work it started in onStart.
     */
    override fun onStop() {
        super.onStop()
        favoriteTracksObserver.onStop()
    }
}
