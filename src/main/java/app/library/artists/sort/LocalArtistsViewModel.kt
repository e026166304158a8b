/*
 * Loads the device's local artists for a sortable, filterable list and turns user actions into
 * one-shot events for the screen. While started, three subscriptions run: mini-player state goes
 * into an observable field, and each emitted sort setting reloads with the stored search text.
 * Filter text is debounced and deduplicated, then reloads with the current sort setting. Each load
 * first syncs local artist media info if the existence check reports it missing, then searches,
 * stores the result in sortSettingStore and rebuilds the section labels used for index scrolling.
 * The media info is cleared when the ViewModel is destroyed.
 */
package app.library.artists.sort

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.sort_filter.dto.local.LocalArtistSortCondition
import fm.awa.data.sort_filter.dto.local.LocalSortSetting
import app.local.library.model.LocalArtist
import app.local.commands.LocalArtistMediaInfoClearSource
import app.local.commands.LocalArtistMediaInfoSource
import app.local.query.ArtistMediaExists
import app.local.query.ArtistsSearch
import app.miniplayer.query.MiniPlayerStateSource
import app.sortsetting.LocalArtistSortProvider
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.loading.LoadingViewModel
import app.feedback.FeedbackViewModel
import f.a.g.p.sortfilter.SectionIndexer
import app.player.toolbar.title.TitleToolbarViewModel
import app.events.SingleLiveEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LocalArtistsViewModel @Inject constructor(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val syncLocalArtistMediaInfo: LocalArtistMediaInfoSource,
    private val clearLocalArtistMediaInfo: LocalArtistMediaInfoClearSource,
    private val getLocalArtistsFilterSorted: ArtistsSearch,
    private val isLocalArtistMediaInfoSynced: ArtistMediaExists,
    private val observeLocalArtistSortSetting: LocalArtistSortProvider
) : ViewModel(),
    LifecycleAware,
    LocalArtistsView {

    val navigationEvents: SingleLiveEvent<LocalArtistsNavigation> = SingleLiveEvent()
    val loadingEvents: SingleLiveEvent<SortFilterMode> = SingleLiveEvent()
    /**
     * Only non-negative positions from the section indexer are dispatched here.
     */
    val scrollIndexEvents: SingleLiveEvent<Int> = SingleLiveEvent()
    val miniPlayerStateRelay: ObservableField<MiniPlayerState> = ObservableField()
    val sortSettingStore = LocalArtistsState()
    /**
     * Rebuilt from every successful load, so index lookups always match the latest list.
     */
    private val artistSectionsRelay = SectionIndexer<LocalArtist>()
    /**
     * Recreated in each onStart and disposed in onStop; load subscriptions are added here, and
     * stay untracked while it is still null before the first start.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Holds the latest load so the next call can dispose it, letting only the newest search result
     * reach the store.
     */
    private var loadDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    override val disposableObserver: LifecycleDisposable by disposables()
    /**
     * A BehaviorProcessor keeps the last filter text, so resubscribing in a later onStart replays
     * it and triggers a reload.
     */
    private val filterSubject: io.reactivex.rxjava3.processors.BehaviorProcessor<String> = io.reactivex.rxjava3.processors.BehaviorProcessor.create()

    /**
     * Falls back to the DEFAULT condition with a false flag until the store holds a sort setting.
     */
    val currentSortSetting: LocalSortSetting.ForArtist
        get() = sortSettingStore.sortSetting ?: LocalSortSetting.ForArtist(
            LocalArtistSortCondition.DEFAULT,
            false
        )

    init {
        titleToolbarViewModel.setTitle(R.string.local_artist_toolbar_title)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Inside this method, the name disposables means the parameter, so the three subscriptions
        // below go into the lifecycle container and not into this field.
        this.disposables = CompositeDisposable()

        disposables.addAll(observeMiniPlayerState()
            .subscribe({ miniPlayerStateRelay.set(it) }) {
                timber.log.Timber.e(it)
            })
        // A new sort setting reuses whatever filter text the store recorded with the previous
        // result.
        disposables.addAll(observeLocalArtistSortSetting()
            .subscribe({ loadArtists(it, sortSettingStore.searchText) },
                errorHandlerViewModel::notifyError))
        // Typing "a", "ab", "abc" within 300 ms gives one load, for "abc"; text that settles back
        // on the last value loads nothing.
        disposables.addAll(filterSubject
            .onBackpressureLatest()
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribe({
                    loadArtists(currentSortSetting, it)
            }, { timber.log.Timber.e(it) }))
    }

    override fun onStop() {
        super.onStop()
        // After this, a load started before the next onStart is disposed as soon as it is added to
        // the disposed container.
        disposables?.dispose()
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fired on destroy and held in no container.
        clearLocalArtistMediaInfo()
            .subscribeWithoutError()
    }

    override fun onIndexSelected(indexText: String) {
        // A negative position means no section matches the index text, and nothing is dispatched.
        val position = artistSectionsRelay.findPosition(indexText)
        if (position >= 0) {
            scrollIndexEvents.dispatchValue(position)
        }
    }

    override fun onArtistClick(artistMediaId: String, artistName: String) {
        navigationEvents.dispatchValue(LocalArtistsNavigation.ToArtistDetail(artistMediaId, artistName))
    }

    override fun onSortClick() {
        navigationEvents.dispatchValue(LocalArtistsNavigation.Back)
    }

    override fun onFilterChanged(filter: String) {
        filterSubject.onNext(filter)
    }

    override fun onFilterClick() {
    }

    override fun onCancel() {
        // Re-emits the sort/filter dialog with the setting currently in effect.
        loadingEvents.dispatchValue(SortFilterMode.SortFilterDialog(currentSortSetting))
    }

    fun loadArtists(sortSetting: LocalSortSetting.ForArtist, filter: String?) {
        // Cancels an older search so it can't overwrite a newer one that finishes first.
        loadDisposable?.dispose()
        // The sync Completable runs before the search from the lambda, so the search sees synced
        // data.
        val loadTarget = syncCompletable
            .andLazySingle { getLocalArtistsFilterSorted.searchArtists(sortSetting, filter) }
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally { loadingSpinnerViewModel.hideLoading() }

        // Subscribes even when no start-scoped container exists; it is only tracked when one does.
        val disposable = loadTarget.subscribe({
            // Stores the result with the sort setting and filter used, so later sort changes reuse
            // that filter.
            sortSettingStore.setData(it, sortSetting, filter)
            submitArtists(it)
        }, errorHandlerViewModel::notifyError)
        loadDisposable = disposable
        disposables?.add(disposable)
    }

    fun showPermissionDenied() {
        snackbarViewModel.showAlert(R.string.library_permission_denied_alert_message)
    }

    /**
     * A getter, so every load rechecks sync state; when it is already synced, the filter empties
     * and the Completable finishes without showing the spinner.
     */
    private val syncCompletable: Completable
        get() = isLocalArtistMediaInfoSynced()
            .filter { synced -> !synced }
            .flatMapCompletable {
                loadingSpinnerViewModel.showLoading()
                syncLocalArtistMediaInfo()
            }

    private fun submitArtists(artists: List<LocalArtist>) {
        artistSectionsRelay.buildLabels(artists) { item -> item.displayInfo }
    }
}
