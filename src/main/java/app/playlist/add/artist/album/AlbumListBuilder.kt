/*
 * Builds the album list as one adapter with fixed rows, of which only the middle slot changes. The
 * rows are an 8 spacer, the filter field, the loadingItem slot and a 16 spacer. setAlbums and
 * setFilterItems store their data and call updateAdapterState, which picks the binder for the
 * slot. setListener must be called before clicks, filter edits and retry can reach an
 * ArtistAlbumsListener.
 */
package app.playlist.add.artist.album

import android.content.Context
import app.artist.albums.AlbumListAdapter
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.CompositeDataBinder
import app.recycler.binder.SpaceLineBinder
import app.recycler.binder.ItemBinder2
import app.search.ui.SearchAlbumAdapter
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import app.artwork.ArtworkConfig
import app.discovery.model.ArtistCoverEntity
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.artist.dto.FilteredArtistAlbums
import fm.awa.data.search.dto.SearchAlbum

/**
 * アルバム描画処理を担うヘルパークラス
 */
class AlbumListBuilder(context: Context) {

    private val imageLoader = ArtworkConfig(context)

    private val albumAdapterItem = AlbumListAdapter(imageLoader)

    private val albumListItem = SearchAlbumAdapter(context, imageLoader, true)

    private val emptyItem = SortFilterEmptyItem()

    private val filterItem = SortFilterItem(R.string.filter_hint_album_name, false)

    private val loadingItem = CompositeDataBinder()

    /**
     * The binder last put in the slot, compared in updateAdapterState to skip swaps that change
     * nothing.
     */
    private var currentState: ItemBinder2? = null

    /**
     * Null until setAlbums gets albums; a null list and an empty list choose different slot
     * content.
     */
    private var albums: List<SearchAlbum>? = null

    private var listener: ArtistAlbumsListener? = null

    val adapterSource = BinderAdapter(
        CompositeBinder(
            ArrayList<ItemBinder2>().apply {
                add(SpaceLineBinder(8))
                add(filterItem)
                add(loadingItem)
                add(SpaceLineBinder(16))
            }
        )
    )

    fun retry() {
        listener?.onRetry()
    }

    /**
     * Gives the cover list to albumAdapterItem, which fills the slot only while albums is null.
     */
    fun setFilterItems(items: io.realm.RealmList<ArtistCoverEntity>?) {
        albumAdapterItem.albums = items
        updateAdapterState()
    }

    fun setFilteredItems(filteredItems: List<String>?) {
        albumListItem.downloadedAlbumIds = filteredItems
    }

    fun setFilterText(filterText: String?) {
        emptyItem.query = filterText
        // orFalse turns null text into hidden, so the empty row is shown only for non-blank text.
        emptyItem.visibility = filterText?.isNotBlank().orFalse()
    }

    fun setAlbums(albums: FilteredArtistAlbums?) {
        this.albums = albums?.albums
        albumListItem.searchAlbums = albums?.albums
        updateAdapterState()
    }

    fun setListener(listener: ArtistAlbumsListener?) {
        this.listener = listener

        // Only text changes are forwarded; cancel and filter clicks do nothing here.
        filterItem.listener = (object : SortFilterItem.SortFilterItemListener {
            override fun onCancel() {
            }

            override fun onFilterClick() {
            }

            override fun onFilterChanged(filterText: String) {
                listener?.onFilterChanged(filterText)
            }
        })
        // In both adapters a tap and a menu tap both select the album.
        albumAdapterItem.listener = (object : AlbumListAdapter.AlbumActionListener {
            override fun onAlbumClick(albumId: String, position: Int) {
                listener?.onAlbumSelected(albumId)
            }

            override fun onAlbumMenuClick(albumId: String, position: Int) {
                listener?.onAlbumSelected(albumId)
            }
        })
        albumListItem.listener = (object : SearchAlbumAdapter.OnAlbumActionListener {
            override fun onAlbumClick(albumId: String, position: Int) {
                listener?.onAlbumSelected(albumId)
            }

            override fun onAlbumMenu(albumId: String, position: Int) {
                listener?.onAlbumSelected(albumId)
            }
        })
    }

    private fun updateAdapterState() {
        // Example: setAlbums with 3 albums shows albumListItem, with 0 albums shows emptyItem, and
        // with null albums shows the cover list in albumAdapterItem.
        val nextItem = when {
            albums?.isNotEmpty().orFalse() -> albumListItem
            albums?.isEmpty().orFalse() -> emptyItem
            else -> albumAdapterItem
        }

        // Leaves the slot's binder alone when the choice has not changed.
        if (nextItem == currentState) {
            return
        }

        currentState = nextItem
        loadingItem.binder = nextItem
    }

}
