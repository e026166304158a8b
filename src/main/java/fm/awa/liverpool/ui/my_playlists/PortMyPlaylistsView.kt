/*
 * Playlist list screen that inflates a layout with a RecyclerView, a motion layout and floating
 * buttons, and hands list content to a MyPlaylistController whose adapter backs the RecyclerView.
 * Callers set the actions listener, then push state through setViewData. That call forwards sort
 * settings, filter text and items to the controller and chooses which status view to show.
 * Scrolling and motion transitions hide or show the secondary button through separate listeners.
 */
package fm.awa.liverpool.ui.my_playlists

import app.myplaylist.list.MyPlaylistSortState

import app.myplaylist.list.MyPlaylistController

import app.myplaylist.list.MyPlaylistActions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.IndexScrollListBinding2
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch

import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortMyPlaylistsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val controller = MyPlaylistController(context)
    private val binding: IndexScrollListBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_playlists_view, this, true)

    init {
        binding.recyclerView
            .disableItemAnimations()
            .apply {
                hideKeyboardOnTouch()
                layoutManager = LinearLayoutManager(context)
                adapter = controller.getAdapter()
                setHasFixedSize(true)
                addOnScrollListener(ScrollListener(binding))
            }

        // Keeps the pivot at the left edge and vertical centre after each layout, so scaling the
        // empty text grows from its left middle; with top 100 and bottom 160, pivotY becomes 30.
        binding.emptyText.addOnLayoutChangeListener { view, left, top, right, bottom, _, _, _, _ ->
            view.pivotX = 0f
            view.pivotY = (bottom - top).toFloat().div(2)
        }

        binding.motionLayout.setTransitionListener(MotionProgressListener(binding))
    }

    /**
     * One listener feeds three places: the controller's item callbacks, the sort-state binding and
     * the floating button's create action.
     */
    fun setListener(listener: MyPlaylistActions?) {
        controller.setListeners(listener)
        binding.sortState = listener
        binding.floatingButtonState = FloatingButtonClickListener(listener)
    }

    fun setViewData(myPlaylistSortState: MyPlaylistSortState?) {
        val isCacheExist = controller.updateSortSettings(myPlaylistSortState?.sortSettings)
        val isFilterChanged = controller.updateFilterKeyword(myPlaylistSortState?.filterText)
        // Items are refreshed with the flag set when either the sort or the filter update returned
        // true; with a null state all three calls receive null.
        controller.updatePlaylistItem(myPlaylistSortState?.items, isCacheExist || isFilterChanged)

        // With a null state only the controller updates above run; status views, header and
        // bindings keep their previous values.
        if (myPlaylistSortState != null) {
            // The empty state takes precedence over the filtered-empty state; when neither
            // applies, the status views are hidden.
            when {
                myPlaylistSortState.isEmptyStateVisible -> controller.updateEmptyListState()
                myPlaylistSortState.isFilteredEmptyVisible -> controller.updateFilterList()
                else -> controller.hideStatusViews()
            }

            // The filter header is hidden whenever the empty state shows, and grouped when any
            // filter settings exist.
            controller.updateFilterHeader(
                visibility = myPlaylistSortState.isEmptyStateVisible.not(),
                isGrouping = myPlaylistSortState.hasFilterSettings()
            )

            binding.setScrollable(myPlaylistSortState.isEmptyStateVisible)
            binding.setRefreshing(myPlaylistSortState.isTitleIndexVisible)
        }
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        controller.setMediaPlayingState(mediaPlayingState)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        // A null mini-player state counts as not visible, so the smaller bottom app bar height is
        // used.
        val paddingSize = if (miniPlayerState?.isVisible.orFalse()) R.dimen.bottom_app_bar_height_expanded else R.dimen.bottom_app_bar_height
        binding.setItemCount(resources.getDimensionPixelSize(paddingSize))
    }

    fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setIndexPaddingBottom(position: Int) {
        binding.setSectionIndex(position)
    }
}
