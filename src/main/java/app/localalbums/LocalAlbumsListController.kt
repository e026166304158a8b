/*
 * Builds the album list's RecyclerView adapter from a fixed stack of section binders and switches
 * which sections show for the loaded, empty and no-result states. The binder order is the screen
 * order: top space, filter bar, shuffle row, albums, empty message, no-result row, bottom space.
 * The caller feeds albums, playing state and one listener into the child binders and picks one of
 * showAlbums, showEmpty or showSearchResults. The item decoration reads selectionMode at layout
 * time to add a right inset.
 */
package app.localalbums

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.local.library.model.LocalAlbum
import app.player.shuffle.ShuffleComponent
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import app.notification.thumb.AlbumThumbView
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.dpToPx
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState

class LocalAlbumsListController(context: Context) {
    private val emptyMessageItem: MessageLineItem
    private val filterHintItem: SortFilterItem
    private val searchItem: SortFilterEmptyItem
    private val spacerItem: ShuffleComponent
    private val mediaSource: ArtworkConfig
    private val albumListItem: LocalAlbumsAdapter
    private val binderAdapter: BinderAdapter
    /**
     * Read by the spacing decoration on each layout pass; changing it does not request a relayout
     * by itself.
     */
    private var selectionMode: Boolean = false
    val adapter: BinderAdapter
        get() = binderAdapter

    init {
        mediaSource = ArtworkConfig(context)
        filterHintItem = SortFilterItem(R.string.filter_hint_album_name, false)
        spacerItem = ShuffleComponent()
        albumListItem = LocalAlbumsAdapter(mediaSource, true, true)
        emptyMessageItem = MessageLineItem(R.string.local_album_empty, Padding.fromDpIds(context, topId = 120))
        searchItem = SortFilterEmptyItem()

        // Build the binder adapter using the items that were stored above
        val items = ArrayList<ItemBinder2>()
        // The list order here is the display order, with fixed spacer lines above and below the
        // content.
        items.add(SpaceLineBinder(8))
        items.add(filterHintItem)
        items.add(spacerItem)
        items.add(albumListItem)
        items.add(emptyMessageItem)
        items.add(searchItem)
        items.add(SpaceLineBinder(16))

        // CompositeBinder merges the section binders into the one sequence the adapter presents.
        val compositeBinder = CompositeBinder(items)
        binderAdapter = BinderAdapter(compositeBinder)
    }

    /**
     * Holds this controller so each offset pass reads the current selectionMode.
     */
    val itemDecoration: RecyclerView.ItemDecoration = LocalAlbumsSpacingDecoration(context, this)

    /**
     * Loaded state: filter bar and shuffle row show, empty message and no-result row hide; the
     * album binder's own visibility is not touched here.
     */
    fun showAlbums() {
        emptyMessageItem.visibility = false
        searchItem.visibility = false
        filterHintItem.visibility = true
        spacerItem.visibility = true
    }

    fun setSelectionMode(selectionMode: Boolean) {
        this.selectionMode = selectionMode
    }

    /**
     * Stored on the album binder as is, including null.
     */
    fun updatePlayingState(playingState: MediaPlayingState?) {
        albumListItem.currentMediaPlayingState = playingState
    }

    /**
     * One listener serves the filter bar, shuffle row and album clicks, which is why
     * LocalAlbumsListener joins their interfaces; null clears all three.
     */
    fun bindListener(listener: LocalAlbumsListener?) {
        filterHintItem.listener = listener
        this.spacerItem.listener = listener
        albumListItem.listener = listener
    }

    fun setAlbums(albums: List<LocalAlbum>?) {
        albumListItem.localAlbums = albums
    }

    /**
     * Empty library state: only the empty message shows, with the filter bar and shuffle row
     * hidden too.
     */
    fun showEmpty() {
        emptyMessageItem.visibility = true
        searchItem.visibility = false
        filterHintItem.visibility = false
        spacerItem.visibility = false
    }

    /**
     * No-result state: the filter bar stays, the no-result row shows and carries the query, and
     * the shuffle row hides.
     */
    fun showSearchResults(query: String?) {
        emptyMessageItem.visibility = false
        searchItem.visibility = true
        searchItem.query = query
        filterHintItem.visibility = true
        spacerItem.visibility = false
    }

    /**
     * Adds a right inset to filter bars and album thumbnails; every other view gets no offset.
     */
    private class LocalAlbumsSpacingDecoration(context: Context, private val controller: LocalAlbumsListController) : RecyclerView.ItemDecoration() {
        private val spacing: Int

        init {
            // Converted once from 16dp and truncated to whole pixels; at density 3 that is 48 px.
            spacing = context.dpToPx(16).toInt()
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Clearing first means any view that is not a filter bar or thumbnail keeps a zero
            // rect.
            outRect.setEmpty()
            // The right inset is only applied while selection mode is on
            val space = if (controller.selectionMode) spacing else 0
            if (view is SortFilterView || view is AlbumThumbView) {
                outRect.right = space
            }
        }
    }
}
