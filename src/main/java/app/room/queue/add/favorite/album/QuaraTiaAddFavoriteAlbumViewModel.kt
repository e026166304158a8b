/*
 * Drives a screen that lists the user's favorite albums so one can be added to a room queue. In
 * onStart it subscribes to the album sort setting, and each emitted setting runs fetchAlbums.
 * Filter text goes through fetchFilteredAlbums, which waits 300 ms before querying. Either path
 * keeps only one album query alive in albumsDisposable. Each result is pushed into sortState, and
 * the section indexer is rebuilt for the active sort order. compositeDisposable exists only
 * between onStart and onStop, so queries started outside that window are not added to it. Clicks
 * send a click log first, then emit a one-shot event or call addAlbum on the parent view model.
 */
package app.room.queue.add.favorite.album

import androidx.databinding.ObservableBoolean
import app.ui.lifecycle.disposables
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import app.favorite.sync2.FavoriteAlbumSyncTask
import app.favorite.sync2.FavoriteAlbumSyncTrigger
import favorite.repository.FavoriteAlbumSource
import app.analytics.factory.SendClickLog
import app.sortsetting.FavoriteAlbumSortProvider
import app.events.SingleLiveEvent
import app.room.request.favoritealbum.sort.AlbumClickEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.lifecycleDisposable
import app.error.ErrorViewModel
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import f.a.g.p.sortfilter.SectionIndexer
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.data.favorite.entity.FavoriteAlbum
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class QuaraTiaAddFavoriteAlbumViewModel(
    private val quaraTiaAddToolbarViewModel: QuaraTiaAddToolbarViewModel,
    private val quaraTiaAddViewModel: QuaraTiaAddViewModel, // addAlbum(), roomIdを取得するため
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncFavoriteAlbumTarget: FavoriteAlbumSyncTask,
    private val observeFavoriteAlbumsByFilterSorted: FavoriteAlbumSource,
    private val observeFavoriteAlbumSortCondition: FavoriteAlbumSortProvider,
    private val deleteFavoriteByAlbumId: FavoriteAlbumSyncTrigger,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, QuaraTiaAddFavoriteAlbumsCallbacks {

    companion object

    /**
     * Recreated in every onStart and disposed in onStop. RxJava disposes anything added to an
     * already disposed CompositeDisposable, so each start needs a fresh instance.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * The one live album query. It is removed and disposed before a new query starts, so an older
     * sort or keyword cannot overwrite sortState after a newer one.
     */
    private var albumsDisposable: Disposable? = null

    override val title = ObservableField<StringResource>(StringResource.forResId(R.string.room_queue_add_favorite_albums_title))
    override val subTitle = ObservableField<StringResource>()
    override val isEnabled = ObservableBoolean(false)
    override val isCloseVisible = ObservableBoolean(true)
    /**
     * Back and close are forwarded to the shared toolbar view model, so this screen adds no
     * navigation logic of its own.
     */
    override fun onBackClicked() = quaraTiaAddToolbarViewModel.onBackClicked()
    override fun onClose() = quaraTiaAddToolbarViewModel.onClose()

    /**
     * Holds the latest album list, sort setting and keyword. currentSortSetting reads sortState's
     * setting and falls back to a default when none is set.
     */
    val sortState = QuaraTiaAddFavoriteAlbumsViewModel()
    val albumEvents = SingleLiveEvent<AlbumClickEvent>()

    val sortEvents = SingleLiveEvent<SortDialogState>()

    override val disposableObserver by disposables()

    /**
     * Used before the first sort emission has set sortState.sortSetting. In that case it returns
     * the DEFAULT condition with the false flag.
     */
    private val currentSortSetting: FavoriteSortSetting.ForAlbum
        get() = sortState.sortSetting ?: FavoriteSortSetting.ForAlbum(FavoriteAlbumSortCondition.DEFAULT, false)

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        compositeDisposable = CompositeDisposable()
        // This subscription is added to the lifecycle-supplied disposables, not to
        // compositeDisposable. onStop therefore does not stop it here. Errors go to the shared
        // error view model.
        disposables.addAll(observeFavoriteAlbumSortCondition()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { updateSortSetting(it) },
                        { errorHandlerViewModel.notifyError(it) }
                ))
        // Starts an album sync on every start. The result and any error are ignored, and the
        // subscription is not kept.
        syncFavoriteAlbumTarget().subscribeWithoutError()
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the current album query, including a filter query still waiting out its delay.
        compositeDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Passes the stored keyword along, so changing the sort order keeps the active filter.
     */
    private fun updateSortSetting(value: FavoriteSortSetting.ForAlbum) {
        fetchAlbums(
                value,
                sortState.searchKeyword
        )
    }

    private val positionEvents = SingleLiveEvent<Int>()

    fun getPositionEvents(): SingleLiveEvent<Int> = positionEvents

    /**
     * Labels are built only for name-based sort orders. For any other order it is cleared, and
     * index taps may then find no position.
     */
    private val sectionIndexer = SectionIndexer<FavoriteAlbum>()

    override fun onIndexSelected(indexText: String) {
        // A negative position means the label was not found. In that case no scroll event is sent.
        sectionIndexer.findPosition(indexText).takeIf { 0 <= it }?.let { positionEvents.dispatchValue(it) }
    }

    override fun onFilterClick() {
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoriteAlbumTextFilter).subscribeWithoutError()
    }

    override fun onAlbumClicked(albumId: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoriteAlbumAlbums(index, albumId)).subscribeWithoutError()
        albumEvents.dispatchValue(AlbumClickEvent.AlbumClick(albumId))
    }

    override fun onAddAlbumClicked(albumId: String, index: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoriteAlbumAlbumsAdd(index, albumId)).subscribeWithoutError()

        quaraTiaAddViewModel.addAlbum(albumId)
    }

    /**
     * Logs a sort click and emits a dialog event carrying the current setting, so the dialog opens
     * with the current sort selected.
     */
    override fun onCancel() {
        sendClickLog(ClickFactorContent.QuaraTiaAddFavoriteAlbumSort).subscribeWithoutError()
        sortEvents.dispatchValue(SortDialogState.SortDialog(currentSortSetting))
    }

    /**
     * Keeps the current sort order and swaps only the keyword.
     */
    override fun onFilterChanged(filter: String) {
        fetchFilteredAlbums(
                currentSortSetting,
                filter
        )
    }

    /**
     * Works as a debounce. Each call disposes the previous query, even one still in its 300 ms
     * delay. For example, typing "a", "ab", "abc" within 300 ms queries only "abc". After the
     * delay, work moves to the main thread before subscribing to the album source. Errors are only
     * logged.
     */
    private fun fetchFilteredAlbums(sortSetting: FavoriteSortSetting.ForAlbum, keyword: String) {
        albumsDisposable?.let { compositeDisposable?.remove(it); it.dispose() }
        // waits briefly before querying with the new filter
        val disposable = Completable.complete()
                .delay(300L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .andThen(observeFavoriteAlbumsByFilterSorted.observeSortedAlbums(sortSetting, keyword))
                .subscribe(
                        {
                            // Stores the keyword that produced this list, so a later sort change
                            // in updateSortSetting reuses it.
                            sortState.updateState(
                                    pagedAlbums = it,
                                    sortSetting = sortSetting,
                                    searchKeyword = keyword
                            )

                            // Section labels come from the album title or the artist name,
                            // matching the list order. That way an index letter maps to a
                            // contiguous block.
                            when (sortSetting.sortCondition) {
                                FavoriteAlbumSortCondition.ALBUM_NAME -> sectionIndexer.buildLabels(it, FavoriteAlbumNameSelector.INSTANCE)
                                FavoriteAlbumSortCondition.ARTIST_NAME -> sectionIndexer.buildLabels(it, FavoriteAlbumArtistNameSelector.INSTANCE)
                                else -> sectionIndexer.clear()
                            }
                        },
                        { timber.log.Timber.e(it) }
                )
        albumsDisposable = disposable
        compositeDisposable?.add(disposable)
    }

    /**
     * Queries at once, with no delay. A sort change needs no debounce, unlike typing.
     */
    private fun fetchAlbums(sortSetting: FavoriteSortSetting.ForAlbum, searchKeyword: String?) {
        albumsDisposable?.let { compositeDisposable?.remove(it); it.dispose() }
        val disposable = observeFavoriteAlbumsByFilterSorted.observeSortedAlbums(sortSetting, searchKeyword)
                .subscribe(
                        {
                            sortState.updateState(
                                    pagedAlbums = it,
                                    sortSetting = sortSetting,
                                    searchKeyword = searchKeyword
                            )

                            // Same label choice as the filtered path, so both paths leave the
                            // indexer consistent with the list.
                            when (sortSetting.sortCondition) {
                                FavoriteAlbumSortCondition.ALBUM_NAME -> sectionIndexer.buildLabels(it, FavoriteAlbumNameSelector.INSTANCE)
                                FavoriteAlbumSortCondition.ARTIST_NAME -> sectionIndexer.buildLabels(it, FavoriteAlbumArtistNameSelector.INSTANCE)
                                else -> sectionIndexer.clear()
                            }
                        },
                        {
                            timber.log.Timber.e(it)
                        }
                )
        albumsDisposable = disposable
        compositeDisposable?.add(disposable)
    }

    /**
     * A shared stateless selector passed to buildLabels. It returns the title, which may be null.
     */
    private class FavoriteAlbumNameSelector private constructor() : (FavoriteAlbum) -> String? {

        companion object {
            val INSTANCE = FavoriteAlbumNameSelector()
        }

        override fun invoke(item: FavoriteAlbum): String? {
            return item.title
        }
    }

    /**
     * Same pattern as the title selector, but it reads the artist name.
     */
    private class FavoriteAlbumArtistNameSelector private constructor() : (FavoriteAlbum) -> String? {

        companion object {
            val INSTANCE = FavoriteAlbumArtistNameSelector()
        }

        override fun invoke(item: FavoriteAlbum): String? {
            return item.artistName
        }
    }

    /**
     * Screen logs are keyed by the room id held by the parent add view model.
     */
    fun createScreenLogContent(): ScreenLogContent {
        return ScreenLogContent.ForRoomAdd(quaraTiaAddViewModel.roomId)
    }
}
