/*
 * A FrameLayout whose data-bound layout supplies a RecyclerView fed by a FavoritePlaylistPanel's
 * adapter and item decoration. setViewData hands the panel the sort setting, filter text and
 * playlists and selects one of three panel states. It then sets the binding's scrollable flag, the
 * panel's selection mode and its filter visibility from the state, and a flip of shouldShowIndex
 * forces a full adapter refresh. The listener goes to both panel and binding.
 */
package fm.awa.liverpool.ui.room.queue.add.favorite.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import androidx.databinding.DataBindingUtil

import app.ui.binding.IndexedRecyclerBinding
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.room.queue.add.favorite.FavoritePlaylistPanel
import app.room.queue.add.favorite.QuaraTiaAddFavoritePlaylistsListener
import app.favorite.playlist.list.FavoritePlaylistListState

import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R

class PortQuaraTiaAddFavoritePlaylistsView : FrameLayout {
   private val playlistsController: FavoritePlaylistPanel

   private val playlistsBinding: IndexedRecyclerBinding

   constructor(context: Context) : super(context)

   constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

   constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

   init {
      playlistsController = FavoritePlaylistPanel(context)
      playlistsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_queue_add_favorite_playlists_view, this, true)
      playlistsBinding.recyclerView.disableItemAnimations().apply { hideKeyboardOnTouch() }.let { recyclerView ->
         recyclerView.layoutManager = LinearLayoutManager(context)
         recyclerView.adapter = playlistsController.getAdapter()
         // setHasFixedSize(true) lets RecyclerView skip a full layout pass when only adapter
         // contents change.
         recyclerView.setHasFixedSize(true)
         recyclerView.addItemDecoration(playlistsController.getItemDecoration())
      }
   }

   fun setIndexLabelPosition(position: Int) {
      playlistsBinding.recyclerView.scrollToPosition(position)
   }

   fun setListener(listener: QuaraTiaAddFavoritePlaylistsListener?) {
      playlistsController.setListener(listener)
      playlistsBinding.setSortFilterOption(listener)
      playlistsBinding.executePendingBindings()
   }

   fun setViewData(viewData: FavoritePlaylistListState?) {
      val sortUpdated: Boolean = playlistsController.updateSortSetting(viewData?.sortSetting)
      val filterUpdated: Boolean = playlistsController.updateFilterText(viewData?.filter)
      playlistsController.updateItems(viewData?.playlists, sortUpdated || filterUpdated)
      // Captured before setScrollable so the comparison below sees the old flag; null viewData
      // makes the new value false, so a previously scrollable list still gets a full refresh while
      // the binding keeps its old value.
      val oldShowIndex: Boolean = playlistsBinding.isScrollable()
      val newShowIndex: Boolean = viewData?.shouldShowIndex.orFalse()
      if (viewData != null) {
         when {
            viewData.isEmptyWithoutFilter -> playlistsController.showEmptyState()
            viewData.isEmptyWithFilter -> playlistsController.showSortState()
            else -> playlistsController.showDefaultState()
         }
         // No executePendingBindings follows in this method, so this binding change lands on the
         // next frame.
         playlistsBinding.setScrollable(viewData.shouldShowIndex)
         playlistsController.setSelectionMode(viewData.shouldShowIndex)
         // A missing sortSetting counts as not filtering by offline.
         playlistsController.setFilterVisible(viewData.sortSetting?.filterByOffline.orFalse())
      }
      if (oldShowIndex != newShowIndex) {
         playlistsBinding.recyclerView.adapter?.notifyDataSetChanged()
      }
   }
}
