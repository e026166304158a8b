/*
 * Hosts the local artists list by inflating a data-bound layout into this FrameLayout and wiring
 * its RecyclerView to the adapter and item decoration of a LocalArtistScreen. Callers push
 * listener, mini player state and artist state in through the setters; each value goes to the
 * controller, the binding, or both. setViewData gives the artists and grouping flag to the
 * controller, drives the binding's enabled flag, index scroller and filter flag from hasArtists,
 * then picks one of three content modes. When the enabled flag flips, every row is rebound.
 */
package fm.awa.liverpool.ui.local.artist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SharedPoolScreenBinding
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.library.artists.sort.LocalArtistScreen
import app.library.artists.sort.LocalArtistsState
import app.library.artists.sort.LocalArtistsView
import fm.awa.common.extension.orFalse
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortLocalArtistsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val localArtistsController = LocalArtistScreen(context)
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child; init relies on
     * both fields already existing.
     */
    val localArtistsBinding =
        DataBindingUtil.inflate<SharedPoolScreenBinding>(
            LayoutInflater.from(context),
            R.layout.local_artists_view,
            this,
            true,
        )

    init {
        localArtistsBinding.recyclerView
            .disableItemAnimations()
            .apply {
                hideKeyboardOnTouch()
                layoutManager = LinearLayoutManager(context)
                adapter = localArtistsController.adapter
                setHasFixedSize(true)
                addItemDecoration(localArtistsController.itemDecoration)
            }
    }

    /**
     * Jumps straight to the adapter position, with no smooth scrolling.
     */
    fun setIndexLabelPosition(position: Int) {
        localArtistsBinding.recyclerView.scrollToPosition(position)
    }

    /**
     * The same listener serves the controller's rows and the layout's own bound views.
     */
    fun setListener(listener: LocalArtistsView?) {
        localArtistsController.setListener(listener)
        localArtistsBinding.setListener(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        localArtistsBinding.setState(state)
    }

    fun setViewData(viewData: LocalArtistsState?) {
        // Must be read before setEnabled below overwrites it. Example: enabled is false and
        // hasArtists is true, so expandedChanged is true and a full rebind follows. A null
        // viewData compares against false, so a true flag still triggers a rebind.
        val expanded = localArtistsBinding.getEnabled()
        // All rows are rebound once the expanded state flips
        val expandedChanged = expanded != viewData?.hasArtists.orFalse()

        if (viewData != null) {
            val groupByVariousArtists = viewData.sortSetting?.groupByVariousArtists.orFalse()
            localArtistsController.setGroupingApplied(groupByVariousArtists)
            localArtistsController.setLocalArtists(viewData.artists)

            localArtistsBinding.setEnabled(viewData.hasArtists)
            localArtistsBinding.indexScroller.setVisibilitySmooth(viewData.hasArtists)

            localArtistsController.setFilterActive(viewData.hasArtists)

            // The empty-result check wins over the search check when both hold.
            if (viewData.isEmptyResult) {
                localArtistsController.showEmptyMessage()
            } else if (viewData.hasSearchText) {
                localArtistsController.showEmptySearch(viewData.searchText)
            } else {
                localArtistsController.showItems()
            }
        }

        if (expandedChanged) {
            localArtistsBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
