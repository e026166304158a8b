/*
 * Lists the my-playlists entries in a FrameLayout: a MyPlaylistSortManager owns the RecyclerView
 * adapter and receives the listener, sort setting, filter text and items. setViewData picks one of
 * three manager states, sets the name-filter state and writes isTitleIndexVisible into the
 * binding. Unlike the favorite lists, no item decoration is added and no full adapter refresh is
 * forced when the index flag changes.
 */
package fm.awa.liverpool.ui.room.queue.add.my_playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import androidx.databinding.DataBindingUtil

import app.ui.binding.IndexScrollBinding
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.myplaylist.sort.MyPlaylistSortManager
import app.myplaylist.sort.QuaraTiaAddMyPlaylistsActions
import app.myplaylist.list.MyPlaylistFilterState

import fm.awa.liverpool.R

class PortQuaraTiaAddMyPlaylistsView : FrameLayout {
   private val myPlaylistsController: MyPlaylistSortManager

   private val myPlaylistsBinding: IndexScrollBinding

   constructor(context: Context) : super(context)

   constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

   constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

   init {
      myPlaylistsController = MyPlaylistSortManager(context)
      myPlaylistsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_queue_add_my_playlists_view, this, true)
      myPlaylistsBinding.recyclerView.disableItemAnimations().apply { hideKeyboardOnTouch() }.let { recyclerView ->
         recyclerView.layoutManager = LinearLayoutManager(context)
         recyclerView.adapter = myPlaylistsController.getAdapter()
         recyclerView.setHasFixedSize(true)
      }
   }

   fun setIndexLabelPosition(position: Int) {
      myPlaylistsBinding.recyclerView.scrollToPosition(position)
   }

   fun setIndexPaddingBottom(bottom: Int) {
      myPlaylistsBinding.setScrollPosition(bottom)
      myPlaylistsBinding.executePendingBindings()
   }

   fun setListener(listener: QuaraTiaAddMyPlaylistsActions?) {
      // The listener reaches only the manager; the binding is not given it.
      myPlaylistsController.setListener(listener)
   }

   fun setViewData(viewData: MyPlaylistFilterState?) {
      // Each update call runs before the OR, so neither is skipped.
      val sortChanged: Boolean = myPlaylistsController.setSortSetting(viewData?.sortSettings)
      val filterChanged: Boolean = myPlaylistsController.setFilterText(viewData?.filterText)
      myPlaylistsController.updateItems(viewData?.items, sortChanged || filterChanged)
      if (viewData != null) {
         when {
            viewData.isEmptyStateVisible -> myPlaylistsController.showEmptyState()
            viewData.isFilteredEmptyVisible -> myPlaylistsController.showSortToggle()
            else -> myPlaylistsController.hideSections()
         }
         // The first argument is false only when the empty state is shown; the second comes from
         // hasFilterSettings.
         myPlaylistsController.setNameFilterState(!viewData.isEmptyStateVisible, viewData.hasFilterSettings())
         myPlaylistsBinding.setScrolling(viewData.isTitleIndexVisible)
         // This sits inside the null check, so a null viewData leaves the binding untouched and
         // nothing is flushed.
         myPlaylistsBinding.executePendingBindings()
      }
   }
}
