/*
 * Backs the favorite-tracks list by loading favorite tracks under a sort setting and filter text,
 * keeping the latest results and section labels, and turning header and row clicks into click
 * logs, playback requests and one-shot dialog events. On start it follows the mini player state,
 * the playing state and the sort condition, and each sort condition reloads the tracks with the
 * stored filter. Track queries live in their own CompositeDisposable, which is recreated on start,
 * cleared before every new query so one query at a time is live, and disposed on stop. Each result
 * goes through updateSortedTracks, which stores it and rebuilds the indexer used by
 * onIndexSelected.
 */
package app.favorites.tracks

import androidx.databinding.ObservableInt
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import fm.awa.data.favorite.entity.FavoriteTrack
import app.favorites.FavoritesPagerViewModel
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.FavoriteTrackPlaybackStarter
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import f.a.g.p.sortfilter.SectionIndexer
import app.sortsetting.FavoriteTrackSortProvider
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.favorite.sync2.FavoriteTrackSource as FavoriteTrackDeleter
import favorite.repository.FavoriteTrackSource
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

class FavoriteTracksViewModel(
    val favoritesViewModel: FavoritesPagerViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeFavoriteTracksByFilterSorted: FavoriteTrackSource,
    private val playFavoriteTracks: FavoriteTrackPlaybackStarter,
    private val deleteFavoriteByTrackId: FavoriteTrackDeleter,
    private val observeFavoriteTrackSortCondition: FavoriteTrackSortProvider,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction) : ViewModel(),
    LifecycleAware,
    IndexLabelView.FavoriteTracksListeners {

    val navigation = SingleLiveEvent<FavoriteTracksNavigation>()

    val trackActionEvents = SingleLiveEvent<FavoriteTracksDialogEvent>()

    /**
     * Holds only the track query, apart from the lifecycle disposables; after onStop it is
     * disposed, and RxJava disposes anything added to it at once until the next onStart replaces
     * it.
     */
    private var compositeDisposable: CompositeDisposable? = null

    val selectedIndexSource = SingleLiveEvent<Int>()

    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()
    override val disposableObserver by disposables()
    /**
     * Keeps the latest results, sort setting and filter text; playback, the sort dialog and filter
     * changes read their setting and filter from here.
     */
    val sortSettingStore = IndexLabelView.FavoriteTracksScreenState()

    val selectedIndex = ObservableInt()

    val mediaPlayingState: ObservableField<MediaPlayingState> = ObservableField()
    /**
     * Rebuilt from each result list by sortTracksBy and read by onIndexSelected to map a label to
     * a list position.
     */
    private val trackIndexer = SectionIndexer<FavoriteTrack>()

    fun deleteFavoriteTrack(trackId: String) {
        deleteFavoriteByTrackId(trackId)
            .subscribeWithoutError()
    }

    /**
     * Before any result has been stored, falls back to the default condition with false as its
     * second argument.
     */
    fun getCurrentSortSetting(): FavoriteSortSetting.ForTrack {
        return sortSettingStore.sortSetting ?: FavoriteSortSetting.ForTrack(FavoriteTrackSortCondition.DEFAULT, false)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // A new container each start, because onStop disposed the previous one and a disposed
        // CompositeDisposable cannot take new work.
        compositeDisposable = CompositeDisposable()

        disposables.addAll(
            observeMiniPlayerState
                .invoke()
                .subscribe(
                    { miniPlayerState.set(it) },
                    { timber.log.Timber.d(it) }
                )
        )

        // Each sort condition emission reloads on the main thread, reusing the filter text from
        // the last stored result.
        disposables.addAll(
            observeFavoriteTrackSortCondition
                .invoke()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { loadSortedTracks(it, sortSettingStore.filterText) },
                    { timber.log.Timber.d(it) }
                )
        )

        disposables.addAll(
            observeCurrentMediaPlayingState
                .invoke()
                .subscribe {
                    mediaPlayingState.set(it)
                }
        )
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable?.dispose()
    }

    /**
     * Stores the results first, then rebuilds the section labels from the same list, so the store
     * and the indexer always describe the same result.
     */
    fun updateSortedTracks(trackList: RealmResults<FavoriteTrack>, sortSetting: FavoriteSortSetting.ForTrack, filterText: String?) {
        sortSettingStore.update(trackList, sortSetting, filterText)
        sortTracksBy(trackList, sortSetting.sortCondition)
    }

    override fun onFilterClick() {
        sendClickLog(ClickFactorContent.FavoriteTrackHeaderTextFilter)
            .subscribeWithoutError()
    }

    /**
     * Logs the sort click and asks the view to show the sort dialog preloaded with the current
     * setting.
     */
    override fun onCancel() {
        sendClickLog(ClickFactorContent.FavoriteTrackHeaderSort)
            .subscribeWithoutError()

        val sortSettings = getCurrentSortSetting()
        trackActionEvents.dispatchValue(FavoriteTracksDialogEvent.ShowSortDialog(sortSettings))
    }

    fun loadSortedTracks(sortSetting: FavoriteSortSetting.ForTrack, filterText: String?) {
        // Clearing first cancels any earlier query, pending or live, so results from an older
        // setting cannot overwrite newer ones.
        compositeDisposable?.clear()
        val disposable = observeFavoriteTracksByFilterSorted
            .observeSortedTracks(sortSetting, filterText)
            .subscribe(
                { updateSortedTracks(it, sortSetting, filterText) },
                { timber.log.Timber.d(it) }
            )
        compositeDisposable?.add(disposable)
    }

    // Waits briefly before querying so that fast typing in the filter is not queried on every key
    fun loadFilteredTracks(sortSetting: FavoriteSortSetting.ForTrack, filterText: String?) {
        // Waits FILTER_DEBOUNCE_TIME ms (300) before subscribing to the query. Each call replaces
        // any earlier query, pending or live.
        compositeDisposable?.clear()
        // Example: typing "a", "ab", "abc" within 300 ms clears the first two timers before they
        // fire, so only the "abc" query is subscribed.
        val disposable = Completable.complete()
            .delay(FILTER_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .andThen(observeFavoriteTracksByFilterSorted.observeSortedTracks(sortSetting, filterText))
            .subscribe(
                { updateSortedTracks(it, sortSetting, filterText) },
                { timber.log.Timber.d(it) }
            )
        compositeDisposable?.add(disposable)
    }

    /**
     * Keeps the current sort setting and changes only the filter, through the delayed load.
     */
    override fun onFilterChanged(filterText: String) {
        val sortSetting = getCurrentSortSetting()
        loadFilteredTracks(sortSetting, filterText)
    }

    /**
     * Logs a shuffle-playback click and starts playback with true as the third argument; the same
     * LogId ties the log entry to the playback request.
     */
    override fun onDismissClick() {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.FavoriteTrackHeaderPlaybackShuffle, logId)
            .subscribeWithoutError()

        val sortSetting = getCurrentSortSetting()
        val filterText = sortSettingStore.filterText
        playFavoriteTracks
            .playFavoriteTracksShuffled(sortSetting, filterText, true, logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Logs a play-all click and starts playback with false as the third argument, under the same
     * stored setting and filter.
     */
    override fun onShuffleClick() {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.FavoriteTrackHeaderPlaybackAll, logId)
            .subscribeWithoutError()

        val sortSetting = getCurrentSortSetting()
        val filterText = sortSettingStore.filterText
        playFavoriteTracks
            .playFavoriteTracksShuffled(sortSetting, filterText, false, logId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * One LogId per tap links the click log to the playback it starts.
     */
    override fun onTrackSelected(trackId: String, index: Int, emitEvent: Boolean) {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.FavoriteTrackTracks(index, trackId), logId)
            .subscribeWithoutError()

        // When emitEvent is true the row only raises the not-available event and nothing plays;
        // otherwise playback starts from this index and track.
        if (emitEvent) emitTrackAction(trackId)
        else {
            val sortSetting = getCurrentSortSetting()
            val filterText = sortSettingStore.filterText
            playFavoriteTracks
                .playFavoriteTracks(sortSetting, filterText, index, trackId, logId)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * Logs a menu click; when emitEvent is true it raises the same not-available event as a tap,
     * otherwise it sends SortFilterSelected for the track.
     */
    override fun onTrackLongPressed(trackId: String, index: Int, emitEvent: Boolean) {
        sendClickLog(ClickFactorContent.FavoriteTrackTracksMenu(index, trackId))
            .subscribeWithoutError()

        if (emitEvent) emitTrackAction(trackId)
        else trackActionEvents.dispatchValue(FavoriteTracksDialogEvent.SortFilterSelected(trackId))
    }

    fun emitTrackAction(trackId: String) {
        trackActionEvents.dispatchValue(FavoriteTracksDialogEvent.ShowNotAvailableTrack(trackId))
    }

    override fun onIndexSelected(indexText: String) {
        val index = trackIndexer.findPosition(indexText)
        // Only non-negative positions are dispatched for the list to scroll to.
        if (index >= 0) {
            selectedIndexSource.dispatchValue(index)
        }
    }

    /**
     * Only the track-name and artist-name conditions get labels; any other condition clears the
     * indexer.
     */
    fun sortTracksBy(tracks: List<FavoriteTrack>, sortCondition: FavoriteTrackSortCondition) {
        when (sortCondition) {
            FavoriteTrackSortCondition.TRACK_NAME -> trackIndexer.buildLabels(tracks, TrackNameSelector)
            FavoriteTrackSortCondition.ARTIST_NAME -> trackIndexer.buildLabels(tracks, ArtistNameSelector)
            else -> trackIndexer.clear()
        }
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex.set(index)
    }

    companion object {
        /**
         * Delay in milliseconds that loadFilteredTracks waits before subscribing to a filtered
         * query.
         */
        internal const val FILTER_DEBOUNCE_TIME = 300L
    }

}
