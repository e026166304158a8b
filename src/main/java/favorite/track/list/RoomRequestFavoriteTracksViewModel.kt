/*
 * Drives the room-request favorite-tracks screen. On start it triggers a sync, watches the sort
 * setting and the downloaded-content checker, and re-queries tracks whenever the setting changes.
 * Filter text changes run the same query after a 300 ms delay. Each result updates sortState and
 * rebuilds the section index used for index scrolling. Only one track query stays subscribed at a
 * time, because trackTracksDisposable disposes the previous one before keeping the new one.
 */
package favorite.track.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.favorite.entity.FavoriteTrack
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.favorite.command.FavoriteTrackRemoveSource
import app.favorite.sync.FavoriteTrackSyncService
import favorite.repository.FavoriteTrackSource
import app.analytics.factory.SendClickLog
import app.sortsetting.FavoriteTrackSortProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.search.track.RoomRequestViewModel
import app.search.track.ToolbarViewModel
import app.favorite.track.sort.SortDialogState
import f.a.g.p.sortfilter.SectionIndexer
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmResults
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RoomRequestFavoriteTracksViewModel(
    private val roomRequestViewModel: RoomRequestViewModel,
    private val roomRequestToolbarViewModel: ToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncFavoriteTrackTarget: FavoriteTrackSyncService,
    private val deleteFavoriteByTrackId: FavoriteTrackRemoveSource,
    private val observeFavoriteTracksByFilterSorted: FavoriteTrackSource,
    private val observeFavoriteTrackSortCondition: FavoriteTrackSortProvider,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseViewData,
    SubTitleWithCloseToolbarView.SubTitleWithCloseListener, RoomRequestFavoriteTracksView.FavoriteTracksListener {

    override val title = ObservableField<StringResource>(StringResource.forResId(R.string.room_request_favorite_tracks_title))
    override val subTitle = ObservableField<StringResource>()
    override val isCloseVisible = ObservableBoolean(false)
    override val isEnabled = ObservableBoolean(true)
    val sortEvent = SingleLiveEvent<SortDialogState>()
    val indexPosition = SingleLiveEvent<Int>()

    val sortState = RoomRequestFavoriteTracksView.FavoriteTracksState()
    val sortedTracks = ObservableField<DownloadedContentChecker>()
    /**
     * Maps index labels to list positions. It is rebuilt or cleared on every track update.
     */
    private val trackIndex = SectionIndexer<FavoriteTrack>()

    override val disposableObserver by disposables()
    /**
     * Holds only the track query subscriptions. Inside onStart the parameter of the same name
     * shadows it.
     */
    private var disposables: CompositeDisposable? = null
    private var tracksDisposable: Disposable? = null

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // A fresh container each start, because the one disposed in onStop would immediately
        // dispose anything added to it later.
        this.disposables = CompositeDisposable()
        syncFavoriteTrackTarget.syncFavoriteTracks().subscribeWithoutError()

        // This subscription and the checker subscription go into the lifecycle-supplied container,
        // not this.disposables.
        disposables.addAll(
            observeFavoriteTrackSortCondition()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { setting -> loadTracks(setting, sortState.filterText) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        // No observeOn here, so sortedTracks is set on whatever thread the checker emits. Its
        // errors are reported as background errors.
        disposables.addAll(
            observeDownloadedContentChecker()
                .subscribe(
                    { sortedTracks.set(it) },
                    { errorHandlerViewModel.notifyErrorAsBackground(it) }
                )
        )
    }

    override fun onStop() {
        super.onStop()
        // Disposes only the track query container. The other subscriptions live in the container
        // passed to onStart.
        disposables?.dispose()
    }


    override fun onTrackSelected(trackId: String, index: Int, deleteTargetWithMode: Boolean) {
        // Every tap is logged with its index and track id, before the mode flag chooses between
        // removing the favorite and requesting the track.
        sendClickLog(ClickFactorContent.RoomRequestFavoriteTrackTracks(index, trackId)).subscribeWithoutError()

        if (deleteTargetWithMode) {
            deleteFavoriteByTrackId.removeFavorite(trackId).subscribeWithHandler(errorHandlerViewModel, true)
        } else {
            roomRequestViewModel.requestTrack(trackId)
        }
    }

    override fun onCancel() {
        sendClickLog(ClickFactorContent.RoomRequestFavoriteTrackSort).subscribeWithoutError()
        // Sends the current setting, or the default, so the fragment opens the sort dialog with it
        // preselected.
        sortEvent.dispatchValue(SortDialogState.SortDialog(currentSortSetting))
    }

    override fun onIndexSelected(indexText: String) {
        // A negative position means the label was not found, and that selection is ignored.
        trackIndex.findPosition(indexText).takeIf { it >= 0 }?.let { indexPosition.dispatchValue(it) }
    }

    override fun onFilterClick() {
        sendClickLog(ClickFactorContent.RoomRequestFavoriteTrackTextFilter).subscribeWithoutError()
    }

    fun createScreenLogContent(): ScreenLogContent? {
        val roomId = roomRequestViewModel.getRequestRoomId() ?: return null
        return ScreenLogContent.ForRoomRequest(roomId)
    }

    override fun onFilterChanged(filter: String) {
        // Before any setting arrives, this queries with DEFAULT and the offline filter off.
        searchTracks(currentSortSetting, filter)
    }

    private fun loadTracks(setting: FavoriteSortSetting.ForTrack, filter: String?) {
        val disposable = observeFavoriteTracksByFilterSorted.observeSortedTracks(setting, filter)
            .subscribe(
                { updateTracks(it, setting, filter) },
                { Timber.d(it) }
            )
        trackTracksDisposable(disposable)
    }

    /**
     * Dropping the previous query first stops a stale result, such as a delayed search for an
     * older filter, from overwriting newer tracks. Before the first onStart, disposables is null
     * and the subscription is kept only in tracksDisposable.
     */
    private fun trackTracksDisposable(disposable: Disposable) {
        tracksDisposable?.let {
            it.dispose()
            disposables?.delete(it)
        }
        tracksDisposable = disposable
        disposables?.add(disposable)
    }

    private fun searchTracks(setting: FavoriteSortSetting.ForTrack, filter: String) {
        // Waits 300 ms on the main thread before querying with the new filter
        val disposable = Completable.complete()
            .delay(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(observeFavoriteTracksByFilterSorted.observeSortedTracks(setting, filter))
            .subscribe(
                { updateTracks(it, setting, filter) },
                { Timber.d(it) }
            )
        // Each keystroke replaces the pending search. Typing "a", "ab", "abc" less than 300 ms
        // apart therefore runs only the "abc" query.
        trackTracksDisposable(disposable)
    }

    private fun updateTracks(tracks: RealmResults<FavoriteTrack>, setting: FavoriteSortSetting.ForTrack, filter: String?) {
        sortState.setTracks(tracks, setting, filter)

        applySortCondition(tracks, setting.sortCondition)
    }

    private fun applySortCondition(list: List<FavoriteTrack>, condition: FavoriteTrackSortCondition) {
        when (condition) {
            // With TRACK_NAME, labels come from titles. With ARTIST_NAME, they come from artist
            // names. Any other condition empties the index, so index selections then find nothing.
            FavoriteTrackSortCondition.TRACK_NAME -> trackIndex.buildLabels(list, TrackNameSelector)
            FavoriteTrackSortCondition.ARTIST_NAME -> trackIndex.buildLabels(list, ArtistNameSelector)
            else -> trackIndex.clear()
        }
    }

    override fun onBackClicked() {
        roomRequestToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }

    private val currentSortSetting: FavoriteSortSetting.ForTrack
        get() = sortState.sortSetting ?: FavoriteSortSetting.ForTrack(FavoriteTrackSortCondition.DEFAULT, false)
}
