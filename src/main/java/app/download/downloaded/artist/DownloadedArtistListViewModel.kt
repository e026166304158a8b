/*
 * Backs the downloaded-artists screen. It streams mini player and playback state into observable
 * fields, reloads the artist list whenever the sort condition or filter text changes, and turns
 * user actions into one-shot events. Each loaded result is saved into artistStore and, when
 * sorting by name, indexed by SectionIndexer so that index taps can scroll the list. Subscriptions
 * start in onStart. Only one artist query runs at a time, because each new fetch or search
 * disposes the previous one.
 */
package app.download.downloaded.artist

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.sort_filter.dto.downloaded.DownloadedArtistSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import app.download.track.query.DownloadedArtistsSource
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.sortsetting.DownloadedArtistSortProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import f.a.g.p.sortfilter.SectionIndexer
import app.player.toolbar.title.TitleToolbarViewModel
import app.track.sortrecord.TrackGroupRecord
import java.util.concurrent.TimeUnit

class DownloadedArtistListViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadedArtistsByFilterSorted: DownloadedArtistsSource,
    private val observeDownloadedArtistSortCondition: DownloadedArtistSortProvider
) : ViewModel(), LifecycleAware, DownloadedArtistListener {

    companion object;

    /**
     * Created fresh in each onStart and disposed in onStop; it holds only the artist query
     * subscriptions.
     */
    private var disposables: io.reactivex.rxjava3.disposables.CompositeDisposable? = null
    /**
     * The single in-flight artist query, kept so that the next fetch or search can cancel it.
     */
    private var artistsDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    val artistStore = DownloadedArtistFilterState()

    val mediaPlayingState = ObservableField<MediaPlayingState?>()
    val miniPlayerState = ObservableField<MiniPlayerState?>()

    val artistClickEvent = SingleLiveEvent<DownloadedArtistNavigation>()
    val sortSettingEvent = SingleLiveEvent<DownloadedArtistDialogEvent>()
    val scrollToIndexEvent = SingleLiveEvent<Int>()

    override val disposableObserver by disposables()

    /**
     * Maps index labels to list positions; it is rebuilt from every loaded result.
     */
    private val sectionIndexer = SectionIndexer<TrackGroupRecord>()

    /**
     * Supplies each record's sortIndex as the label the section indexer groups by.
     */
    private object ArtistNameSelector : (TrackGroupRecord) -> String {
        override fun invoke(track: TrackGroupRecord) = track.sortIndex
    }

    /**
     * Falls back to the default artist sort condition when the store holds no setting yet.
     */
    val sortSetting: DownloadedSortSetting.ForArtist
        get() = artistStore.getSortSetting() ?: DownloadedSortSetting.ForArtist(DownloadedArtistSortCondition.DEFAULT)

    init {
        titleToolbarViewModel.setTitle(R.string.downloaded_artist_title)
    }

    override fun onCreate(lifecycleDisposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onCreate(lifecycleDisposables)
    }

    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)

        // The field must be set before the sort subscription below emits, because fetchArtists
        // adds its query to this field. The addAll calls below use the onStart parameter, which
        // shadows this field.
        this.disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
        disposables.addAll(
            observeMiniPlayerState()
                .subscribe({ miniPlayerState.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe({ mediaPlayingState.set(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        disposables.addAll(
            observeDownloadedArtistSortCondition().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    fetchArtists(it, artistStore.getKeyword())
                }, { errorHandlerViewModel.notifyError(it) })
        )
    }

    override fun onResume(lifecycleDisposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onResume(lifecycleDisposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Disposing here stops any artist query; the next onStart builds a new composite.
        disposables?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onIndexSelected(indexText: String) {
        val position = sectionIndexer.findPosition(indexText)
        // A negative position means no label matched, so no scroll event is sent.
        if (position >= 0) {
            scrollToIndexEvent.dispatchValue(position)
        }
    }

    override fun onArtistClick(artistId: String) {
        artistClickEvent.dispatchValue(DownloadedArtistNavigation.OpenArtistDetail(artistId))
    }

    /**
     * Reuses the current sort setting, so only the keyword changes.
     */
    override fun onFilterChanged(filter: String) {
        searchArtists(sortSetting, filter)
    }

    override fun onFilterClick() {
        // noop
    }

    override fun onCancel() {
        sortSettingEvent.dispatchValue(DownloadedArtistDialogEvent.SortDialog(sortSetting))
    }

    fun fetchArtists(sortSetting: DownloadedSortSetting.ForArtist, keyword: String?) {
        // Cancels the earlier query so that an older result cannot overwrite a newer one.
        artistsDisposable?.dispose()
        observeDownloadedArtistsByFilterSorted.getDownloadedArtists(sortSetting, keyword).subscribe({
            storeAndSortArtists(it, sortSetting, keyword)
        }, {
            errorHandlerViewModel.notifyError(it)
        }).let {
            artistsDisposable = it
            disposables?.add(it)
        }
    }

    fun searchArtists(sortSetting: DownloadedSortSetting.ForArtist, keyword: String) {
        artistsDisposable?.dispose()
        // The 300 ms wait acts as a debounce. Each call disposes the pending chain, so keystrokes
        // at 0 ms and 100 ms run a single query at about 400 ms, using the second keyword.
        val observeDownloadedArtists =
            io.reactivex.rxjava3.core.Completable.complete().delay(300, TimeUnit.MILLISECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .andThen(observeDownloadedArtistsByFilterSorted.getDownloadedArtists(sortSetting, keyword))
                .subscribe({ storeAndSortArtists(it, sortSetting, keyword) }, {
                    errorHandlerViewModel.notifyError(it)
                })
        artistsDisposable = observeDownloadedArtists
        disposables?.add(observeDownloadedArtists)
    }

    fun sortArtists(artists: List<TrackGroupRecord>, sortCondition: DownloadedArtistSortCondition) {
        // Section labels exist only for name sorting. Any other condition clears them, so labels
        // from an earlier name sort are not kept.
        when(sortCondition) {
            DownloadedArtistSortCondition.ARTIST_NAME -> sectionIndexer.buildLabels(artists, ArtistNameSelector)
            else -> sectionIndexer.clear()
        }
    }

    /**
     * Updates the store first, then rebuilds the section labels from the same results the store
     * now holds.
     */
    fun storeAndSortArtists(artists: io.realm.RealmResults<TrackGroupRecord>, sortSetting: DownloadedSortSetting.ForArtist, keyword: String?) {
        artistStore.update(artists, sortSetting, keyword)
        sortArtists(artists, sortSetting.sortCondition)
    }
}
