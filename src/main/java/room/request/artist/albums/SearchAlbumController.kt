/*
 * Drives a single list that shows either an artist's full album list or the results of filtering
 * it by name. The composite binder fixes the order as top spacing, filter field, a swappable slot
 * and bottom spacing. `setAlbums` and `setArtistAlbums` store data and call `updateState`, which
 * fills the slot with the album list, the search results or the empty-result item. `setListener`
 * routes filter and album events from the binders to one `AlbumSearchListener`.
 */
package room.request.artist.albums

import android.content.Context
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.artist.dto.FilteredArtistAlbums
import app.discovery.model.ArtistCoverEntity
import app.artwork.ArtworkConfig
import fm.awa.data.search.dto.SearchAlbum
import app.artist.albums.AlbumListAdapter
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.CompositeDataBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.search.ui.SearchAlbumAdapter
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import io.realm.RealmList

class SearchAlbumController(context: Context) {
    /**
     * One artwork config is shared by both album binders.
     */
    private val requestConfig = ArtworkConfig(context)

    private val albumListBinder = AlbumListAdapter(requestConfig)
    private val searchListBinder = SearchAlbumAdapter(
        context,
        requestConfig,
        true
    )
    private val emptySearchListBinder: SortFilterEmptyItem = SortFilterEmptyItem()
    private val adapter = SortFilterItem(R.string.filter_hint_album_name, false)
    /**
     * The binder now in the slot; null only before the first updateState call.
     */
    private var currentBinder: ItemBinder2? = null
    /**
     * The swappable slot between the filter field and the bottom spacing.
     */
    private val headerBinder = CompositeDataBinder()
    private val binder = CompositeBinder(
        mutableListOf<ItemBinder2>(
            SpaceLineBinder(8),
            adapter,
            headerBinder,
            SpaceLineBinder(16)
        )
    )
    val listAdapter = BinderAdapter(binder)

    /**
     * Null means no filter result, so the full list is shown; an empty list means the filter
     * matched nothing.
     */
    private var searchAlbums: List<SearchAlbum>? = null

    private var listener: AlbumSearchListener? = null

    fun setListener(listener: AlbumSearchListener?) {
        this.listener = listener
        // Cancelling the filter raises no callback.
        adapter.listener = object : SortFilterItem.SortFilterItemListener {
            override fun onFilterChanged(filter: String) {
                listener?.onFilter(filter)
            }

            override fun onFilterClick() {
                listener?.onFilterClicked()
            }

            override fun onCancel() {
            }
        }
        // A tap and a menu tap both raise onAlbumAction with the same id and position, so the
        // listener cannot tell them apart.
        albumListBinder.listener = (object : AlbumListAdapter.AlbumActionListener {
            override fun onAlbumClick(albumId: String, position: Int) {
                listener?.onAlbumAction(albumId, position)
            }

            override fun onAlbumMenuClick(albumId: String, position: Int) {
                listener?.onAlbumAction(albumId, position)
            }
        })
        searchListBinder.listener = (object : SearchAlbumAdapter.OnAlbumActionListener {
            override fun onAlbumClick(albumId: String, position: Int) {
                listener?.onAlbumAction(albumId, position)
            }

            override fun onAlbumMenu(albumId: String, position: Int) {
                listener?.onAlbumAction(albumId, position)
            }
        })
    }

    fun onBack() {
        listener?.onLoadMore()
    }

    fun setAlbums(pagedAlbums: RealmList<ArtistCoverEntity>?) {
        albumListBinder.albums = pagedAlbums
        updateState()
    }

    fun setFilterIds(downloadedAlbumIds: List<String>?) {
        // Only the search-result binder gets these ids; the full album list does not use them.
        searchListBinder.downloadedAlbumIds = downloadedAlbumIds
    }

    fun setQuery(query: String?) {
        emptySearchListBinder.query = query
        // Example: a query of "  " or null hides the empty-result item, and "abc" shows it.
        emptySearchListBinder.visibility = query.isNullOrBlank().not()
    }

    fun setArtistAlbums(filteredArtistAlbums: FilteredArtistAlbums?) {
        // A null result clears the stored list, which brings back the full album list.
        searchAlbums = filteredArtistAlbums?.albums
        searchListBinder.searchAlbums = searchAlbums
        updateState()
    }

    // Shows the search results, the empty state, or the full album list
    fun updateState() {
        // Example: two results give the search binder, a result of [] gives the empty item, and
        // null gives the album list.
        val newBinder = when {
            searchAlbums?.isNotEmpty().orFalse() -> searchListBinder
            searchAlbums?.isEmpty().orFalse() -> emptySearchListBinder
            else -> albumListBinder
        }
        // The slot is reassigned only when the choice changes, so updating data with the same
        // state keeps the current binder.
        if (newBinder != currentBinder) {
            currentBinder = newBinder
            headerBinder.binder = newBinder
        }
    }
}
