/*
 * Drives the favorites pager screen: it tracks the selected tab, saves it when the user changes
 * pages, and starts the sync task for whichever tab is shown. Between onStart and the lifecycle's
 * disposal, a change to any of the five sort conditions re-runs the sync for the currently
 * selected tab. Header offsets reported while the pager is at rest are stored per tab. During a
 * swipe, the stored offsets of the two neighbouring tabs are blended into pageOffset so the header
 * moves smoothly between them.
 */
package app.favorites

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import app.favorites.di.PagerPosition
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.util.subscribeWithHandler
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import app.favorites.pager.command.FavoritesPagerSettingProvider
import app.favorites.pager.query.FavoritesPagerPositionProvider
import app.sortsetting.FavoriteAlbumSortProvider
import app.sortsetting.FavoriteArtistSortProvider
import app.sortsetting.FavoritePlaylistSortProvider
import app.sortsetting.FavoriteTrackSortProvider
import app.sortsetting.FavoriteUserSortProvider
import app.favorite.sync2.FavoriteAlbumSyncTask
import app.favorite.sync2.FavoriteArtistSyncTask
import app.favorite.sync2.FavoritePlaylistSyncTask
import app.favorite.sync2.FavoriteUserSyncTask
import app.favorite.sync2.UnsyncedFavoriteUserSyncer
import androidx.lifecycle.ViewModel
import fm.awa.liverpool.ui.favorite.FavoritesHeaderLayout
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FavoritesPagerViewModel(
    private val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val getFavoritesPagerPosition: FavoritesPagerPositionProvider,
    private val setFavoritesPagerPosition: FavoritesPagerSettingProvider,
    private val syncFavoriteAlbumTarget: FavoriteAlbumSyncTask,
    private val syncFavoriteArtistTarget: FavoriteArtistSyncTask,
    private val syncFavoritePlaylistTarget: FavoritePlaylistSyncTask,
    private val syncFavoriteTrackTarget: FavoriteUserSyncTask,
    private val syncFavoriteUserTarget: UnsyncedFavoriteUserSyncer,
    private val observeFavoriteAlbumSortCondition: FavoriteAlbumSortProvider,
    private val observeFavoriteArtistSortCondition: FavoriteArtistSortProvider,
    private val observeFavoritePlaylistSortCondition: FavoritePlaylistSortProvider,
    private val observeFavoriteTrackSortCondition: FavoriteTrackSortProvider,
    private val observeFavoriteUserSortCondition: FavoriteUserSortProvider
) : ViewModel(), LifecycleAware, FavoritesHeaderLayout.OffsetListener, ViewPager.OnPageChangeListener {

    /**
     * True while the pager is dragging or settling; onOffsetChanged ignores offsets reported in
     * that state.
     */
    val pagerScrolling = ObservableBoolean()
    /**
     * Index of the selected page; onPageSelected writes it, and reloadSelectedTab and
     * onOffsetChanged read it.
     */
    val selectedTab = ObservableInt()
    val currentPage = ObservableInt()
    /**
     * Emits the interpolated header offset computed in onPageScrolled.
     */
    val pageOffset = SingleLiveEvent<Int>()
    override val disposableObserver by disposables()
    /**
     * Last resting header offset (visibleSize) per page index; a page that was never recorded
     * reads as 0.
     */
    private val pagePositions = mutableMapOf<Int, Int>()

    /**
     * Holds the sync subscriptions from showTab; unlike the onStart disposables, these are
     * disposed only in onCleared, so each tab change adds one until then.
     */
    private val pageDisposables = CompositeDisposable()

    /**
     * The unused Unit parameter lets this be passed as the subscriber for the merged Unit stream
     * below.
     */
    private fun reloadSelectedTab(it: Unit) {
        showTab(FavoritesPagerAdapter.fromPosition(selectedTab.get()))
    }

    fun getSavedTab() = getFavoritesPagerPosition.invoke()

    /**
     * Each sort stream is mapped to Unit so the five different condition types can be merged; an
     * error from any of them ends the merge and is reported as a background error.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // re-sync the selected tab whenever any sort condition changes
        disposables.addAll(
            Flowable.merge(
                listOf(
                    observeFavoriteAlbumSortCondition().map { Unit },
                    observeFavoriteArtistSortCondition().map { Unit },
                    observeFavoritePlaylistSortCondition().map { Unit },
                    observeFavoriteTrackSortCondition().map { Unit },
                    observeFavoriteUserSortCondition().map { Unit }
                )
            ).subscribe(
                ::reloadSelectedTab,
                errorHandlerViewModel::notifyErrorAsBackground
            )
        )
    }

    /**
     * selectedTab is updated first so that a later sort change reloads the new tab; the position
     * is then saved and the tab's sync is started.
     */
    override fun onPageSelected(index: Int) {
        selectedTab.set(index)

        val position = FavoritesPagerAdapter.fromPosition(index)
        setFavoritesPagerPosition.loadFavoritesPagerSetting(position).subscribeWithHandler(errorHandlerViewModel, true)
        showTab(position)
    }

    /**
     * The when expression yields the sync call for the matching tab; its subscription reports
     * errors through errorHandlerViewModel and is kept in pageDisposables.
     */
    private fun showTab(page: PagerPosition) {
        when (page) {
            PagerPosition.PLAYLISTS -> syncFavoritePlaylistTarget()
            PagerPosition.TRACKS -> syncFavoriteTrackTarget()
            PagerPosition.ALBUMS -> syncFavoriteAlbumTarget()
            PagerPosition.ARTISTS -> syncFavoriteArtistTarget()
            PagerPosition.USERS -> syncFavoriteUserTarget()
        }.subscribeWithHandler(errorHandlerViewModel, true).also(pageDisposables::add)
    }

    /**
     * Offsets are recorded only at rest, so a swipe's intermediate header positions never
     * overwrite a tab's stored value.
     */
    override fun onOffsetChanged(visibleSize: Int, fullSize: Int) {
        if (pagerScrolling.get().not()) {
            pagePositions.put(selectedTab.get(), visibleSize)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        pagerScrolling.set(state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING)
    }

    /**
     * Blends the stored offsets of the page on the left and the page to its right by the swipe
     * fraction. Example: page 0 stored 200, page 1 stored 100, and positionOffset 0.25 gives
     * 200*0.75 + 100*0.25 = 175.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val prev = pagePositions.get(position) ?: 0
        val next = pagePositions.get(position + 1) ?: 0

        pageOffset.dispatchValue((prev * (1 - positionOffset) + next * positionOffset).toInt())
    }

    /**
     * Stores the reported height in currentPage as is.
     */
    override fun onVisibleHeightChanged(currentHeight: Int) {
        currentPage.set(currentHeight)
    }

    /**
     * Disposes the sync subscriptions before the base ViewModel cleanup.
     */
    override fun onCleared() {
        pageDisposables.dispose()
        super.onCleared()
    }
}
