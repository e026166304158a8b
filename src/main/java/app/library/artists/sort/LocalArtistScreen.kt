/*
 * Builds the local-artist list screen as one BinderAdapter over a fixed order of binders: top
 * spacing, sort/filter bar, compilation row, artist rows, empty message, empty-search message and
 * bottom spacing. The show methods choose which of the bar and the two empty states are visible.
 * setLocalArtists feeds the artist rows, and setListener connects a LocalArtistsView to the bar,
 * artist rows and compilation row. itemDecoration adds a right margin to the bar and to artist
 * rows while filtering is flagged active.
 */
package app.library.artists.sort

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.local.library.model.LocalArtist
import app.artist.list.IndexedArtistLineView
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.adapter.TextWithIconLineBinder
import app.ui.transition.Padding
import app.ui.util.dpToPx
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import fm.awa.common.R

class LocalArtistScreen(context: Context) {
    private val artworkConfig = ArtworkConfig(context)
    private val sortFilterItem = SortFilterItem(R.string.filter_hint_artist_name, sortVisible = true)

    private val compilationItem = TextWithIconLineBinder(
        iconRes = R.drawable.ic_album_24,
        textRes = R.string.local_artist_compilation_album,
    )
    /**
     * Uses the same ArtworkConfig as above, so every artist image request is built with it.
     */
    private val artistAdapter = LocalArtistAdapter(entityImageRequestConfig = artworkConfig)
    private val emptyMessageItem = MessageLineItem(
        messageResId = R.string.local_artist_empty,
        padding = Padding.fromDpIds(context, topId = 120)
    )
    private val emptySearchItem = SortFilterEmptyItem()

    /**
     * The order of this list is the order of the sections on screen.
     */
    val adapter = BinderAdapter(
        CompositeBinder(mutableListOf<ItemBinder2>().apply {
            add(SpaceLineBinder(8))
            add(sortFilterItem)
            add(compilationItem)
            add(artistAdapter)
            add(emptyMessageItem)
            add(emptySearchItem)
            add(SpaceLineBinder(16))
        }))

    /**
     * Read by itemDecoration each time it computes offsets. Changing it through setFilterActive
     * only stores the flag and requests no new layout.
     */
    private var isFilterActive: Boolean = false
    val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        private val margin = context.dpToPx(16).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The Rect can carry values from an earlier call, so it is cleared first and other
            // views get no offset.
            outRect.setEmpty()

            // For example, 16 dp when a filter is active and 0 otherwise; only the right edge is
            // set.
            val offset = when {
                isFilterActive -> margin
                else -> 0
            }

            when (view) {
                is SortFilterView -> outRect.right = offset
                is IndexedArtistLineView -> outRect.right = offset
            }
        }
    }

    /**
     * Shows the bar and hides both empty states; the artist rows' visibility is not changed here.
     */
    fun showItems() {
        emptyMessageItem.visibility = false
        emptySearchItem.visibility = false
        sortFilterItem.visibility = true
    }

    /**
     * Hides the bar as well, because there is nothing to sort or filter.
     */
    fun showEmptyMessage() {
        emptyMessageItem.visibility = true
        emptySearchItem.visibility = false
        sortFilterItem.visibility = false
    }

    /**
     * Keeps the bar visible so the query can be edited, and passes the query to the empty-search
     * item.
     */
    fun showEmptySearch(query: String?) {
        emptyMessageItem.visibility = false
        emptySearchItem.visibility = true
        emptySearchItem.query = query
        sortFilterItem.visibility = true
    }

    fun setFilterActive(isFilterActive: Boolean) {
        this.isFilterActive = isFilterActive
    }

    /**
     * The compilation row is shown only while grouping is applied, in step with the bar's grouping
     * flag.
     */
    fun setGroupingApplied(isApplied: Boolean) {
        sortFilterItem.isGroupingApplied = isApplied
        compilationItem.visibility = isApplied
    }

    fun setLocalArtists(localArtists: List<LocalArtist>?) {
        artistAdapter.localArtists = localArtists
    }

    /**
     * A null view leaves all three click paths doing nothing, because each call goes through a
     * safe call on view.
     */
    fun setListener(view: LocalArtistsView?) {
        sortFilterItem.listener = view
        artistAdapter.artistClickListener = object : LocalArtistAdapter.ArtistClickListener{
            override fun onArtistClick(mediaArtistId: String, artistName: String, position: Int) {
                // The row position is dropped; only the id and name are passed on.
                view?.onArtistClick(mediaArtistId, artistName)
            }
        }
        compilationItem.listener = (object : TextWithIconLineBinder.Listener{
            override fun onClick() {
                // A click on the compilation row is sent to onSortClick.
                view?.onSortClick()
            }
        })
    }
}
