/*
 * Assembles the favorite-users screen list. One BinderAdapter over a CompositeBinder stacks fixed
 * spacers, the sort/filter row, a search item, an empty message, the user rows and a bottom
 * spacer, in that order. Callers pick one of three visibility states with the show methods, push
 * queries, sort settings and results, and add itemDecoration to the RecyclerView. The sortChanged
 * flag is shared with the decoration, which reads it whenever offsets are computed.
 */
package app.favorite.user

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import fm.awa.data.favorite.entity.FavoriteUser
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.ui.util.dpToPx
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import fm.awa.common.R
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

class FavoriteUserSection(context: Context) {
    private val filterHint = SortFilterItem(R.string.filter_hint_user_name, sortVisible = true)
    private val userList = FavoriteUserAdapter(context, ArtworkConfig(context))
    private val searchQuery = SortFilterEmptyItem()
    private val emptyMessage = MessageLineItem(R.string.favorites_empty_message_user, Padding.fromDpIds(context, topId = 120))

    val adapter = BinderAdapter(CompositeBinder(arrayListOf(
        SpaceLineBinder(64),
        SpaceLineBinder(104),
        SpaceLineBinder(8),
        filterHint,
        searchQuery,
        emptyMessage,
        userList,
        SpaceLineBinder(16),
    )))

    val itemDecoration: RecyclerView.ItemDecoration = SpacingDecoration(context)

    /**
     * SpacingDecoration reads this on each getItemOffsets call; setting it does not re-run layout
     * by itself.
     */
    private var sortChanged = false

    fun setSortChanged(changed: Boolean) {
        sortChanged = changed
    }

    /**
     * Returns true only when the query differs from the stored one, so the caller can skip
     * redundant work; null and a non-null string count as different.
     */
    fun updateSearchQuery(query: String?): Boolean {
        val changed = searchQuery.query != query
        searchQuery.query = query
        return changed
    }

    /**
     * Works like updateSearchQuery; the new setting affects index labels only on rows bound after
     * it.
     */
    fun updateSortSetting(sortSetting: FavoriteSortSetting.ForUser?): Boolean {
        val changed = userList.currentSortSetting != sortSetting
        userList.currentSortSetting = sortSetting
        return changed
    }

    fun submitList(list: io.realm.RealmResults<FavoriteUser>?, finish: Boolean) {
        // With finish set, the list is reset before the new results are set.
        if (finish) {
            userList.reset()
        }
        userList.setItems(list)
    }

    /**
     * Each show method sets all three items, giving one of three states: search box plus filter
     * row, filter row alone, or empty message alone.
     */
    fun showSearchBox() {
        emptyMessage.visibility = false
        searchQuery.visibility = true
        filterHint.visibility = true
    }

    fun showFilterHint() {
        emptyMessage.visibility = false
        searchQuery.visibility = false
        filterHint.visibility = true
    }

    fun showEmptyMessage() {
        emptyMessage.visibility = true
        searchQuery.visibility = false
        filterHint.visibility = false
    }

    fun setFilterHintActive(active: Boolean) {
        filterHint.isGroupingApplied = active
    }

    fun setFilterListener(callbacks: FavoriteUsersView.FavoriteUsersViewCallbacks?) {
        // The same callbacks object serves the filter row and the user rows, so it has to
        // implement both listener types.
        filterHint.listener = callbacks
        userList.listener = callbacks
    }

    // Adds right padding to the sort/filter row and the user rows while the flag is set.
    private inner class SpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val spacingPx = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Clears the rect first because it may still hold values from an earlier call; rows of
            // other types end up with no offset.
            outRect.setEmpty()
            // Example: with the flag set, the right inset is 16dp, converted to pixels once at
            // construction; with the flag cleared, it is 0.
            val spacing = if (sortChanged) spacingPx else 0
            if (view is SortFilterView || view is FavoriteUserLineView) {
                outRect.right = spacing
            }
        }
    }
}
