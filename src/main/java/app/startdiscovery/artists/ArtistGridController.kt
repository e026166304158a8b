/*
 * Builds a three-column artist grid for a RecyclerView. A composite binder stacks a spacer built
 * with 8, a header, the artist cards and a spacer built with 112. The caller installs the wrapped
 * adapter, the span lookup and the spacing decoration exposed here. Artist data, selected ids and
 * the listener are pushed straight into the card binder. Visible-position queries convert between
 * adapter positions and artist indices by offsetting past the header and the one leading spacer.
 */
package app.startdiscovery.artists

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.discovery.model.StartDiscoveryArtists
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.util.dpToPx

internal class ArtistGridController(context: Context) {
    private val imageLoader = ArtworkConfig(context)
    private val artistHeaderItem = ArtistsHeaderItem()
    private val artistListStore = ArtistCardAdapter(imageLoader)
    private val adapter = CompositeBinder(
        SpaceLineBinder(8),
        artistHeaderItem,
        artistListStore,
        SpaceLineBinder(112)
    )

    val adapterWrapper = BinderAdapter(adapter)
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Cards take one span each, and every other row (spacers and header) takes 3, so those
            // rows fill the whole width when the grid has three columns.
            return if (adapter.getBinder(position) == artistListStore) 1 else 3
        }
    }
    val itemDecoration: RecyclerView.ItemDecoration = GridSpacingDecoration(context)

    private inner class GridSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

        private val spacingPx = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Resetting first matters because the rect may be reused, so views that are not cards
            // end up with zero offsets.
            outRect.setEmpty()

            val position = parent.getChildAdapterPosition(view)
            // NO_POSITION means the view has no adapter position, for example while it is being
            // removed, so it keeps zero offsets.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            if (view is ArtistCardView2) {
                // Subtracting the binder offset gives the card's index within the artist list, and
                // index % 3 is its column.
                val artistPosition = position - adapter.getBinderOffset(artistListStore)
                outRect.top = spacingPx / 2
                when (artistPosition % 3) {
                    // The outer columns get 2×spacing on one side and the middle column gets
                    // spacing on both sides, so each column loses the same 2×spacing in total. At
                    // 32px spacing that is 64px per column.
                    0 -> outRect.left = spacingPx * 2
                    1 -> {
                        outRect.left = spacingPx
                        outRect.right = spacingPx
                    }
                    2 -> outRect.right = spacingPx * 2
                }
            }
        }
    }

    /**
     * Clamped to 0, so positions inside the leading spacer or header map to the first artist. For
     * example, with one header item, adapter position 5 gives artist 3.
     */
    private fun toArtistPosition(adapterPosition: Int): Int {
        return kotlin.math.max(
            0,
            adapterPosition - artistHeaderItem.getItemCount() - 1 // SpaceLineBinderの高さ分
        )
    }

    private fun toAdapterPosition(artistPosition: Int): Int {
        return artistPosition + artistHeaderItem.getItemCount() + 1 // SpaceLineBinderの高さ分
    }

    /**
     * Returns null when no artists are set, the id is absent, or the matching item is not
     * currently laid out.
     */
    fun findArtistView(layoutManager: LinearLayoutManager, artistId: String): View? {
        val artists = artistListStore.artists
        val position = artists?.indexOfFirst { it.artistId == artistId } ?: -1
        return if (position >= 0) {
            findViewAt(layoutManager, position)
        } else {
            null
        }
    }

    fun findViewAt(layoutManager: LinearLayoutManager, artistPosition: Int): View? {
        val layoutPosition = toAdapterPosition(artistPosition)
        return layoutManager.findViewByPosition(layoutPosition)
    }

    fun getFirstVisibleArtistPosition(layoutManager: LinearLayoutManager): Int? {
        // This is -1 when nothing is visible, which yields null.
        val adapterPosition = layoutManager.findFirstVisibleItemPosition()
        return if (adapterPosition >= 0) {
            toArtistPosition(adapterPosition)
        } else {
            null
        }
    }

    fun getLastVisibleArtistPosition(layoutManager: LinearLayoutManager): Int? {
        val adapterPosition = layoutManager.findLastVisibleItemPosition()
        return if (adapterPosition >= 0) {
            toArtistPosition(adapterPosition)
        } else {
            null
        }
    }

    fun updateSelection(startDiscoveryArtists: StartDiscoveryArtists?) {
        // A null argument clears the card list's artists.
        artistListStore.artists = startDiscoveryArtists?.artists
    }

    fun setEventListener(listener: ArtistsActionListener?) {
        artistListStore.listener = listener
    }

    fun setArtistIds(ids: List<String>?) {
        artistListStore.selectedArtistIds = ids
    }
}
