/*
 * Assembles a single BinderAdapter for an artist's albums list. The list is a fixed stack: an 8
 * spacer, a filter header, one swappable slot, and a 16 spacer. The slot holds one of three
 * binders, chosen from the filtered album list: the sorted album list, an empty-filter item, or
 * the paged search results. Each data setter updates its own binder and, where needed, re-runs the
 * slot selection. setCallbacks must be called to connect the header, both album binders, and
 * dismiss/refresh/showMessage to the hosting view.
 */
package app.room.queue.add.artist.albums

import android.content.Context
import app.artwork.ArtworkConfig
import app.discovery.model.ArtistCoverEntity
import io.realm.RealmList
import app.recycler.binder.CompositeBinder
import app.recycler.binder.CompositeDataBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.room.queue.add.search.AddAlbumListAdapter
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import app.ui.pager.BinderAdapter
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.artist.dto.FilteredArtistAlbums
import fm.awa.data.search.dto.SearchAlbum

class SearchAlbumController(context: Context) {
    /**
     * Remembers which binder currently fills the slot, so updateDisplayMode can skip reassigning
     * the same one.
     */
    private var displayMode: ItemBinder2? = null
    private var callbacks: QuaraTiaAddArtistAlbumsView? = null
    private val imageRequestConfig = ArtworkConfig(context)
    /**
     * This is null until setFilteredAlbums runs. Null means no filter result is available, which
     * makes the slot show the paged search results.
     */
    private var albums: List<SearchAlbum>? = null

    private val searchAlbumAdapter = SearchAlbumAdapter(imageRequestConfig)
    private val albumSortAdapter = AddAlbumListAdapter(
        imageRequestConfig,
        AddAlbumListAdapter.SubTitleInfoType.TRACK_COUNT,
        null
    )
    private val filterAdapter = SortFilterEmptyItem()
    private val filterHeader = SortFilterItem(R.string.filter_hint_album_name, false)

    /**
     * This is the slot inside compositeAdapter. Changing its binder swaps the middle section,
     * while the spacers and header stay in place.
     */
    private val displayModeLoader = CompositeDataBinder()

    private val compositeAdapter = CompositeBinder(
        SpaceLineBinder(8),
        filterHeader,
        displayModeLoader,
        SpaceLineBinder(16)
    )

    val adapter = BinderAdapter(compositeAdapter)

    fun notifyLoadingRequested() {
        callbacks?.dismiss()
    }

    /**
     * After storing the paged entities, the slot is re-evaluated so the search binder is shown
     * when no filtered list is set.
     */
    fun setPagingData(results: RealmList<ArtistCoverEntity>?) {
        searchAlbumAdapter.setItems(results)
        updateDisplayMode()
    }

    fun setSortedAlbums(albums: List<String>?) {
        // Only the sorted-list binder's downloadedAlbumIds are updated. The display mode is not
        // re-evaluated here.
        albumSortAdapter.downloadedAlbumIds = albums
    }

    fun onFilterChanged(s: String?) {
        filterAdapter.query = s
        // The empty-filter item is visible only for a non-blank query. For example, "  " or null
        // hides it, while "ab" shows it.
        filterAdapter.visibility = !s.isNullOrBlank()
    }

    fun setFilteredAlbums(albums: FilteredArtistAlbums?) {
        // A null FilteredArtistAlbums, or one with null albums, resets the slot to the paged
        // search results.
        this.albums = albums?.albums
        albumSortAdapter.searchAlbums = this.albums
        updateDisplayMode()
    }

    fun setCallbacks(callbacks: QuaraTiaAddArtistAlbumsView?) {
        this.callbacks = callbacks
        filterHeader.listener = SearchFilterListener(callbacks)
        // The same callbacks object serves directly as the SearchAlbumAdapter action listener. The
        // sorted list instead goes through an adapter that maps long-press to onAlbumAction.
        searchAlbumAdapter.actionListener = callbacks
        albumSortAdapter.listener = SearchAlbumSelectListener(callbacks)
    }

    fun updateDisplayMode() {
        // Chooses the slot's binder. A non-empty filtered list shows the sorted albums, an empty
        // list shows the empty-filter item, and null shows the search results. For example, albums
        // = [] gives filterAdapter, and albums = null gives searchAlbumAdapter.
        val display = when {
            albums?.isNotEmpty().orFalse() -> albumSortAdapter
            albums?.isEmpty().orFalse() -> filterAdapter
            else -> searchAlbumAdapter
        }
        // The binder is reassigned only when the choice differs from the current one.
        if (display != displayMode) {
            displayMode = display
            displayModeLoader.binder = display
        }
    }

    private class SearchFilterListener(private val callbacks: QuaraTiaAddArtistAlbumsView?) :
        SortFilterItem.SortFilterItemListener {
        /**
         * The header's filter text is forwarded to showMessage, and a tap on the filter asks the
         * view to refresh.
         */
        override fun onFilterChanged(filter: String) {
            callbacks?.showMessage(filter)
        }

        override fun onFilterClick() {
            callbacks?.refresh()
        }

        override fun onCancel() {
            // nothing
        }
    }

    private class SearchAlbumSelectListener(private val callbacks: QuaraTiaAddArtistAlbumsView?) :
        AddAlbumListAdapter.AlbumSelectionListener {

        override fun onAlbumClick(
            albumId: String,
            position: Int
        ) {
            callbacks?.onAlbumClick(albumId, position)
        }

        override fun onAlbumLongClick(
            albumId: String,
            position: Int
        ) {
            // A long-press on a sorted-list row is reported as the same secondary action that the
            // "more" button triggers in search rows.
            callbacks?.onAlbumAction(albumId, position)
        }
    }
}
