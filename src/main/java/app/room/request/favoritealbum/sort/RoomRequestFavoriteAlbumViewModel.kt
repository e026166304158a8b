/*
 * Backs a room-request screen that lists the user's favorite albums, with a filter box, a sort
 * dialog and an index bar for jumping to a section. On start it triggers a sync and subscribes to
 * the stored sort condition, and each emission starts an album query through loadAlbums. Filter
 * text takes the same path through searchAlbums, but after a 300 ms delay. Both paths keep a
 * single live album subscription through trackAlbumsDisposable and send results to updateAlbums,
 * which stores the state and rebuilds the section index that onIndexSelected searches. Clicks,
 * sort requests and index jumps reach the view as one-shot events.
 */
package app.room.request.favoritealbum.sort

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting.ForAlbum
import fm.awa.data.favorite.entity.FavoriteAlbum
import app.favorite.sync2.FavoriteAlbumSyncTask
import app.favorite.sync2.FavoriteAlbumSyncTrigger
import favorite.repository.FavoriteAlbumSource
import app.analytics.factory.SendClickLog
import app.sortsetting.FavoriteAlbumSortProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.search.track.RoomRequestViewModel
import app.search.track.ToolbarViewModel
import f.a.g.p.sortfilter.SectionIndexer
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

