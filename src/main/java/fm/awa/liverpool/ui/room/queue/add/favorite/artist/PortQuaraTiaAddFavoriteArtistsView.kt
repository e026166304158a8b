/*
 * Hosts a favorite-artists list: the view inflates a data-bound layout and gives its RecyclerView
 * the adapter and spacing decoration owned by a FavoriteArtistsPresenter. setViewData pushes the
 * sort setting, filter text and artists into the presenter and picks one of three presenter
 * display calls. It also copies isSortedByName into the binding's isLoading flag and refreshes the
 * whole adapter when that flag flips. One listener is shared by presenter and binding.
 */
package fm.awa.liverpool.ui.room.queue.add.favorite.artist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import room.queue.add.favorite.artist.FavoriteArtistsPresenter
import room.queue.add.favorite.artist.FavoriteArtistsSelectionListener
import app.player.binder.a.FavoriteArtistsViewState
import app.ui.binding.SortFilterBinding4
import app.ui.util.disableItemAnimations

import androidx.databinding.DataBindingUtil

import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R

class PortQuaraTiaAddFavoriteArtistsView : FrameLayout {
   private val artistsController: FavoriteArtistsPresenter

   private val artistsBinding: SortFilterBinding4

   constructor(context: Context) : super(context)

   constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

   constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

   init {
      // The presenter must exist before the RecyclerView setup below, which takes its adapter and
      // decoration.
      artistsController = FavoriteArtistsPresenter(context)
      artistsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_queue_add_favorite_artists_view, this, true)
      artistsBinding.recyclerView.disableItemAnimations().let { recyclerView ->
         recyclerView.layoutManager = LinearLayoutManager(context)
         recyclerView.adapter = artistsController.getAdapter()
         recyclerView.setHasFixedSize(true)
         recyclerView.addItemDecoration(artistsController.getSpacingDecoration())
      }
   }

   fun setIndexLabelPosition(position: Int) {
      artistsBinding.recyclerView.scrollToPosition(position)
   }

   fun setIndexPaddingBottom(bottom: Int) {
      artistsBinding.setScrollPosition(bottom)
      artistsBinding.executePendingBindings()
   }

   fun setListener(listener: FavoriteArtistsSelectionListener?) {
      artistsController.bindListener(listener)
      artistsBinding.setIndexState(listener)
      artistsBinding.executePendingBindings()
   }

   fun setViewData(viewData: FavoriteArtistsViewState?) {
      // Both update calls run before the OR, so a sort change never skips recording the filter
      // text, as an inline || would.
      val sortChanged: Boolean = artistsController.updateSortSetting(viewData?.sortSetting)
      val filterChanged: Boolean = artistsController.updateArtistFilter(viewData?.filterText)
      artistsController.submitArtists(viewData?.artists, sortChanged || filterChanged)
      // Read before setLoading below so it holds the previous value; e.g. false before and a
      // name-sorted state now gives true, a mismatch, so every row is rebound.
      val oldShowIndex: Boolean = artistsBinding.isLoading
      val newShowIndex: Boolean = viewData?.isSortedByName().orFalse()
      if (viewData != null) {
         when {
            // Checked in order, so an empty result wins over a no-match state when both hold.
            viewData.isEmptyResult() -> artistsController.showEmptyMessage()
            viewData.isNoMatch() -> artistsController.showArtists()
            else -> artistsController.showFilterOnly()
         }
         artistsBinding.setLoading(viewData.isSortedByName())
         artistsController.setShowSpacing(viewData.isSortedByName())
      }
      if (oldShowIndex != newShowIndex) {
         artistsBinding.recyclerView.adapter?.notifyDataSetChanged()
      }
      // Applies the binding changes now rather than on the next frame, and runs even for null
      // input.
      artistsBinding.executePendingBindings()
   }
}
