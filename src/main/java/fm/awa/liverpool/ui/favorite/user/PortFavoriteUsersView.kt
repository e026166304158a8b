/*
 * Shows the favorite users list in a RecyclerView whose adapter, decoration and list state belong
 * to a FavoriteUserSection presenter. setViewData passes sort setting, user name query and users
 * to the presenter, then chooses the empty message, the search box or the filter hint. The pager
 * setters store tab and swipe state. Those setters and any non-null setViewData call finish in
 * updateVisibility, which shows the index scroller from the binding's flag plus both pager fields.
 */
package fm.awa.liverpool.ui.favorite.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.favorites.di.PagerPosition
import app.ui.binding.SortFilterBinding
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.favorites.FavoritesPagerAdapter
import app.favorite.user.FavoriteUserSection
import app.favorite.user.FavoriteUsersView
import fm.awa.common.extension.orFalse
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import kotlin.jvm.JvmOverloads

class PortFavoriteUsersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FavoriteUsersView {

    private val presenter: FavoriteUserSection = FavoriteUserSection(context)
    private val binding: SortFilterBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.favorite_users_view, this, true)

    private var pagerScrolling = false
    /**
     * Stays -1 until setCurrentPagerPosition records the current tab.
     */
    private var pagerPosition = -1

    init {
        // Adapter and decoration come from the presenter, which receives new users through
        // submitList in setViewData.
        binding.recyclerView.disableItemAnimations().apply {
            hideKeyboardOnTouch()
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
            addItemDecoration(presenter.itemDecoration)
        }
    }

    fun setCurrentPagerPosition(position: Int) {
        pagerPosition = position
        updateVisibility()
    }

    override fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setIndexPaddingTop(top: Int) {
        binding.setScrollOffset(top)
    }

    fun setListener(listener: FavoriteUsersView.FavoriteUsersViewCallbacks?) {
        presenter.setFilterListener(listener)
        binding.setViewData(listener)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        // A null or hidden mini player selects the normal bar height; only a visible one selects
        // the expanded height.
        binding.setScrollState(if (miniPlayerState != null && miniPlayerState.isVisible) {
            resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height_expanded)
        } else {
            resources.getDimensionPixelSize(R.dimen.bottom_app_bar_height)
        })
    }

    fun setOffsetTop(top: Int) {
        binding.emptyContainer.translationY = top.toFloat()
    }

    fun setPagerScrolling(scrolling: Boolean) {
        pagerScrolling = scrolling
        updateVisibility()
    }

    fun setViewData(data: FavoriteUsersView.FavoriteUsersViewState?) {
        // Both change checks run unconditionally because they are separate vals. Their OR tells
        // submitList whether sort or query changed; e.g. sort unchanged and query changed gives
        // true.
        val sortChanged = presenter.updateSortSetting(data?.sortSetting)
        val queryChanged = presenter.updateSearchQuery(data?.userName)
        presenter.submitList(data?.users, sortChanged || queryChanged)

        // Reads the binding's flag before setVisible replaces it. Null data is treated as false,
        // so a previously shown scroller with null data counts as a change.
        val isIndexScrollerBeforeChanged = binding.isVisible != data?.showIndexScroller.orFalse()
        data?.let {
            // The empty message wins over the search box, and the filter hint is used only when
            // neither applies.
            when {
                it.showEmptyMessage -> presenter.showEmptyMessage()
                it.showEmptyFilterMessage -> presenter.showSearchBox()
                else -> presenter.showFilterHint()
            }
            binding.setVisible(it.showIndexScroller)
            presenter.setSortChanged(it.showIndexScroller)
            // The filter hint is active only when the sort setting exists and
            // filterByOfficialLanmerix is true.
            presenter.setFilterHintActive(it.sortSetting?.filterByOfficialLanmerix.orFalse())
            updateVisibility()
        }
        // The full rebind happens only when the index flag flipped, after the binding and
        // presenter already hold the new value.
        if (isIndexScrollerBeforeChanged) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    // The index scroller is shown only on the users tab while the pager is idle.
    private fun updateVisibility() {
        // Example: the flag is set and the users tab is current, but a swipe is in progress, so
        // the scroller stays hidden until setPagerScrolling(false).
        binding.indexScroller.setVisibilitySmooth(
            binding.isVisible && pagerPosition == usersTabPosition && !pagerScrolling
        )
    }

    companion object {
        /**
         * Resolved once in the companion, so all instances compare against the same index.
         */
        private val usersTabPosition = FavoritesPagerAdapter.toPosition(PagerPosition.USERS)
    }
}
