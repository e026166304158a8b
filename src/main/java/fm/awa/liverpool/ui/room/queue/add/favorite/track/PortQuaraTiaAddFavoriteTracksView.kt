/*
 * Shows a favorite-tracks list: a FavoriteTrackSortPanel provides the adapter and spacing
 * decoration for the RecyclerView inflated from a data-bound layout. setViewData passes the sort
 * setting, filter text and items to the panel and chooses one of three panel states. It then
 * copies isIndexShown into the binding's visible flag and the panel's enabled state, and refreshes
 * the whole adapter when that flag changes. The listener is shared by panel and binding.
 */
package fm.awa.liverpool.ui.room.queue.add.favorite.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import androidx.databinding.DataBindingUtil

import app.ui.binding.IndexScrollerBinding16
import app.ui.util.disableItemAnimations
import app.favorite.track.sort.FavoriteTrackSortPanel
import app.favorite.track.sort.QuaraTiaAddScreen
import app.favorites.tracks.FavoriteTracksState

import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R

class PortQuaraTiaAddFavoriteTracksView : FrameLayout {
   private val tracksController: FavoriteTrackSortPanel

   private val tracksBinding: IndexScrollerBinding16

   constructor(context: Context) : super(context)

   constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

   constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

   init {
      tracksController = FavoriteTrackSortPanel(context)
      tracksBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_queue_add_favorite_tracks_view, this, true)
      tracksBinding.recyclerView.disableItemAnimations().let { recyclerView ->
         recyclerView.layoutManager = LinearLayoutManager(context)
         recyclerView.adapter = tracksController.adapter
         recyclerView.setHasFixedSize(true)
         recyclerView.addItemDecoration(tracksController.spacingDecoration)
      }
   }

   fun setIndexLabelPosition(position: Int) {
      tracksBinding.recyclerView.scrollToPosition(position)
   }

   fun setIndexPaddingBottom(bottom: Int) {
      // Unlike setListener, this does not call executePendingBindings, so the value is applied on
      // the binding's next scheduled pass.
      tracksBinding.setPosition(bottom)
   }

   fun setListener(listener: QuaraTiaAddScreen?) {
      tracksController.setSortListener(listener)
      tracksBinding.setScrollerItem(listener)
      tracksBinding.executePendingBindings()
   }

   fun setViewData(viewData: FavoriteTracksState?) {
      val sortChanged: Boolean = tracksController.updateSortSetting(viewData?.sortSetting)
      val filterChanged: Boolean = tracksController.updateFilterText(viewData?.filterText)
      // The panel gets true when either the sort or the filter update returned true; both calls
      // always run first.
      tracksController.updateTracks(viewData?.items, sortChanged || filterChanged)
      // Read before setVisible so it reflects the previous state; e.g. shown before and hidden now
      // is a mismatch, so every row is rebound.
      val oldIndexShown: Boolean = tracksBinding.getVisible()
      val newIndexShown: Boolean = viewData?.isIndexShown.orFalse()
      if (viewData != null) {
         when {
            viewData.isEmptyState -> tracksController.showEmptyState()
            viewData.isFilteredEmpty -> tracksController.showProgressState()
            else -> tracksController.showFilterState()
         }
         tracksBinding.setVisible(viewData.isIndexShown)
         tracksController.setEnabled(viewData.isIndexShown)
         // Offline-filter visibility defaults to false when sortSetting is null.
         tracksController.setFilterVisible(viewData.sortSetting?.filterByOffline.orFalse())
      }
      if (oldIndexShown != newIndexShown) {
         tracksBinding.recyclerView.adapter?.notifyDataSetChanged()
      }
   }
}
