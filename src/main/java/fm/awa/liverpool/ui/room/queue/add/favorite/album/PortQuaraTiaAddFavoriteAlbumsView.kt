/*
 * Shows a sortable, filterable album list in a RecyclerView and feeds each new view model through
 * a FavoriteAlbumsController. setViewData first pushes the sort setting and search keyword, then
 * the paged results, and then chooses the empty or header state and whether the index scroller is
 * enabled. It reads the old scroller state before writing the new one, so a flip can force a full
 * adapter refresh at the end.
 */
package fm.awa.liverpool.ui.room.queue.add.favorite.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SortFilterBinding2
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.room.queue.add.favorite.album.FavoriteAlbumsController
import app.room.queue.add.favorite.album.QuaraTiaAddFavoriteAlbumsCallbacks
import app.room.queue.add.favorite.album.QuaraTiaAddFavoriteAlbumsViewModel
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R

class PortQuaraTiaAddFavoriteAlbumsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SortFilterBinding2
    /**
     * Created before init, so binderAdapter and itemDecoration are available when the list is set
     * up.
     */
    private val controller = FavoriteAlbumsController(context)

    init {
        this.binding = DataBindingUtil.inflate<SortFilterBinding2>(
            LayoutInflater.from(context), R.layout.room_queue_add_favorite_albums_view, this, true
        ).apply {
            recyclerView.disableItemAnimations().apply {
                hideKeyboardOnTouch()
                layoutManager = LinearLayoutManager(context)
                adapter = controller.binderAdapter
                setHasFixedSize(true)
                addItemDecoration(controller.itemDecoration)
            }
        }
    }

    /**
     * Jumps straight to the adapter position with no smooth scrolling.
     */
    fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setIndexPaddingBottom(bottom: Int) {
        binding.setScrollPosition(bottom)
    }

    fun setViewData(viewData: QuaraTiaAddFavoriteAlbumsViewModel?) {
        val sortSortingChanged = controller.updateSortSetting(viewData?.sortSetting)
        val searchKeywordChanged = controller.updateQuery(viewData?.searchKeyword)
        // Both updates are stored in vals before the ||, so the keyword is still applied when the
        // sort setting already changed.
        controller.setResults(viewData?.pagedAlbums, sortSortingChanged || searchKeywordChanged)
        // The whole list is rebound only when the index scroller visibility flips
        val indexScrollToggle = binding.isScrollEnabled != viewData?.canShowIndexScroller().orFalse()
        // With a null model, nulls are still forwarded above, but the empty state and scroller
        // settings keep their previous values.
        if (viewData != null) {
            // Checked first, so it wins when both empty conditions hold.
            if (viewData.isEmptyWithoutFilter()) {
                controller.showEmptyMessage()
            } else if (viewData.isEmptyWithFilter()) {
                controller.showEmptySortFilter()
            } else {
                controller.showSortFilterOnly()
            }

            binding.setScrollEnabled(viewData.canShowIndexScroller())
            controller.updateSpacingEnabled(viewData.canShowIndexScroller())
            // A missing sort setting or offline flag counts as false, which turns grouping off.
            controller.updateGrouping(viewData.sortSetting?.filterByOffline.orFalse())
        }

        // Example: scroller enabled before and viewData now null gives true != false, so the
        // adapter is fully refreshed even though setScrollEnabled was skipped.
        if (indexScrollToggle) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    fun setListener(listener: QuaraTiaAddFavoriteAlbumsCallbacks?) {
        controller.setCallbacks(listener)
    }
}
