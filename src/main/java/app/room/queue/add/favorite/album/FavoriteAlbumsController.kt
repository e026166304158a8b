/*
 * Puts together the favorite-album list for the room queue screen. It lists, in order, top space,
 * a sort/filter bar, an empty-filter item, an empty-library message, album rows and bottom space.
 * Callers push the query, sort setting, grouping and results into the binders. They then choose
 * one of three header states through the show methods. The update methods report whether the value
 * changed. A shared spacing flag is read by the item decoration on each layout pass.
 */
package app.room.queue.add.favorite.album

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.card.IndexedAlbumLineView
import app.artwork.ArtworkConfig
import fm.awa.data.favorite.entity.FavoriteAlbum
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.dpToPx
import fm.awa.common.R
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults

class FavoriteAlbumsController(context: Context) {

    private val imageRequestConfig: ArtworkConfig = ArtworkConfig(context)

    private val sortFilterItem: SortFilterItem = SortFilterItem(R.string.filter_hint_album_name, true)

    private val favoriteAlbumItem: FavoriteAlbumItem = FavoriteAlbumItem(imageRequestConfig)

    private val sortFilterEmpty: SortFilterEmptyItem = SortFilterEmptyItem()

    private val emptyMessage: MessageLineItem = MessageLineItem(
        messageResId = R.string.favorites_empty_message_album,
        padding = Padding.FACTORY.fromDpIds(context, topId = 120)
    )

    /**
     * The order of the binders added here is the order of the sections in the list.
     */
    val binderAdapter: BinderAdapter = BinderAdapter(CompositeBinder(ArrayList<ItemBinder2>().apply {
        add(SpaceLineBinder(8))
        add(sortFilterItem)
        add(sortFilterEmpty)
        add(emptyMessage)
        add(favoriteAlbumItem)
        add(SpaceLineBinder(40))
    }))
    val itemDecoration: RecyclerView.ItemDecoration = AlbumItemSpacingDecoration(context, this)
    private var spacingEnabled: Boolean = false

    // Adds right spacing to the sort/filter bar and album lines while spacing is enabled.
    class AlbumItemSpacingDecoration(context: Context, private val controller: FavoriteAlbumsController) : RecyclerView.ItemDecoration() {

        /**
         * 16 dp converted to pixels once, when the decoration is created.
         */
        private val space = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Clears the reused rect so views other than the bar and album lines get no offset.
            outRect.setEmpty()

            val space = if (controller.spacingEnabled) space else 0

            if (view is SortFilterView || view is IndexedAlbumLineView) {
                outRect.right = space
            }
        }
    }

    /**
     * Only flips the flag. The new spacing shows on the next layout pass that asks for item
     * offsets.
     */
    fun updateSpacingEnabled(enabled: Boolean) {
        spacingEnabled = enabled
    }

    /**
     * Returns true only when the query differs under equals. For example, null to "" returns true
     * and "a" to "a" returns false.
     */
    fun updateQuery(query: String?): Boolean {
        val changed = sortFilterEmpty.query != query
        sortFilterEmpty.query = query
        return changed
    }

    /**
     * Compares with equals before storing, so setting the same value again returns false.
     */
    fun updateSortSetting(setting: FavoriteSortSetting.ForAlbum?): Boolean {
        val changed = favoriteAlbumItem.currentSortSetting != setting
        favoriteAlbumItem.currentSortSetting = setting
        return changed
    }

    fun setResults(results: RealmResults<FavoriteAlbum>?, isFirstRequest: Boolean) {
        // Only the first request resets the album binder. Later result sets go straight to
        // setItems.
        if (isFirstRequest) {
            favoriteAlbumItem.reset()
        }
        favoriteAlbumItem.setItems(results)
    }

    fun updateGrouping(isApplied: Boolean) {
        sortFilterItem.isGroupingApplied = isApplied
    }

    /**
     * Used when there are albums to list: only the sort/filter bar is shown.
     */
    fun showSortFilterOnly() {
        emptyMessage.visibility = false
        sortFilterEmpty.visibility = false
        sortFilterItem.visibility = true
    }

    /**
     * Used when there are no favorites at all: the message is shown and the bar is hidden.
     */
    fun showEmptyMessage() {
        emptyMessage.visibility = true
        sortFilterEmpty.visibility = false
        sortFilterItem.visibility = false
    }

    /**
     * Used when a filter matches nothing: the bar stays visible so the query can be changed.
     */
    fun showEmptySortFilter() {
        emptyMessage.visibility = false
        sortFilterEmpty.visibility = true
        sortFilterItem.visibility = true
    }

    /**
     * A single callbacks object serves as both the sort/filter bar listener and the album action
     * listener, and null clears both.
     */
    fun setCallbacks(callbacks: QuaraTiaAddFavoriteAlbumsCallbacks?) {
        sortFilterItem.listener = callbacks
        favoriteAlbumItem.actionListener = callbacks
    }
}