class RoomRequestFavoriteAlbumViewModel(
    private val roomRequestViewModel: RoomRequestViewModel,
    private val roomRequestToolbarViewModel: ToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncFavoriteAlbumTarget: FavoriteAlbumSyncTask,
    private val observeFavoriteAlbumsByFilterSorted: FavoriteAlbumSource,
    private val deleteFavoriteByAlbumId: FavoriteAlbumSyncTrigger,
    private val observeFavoriteAlbumSortCondition: FavoriteAlbumSortProvider,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener by roomRequestToolbarViewModel, SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, FavoriteAlbumsIndexListener.FavoriteAlbumsListener {

    /**
     * Holds only album-query subscriptions; it is replaced on each onStart, disposed in onStop,
     * and null before the first onStart.
     */
    var disposables: CompositeDisposable? = null
    /**
     * The one album query currently running; each new load or search disposes it first.
     */
    private var albumsDisposable: Disposable? = null
    override val disposableObserver by disposables()

    override val title: ObservableField<StringResource> = ObservableField(
        StringResource.forResId(
            R.string.room_request_favorite_albums_title
        )
    )

    override val subTitle: ObservableField<StringResource> = ObservableField()

    /**
     * The close button starts hidden and the toolbar starts enabled.
     */
    override val isCloseVisible = ObservableBoolean(false)
    override val isEnabled = ObservableBoolean(true)

    val albumClicks = SingleLiveEvent<AlbumClickEvent>()
    val sortSettingEvents = SingleLiveEvent<DialogEvent>()
    val indexEvents = SingleLiveEvent<Int>()
    /**
     * Last loaded albums, sort setting and filter text; currentSortSetting and onStart read them
     * back from here.
     */
    val sortSettingStore = FavoriteAlbumsIndexListener.FavoriteAlbumsState()
    /**
     * Section labels for the current list, rebuilt on every result and looked up by findPosition.
     */
    private val albumIndexHolder = SectionIndexer<FavoriteAlbum>()

    /**
     * Before the first result arrives the store holds no setting, so the default condition with
     * false is used.
     */
    private fun currentSortSetting(): ForAlbum =
        sortSettingStore.sortSetting ?: ForAlbum(FavoriteAlbumSortCondition.DEFAULT, false)

    /**
     * Null when the room view model has no request room id, so no screen content is logged.
     */
    fun getScreenLogContent(): ScreenLogContent? =
        roomRequestViewModel.getRequestRoomId()?.let {
            ScreenLogContent.ForRoomRequest(
                it
            )
        }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // A fresh composite is made on each start because the previous one was disposed in onStop,
        // and a disposed composite disposes anything added to it later.
        this.disposables = CompositeDisposable()
        syncFavoriteAlbumTarget().subscribeWithoutError()
        // This adds to the composite passed in as the parameter, which shadows the field; only
        // album queries go into the field.
        disposables.addAll(
            observeFavoriteAlbumSortCondition()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Each new sort condition re-runs the query with the current filter text,
                        // or with an empty one if none is stored yet.
                        loadAlbums(
                            it,
                            sortSettingStore.query.orEmpty()
                        )
                    },
                    { timber.log.Timber.e(it) }
                )
        )
    }

    /**
     * A negative position means no section matches the text, and no event is sent.
     */
    override fun onIndexSelected(indexText: String) {
        albumIndexHolder.findPosition(indexText)
            .takeIf { it >= 0 }
            ?.run { indexEvents.dispatchValue(this@run) }
    }

    /**
     * Queries at once, without the delay that searchAlbums adds.
     */
    private fun loadAlbums(sortSetting: ForAlbum, query: String) {
        val disposable = observeFavoriteAlbumsByFilterSorted.observeSortedAlbums(sortSetting, query)
            .subscribe(
                { favoriteAlbums ->
                    updateAlbums(favoriteAlbums, sortSetting, query)
                },
                { timber.log.Timber.e(it) }
            )
        trackAlbumsDisposable(disposable)
    }

    /**
     * Disposing the old query before keeping the new one means results from an older sort or
     * filter can never overwrite the newer list. If disposables is null, the new query is still
     * tracked here but is not added to any composite.
     */
    private fun trackAlbumsDisposable(disposable: Disposable) {
        albumsDisposable?.let {
            it.dispose()
            disposables?.delete(it)
        }
        albumsDisposable = disposable
        disposables?.add(disposable)
    }

    private fun deleteAlbum(albumId: String) {
        deleteFavoriteByAlbumId.syncById(albumId)
            .subscribeWithHandler(
                errorHandlerViewModel,
                true
            )
    }

    /**
     * Each filter change replaces the previous query with its own, 300 ms later on the main
     * thread. Results go through updateAlbums like a normal load.
     */
    private fun searchAlbums(sortSetting: ForAlbum, query: String) {
        // Short delay before querying with the new filter text
        val disposable = Completable.complete()
            .delay(300L, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .andThen(
                observeFavoriteAlbumsByFilterSorted.observeSortedAlbums(
                    sortSetting,
                    query
                )
            )
            .subscribe(
                { favoriteAlbums ->
                    updateAlbums(favoriteAlbums, sortSetting, query)
                },
                { timber.log.Timber.e(it) }
            )
        // Because the pending query is disposed on the next change, typing "a" then "ab" within
        // 300 ms runs only the query for "ab".
        trackAlbumsDisposable(disposable)
    }

    /**
     * Only the two name sorts get index labels; for any other condition the index is cleared, so
     * onIndexSelected finds no position.
     */
    private fun sortAlbums(albums: List<FavoriteAlbum>, sortCondition: FavoriteAlbumSortCondition) {
        when (sortCondition) {
            FavoriteAlbumSortCondition.ALBUM_NAME -> albumIndexHolder.buildLabels(
                albums,
                AlbumNameSelector
            )
            FavoriteAlbumSortCondition.ARTIST_NAME -> albumIndexHolder.buildLabels(
                albums,
                ArtistNameSelector
            )
            else -> albumIndexHolder.clear()
        }
    }

    /**
     * Stores the state first, then rebuilds the index, both with the same sort setting and query
     * that produced these results.
     */
    private fun updateAlbums(albums: RealmResults<FavoriteAlbum>, sortSetting: ForAlbum, query: String) {
        sortSettingStore.updateState(albums, sortSetting, query)
        sortAlbums(albums, sortSetting.sortCondition)
    }

    /**
     * Every toggle is logged with its list position first. A true isChecked deletes the favorite
     * by id, with errors sent to the error view model; false sends a click event to the view.
     */
    override fun onAlbumCheckChanged(albumId: String, albumsIndex: Int, isChecked: Boolean) {
        sendClickLog(ClickFactorContent.RoomRequestFavoriteAlbumAlbums(albumsIndex, albumId)).subscribeWithoutError()

        if (isChecked) {
            deleteAlbum(albumId)
        } else {
            albumClicks.dispatchValue(AlbumClickEvent.AlbumClick(albumId))
        }
    }

    override fun onFilterChanged(filter: String) {
        searchAlbums(currentSortSetting(), filter)
    }

    /**
     * Besides logging, this opens the sort dialog seeded with the current setting.
     */
    override fun onCancel() {
        sendClickLog(ClickFactorContent.RoomRequestFavoriteAlbumSort).subscribeWithoutError()
        sortSettingEvents.dispatchValue(DialogEvent.SortDialog(currentSortSetting()))
    }

    override fun onFilterClick() {
        sendClickLog(ClickFactorContent.RoomRequestFavoriteAlbumTextFilter).subscribeWithoutError()
    }


    /**
     * Ends the album queries; the sort-condition subscription lives in the composite handed to
     * onStart.
     */
    override fun onStop() {
        super.onStop()
        disposables?.dispose()
    }

    /**
     * Key for index labels under the album-name sort.
     */
    object AlbumNameSelector : (FavoriteAlbum) -> String {
        override fun invoke(album: FavoriteAlbum): String = album.title
    }

    /**
     * Key for index labels under the artist-name sort.
     */
    object ArtistNameSelector : (FavoriteAlbum) -> String {
        override fun invoke(album: FavoriteAlbum): String = album.artistName
    }

    companion object
}
