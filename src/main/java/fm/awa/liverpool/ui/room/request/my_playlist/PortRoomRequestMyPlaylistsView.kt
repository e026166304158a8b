/*
 * Hosts a playlist list with index scrolling. init inflates room_request_my_playlists_view into an
 * IndexScrollerSectionBinding and attaches a MyPlaylistSection's adapter to its RecyclerView.
 * setViewData passes the sort settings and query to the section, submits the items, picks one
 * status row, and sets search visibility and the title-sort hint. setListener binds the callbacks
 * to both the section and the layout.
 */
package fm.awa.liverpool.ui.room.request.my_playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.IndexScrollerSectionBinding
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.playlist.sort.IndexLabelView
import app.playlist.sort.MyPlaylistSection
import fm.awa.liverpool.R

class PortRoomRequestMyPlaylistsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IndexLabelView {
    private val binding: IndexScrollerSectionBinding
    private val controller: MyPlaylistSection = MyPlaylistSection(context)

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_request_my_playlists_view, this, true)
        binding.recyclerView.apply {
            disableItemAnimations()
            hideKeyboardOnTouch()
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
            setHasFixedSize(true)
        }
    }

    override fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setIndexPaddingBottom(bottom: Int) {
        binding.setPosition(bottom)
        // Forces the new padding value into the views immediately.
        binding.executePendingBindings()
    }

    fun setListener(listener: IndexLabelView.Callbacks?) {
        controller.bindSortListener(listener)
        binding.setState(listener)
        binding.executePendingBindings()
    }

    fun setViewData(viewData: IndexLabelView.PlaylistSortState?) {
        // Both updates are stored in separate vals so neither is skipped. submitItems then learns
        // whether either one changed.
        val sortSettingChanged = controller.updateSortSetting(viewData?.sortSettings)
        val nameFilterChanged = controller.updateNameFilter(viewData?.query)
        controller.submitItems(viewData?.items, sortSettingChanged || nameFilterChanged)
        if (viewData != null) {
            when {
                // noResults wins over noFilterResults when both are true.
                viewData.noResults -> controller.showEmptyState()
                viewData.noFilterResults -> controller.showSearchState()
                else -> controller.hideStatusItems()
            }
            // The search control is hidden whenever noResults is true.
            controller.setSearchVisibility(!viewData.noResults, viewData.hasFilterSettings())
            binding.setSelected(viewData.showTitleSortHint)
            // Only reached for a non-null viewData, so a null state leaves the layout's bound
            // values as they were.
            binding.executePendingBindings()
        }
    }
}
