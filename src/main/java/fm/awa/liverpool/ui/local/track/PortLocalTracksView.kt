/*
 * Hosts the local tracks list: inflates its layout into itself, attaches a LocalTracksController's
 * adapter and item decoration to the RecyclerView, and forwards playback state, tracks and the
 * listener to that controller. setViewData pushes tracks, sets the expanded flag and index
 * scroller visibility, and picks among the empty, filtered and content displays. When the expanded
 * flag changes, it rebinds every row. The listener is also bound to the layout as its view model.
 */
package fm.awa.liverpool.ui.local.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.local.track.list.LocalTrackListState
import app.local.track.list.LocalTracksCallbacks
import app.local.track.list.LocalTracksController
import app.ui.binding.IndexScrollerBinding12
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortLocalTracksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val presenter = LocalTracksController(context)
    private val binding: IndexScrollerBinding12

    init {
        val inflater = LayoutInflater.from(context)
        this.binding = DataBindingUtil.inflate(inflater, R.layout.local_tracks_view, this, true)

        val recyclerView = binding.recyclerView.disableItemAnimations()
        recyclerView.hideKeyboardOnTouch()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = presenter.adapter
        recyclerView.setHasFixedSize(true)
        // Added once in init; each further addItemDecoration call would add another decoration to
        // the list.
        recyclerView.addItemDecoration(presenter.itemDecoration)
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        presenter.setPlaybackState(mediaPlayingState)
    }

    fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setListener(listener: LocalTracksCallbacks?) {
        presenter.setListener(listener)
        binding.setViewModel(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }

    fun setViewData(viewData: LocalTrackListState?) {
        // Computed before the binding is updated; null viewData counts as false, so with expanded
        // true and null data the rows are still rebound even though nothing else is set.
        val changed = binding.expanded != viewData?.hasTracks.orFalse()
        if (viewData != null) {
            presenter.setTracks(viewData.tracks)
            binding.setExpanded(viewData.hasTracks)
            binding.indexScroller.setVisibilitySmooth(viewData.hasTracks)
            presenter.paddingEnabled = viewData.hasTracks
            // If both flags are set, the unfiltered empty state wins over the filtered one;
            // content shows only when neither is set.
            if (viewData.isEmptyWithoutFilter) {
                presenter.showEmptyState()
            } else if (viewData.isEmptyWithFilter) {
                presenter.showSearchResults(viewData.filterText)
            } else {
                presenter.showContent()
            }
        }
        // Rebind all rows when the expanded state flips
        if (changed) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
