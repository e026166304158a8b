/*
 * Shows a filterable, sortable list of playlists for adding a track, with two floating confirm
 * buttons and an index scroller. A PlaylistFilterList supplies the adapter and item decoration and
 * holds the sort, filter and playlist state. Callers call setListener to wire clicks to an
 * AddToPlaylistView, then push each new AddToPlaylistUiState through setViewData. The binding's
 * enabled flag records whether the index is showing, so the next update can tell whether it
 * changed.
 */
package fm.awa.liverpool.ui.add_to_playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FloatingButtonListBinding
import app.playlist.add_to_playlist.AddToPlaylistUiState
import app.playlist.add_to_playlist.AddToPlaylistView
import app.playlist.add_to_playlist.PlaylistFilterList
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.RoundFloatingButton

class PortAddToPlaylistView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val presenter = PlaylistFilterList(context)
    /**
     * Inflates straight into this FrameLayout because the attach argument is true, so no separate
     * addView is needed.
     */
    private val binding: FloatingButtonListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_to_playlist_view, this, true)

    fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    init {
        with(binding.recyclerView.disableItemAnimations()) {
            hideKeyboardOnTouch()

            layoutManager = LinearLayoutManager(context)

            adapter = presenter.adapter
            // Declares that item changes never resize the RecyclerView itself, which lets it skip
            // a full layout pass on updates.
            setHasFixedSize(true)
            addItemDecoration(presenter.itemDecoration)
        }
    }

    fun setListener(listener: AddToPlaylistView?) {
        presenter.setListener(listener)

        binding.setHandler(listener)
        // Both floating buttons send the same onConfirm. A null listener makes both clicks do
        // nothing.
        binding.floatingButton.setListener(object : RoundFloatingButton.FloatingButtonState {
            override fun onClick() {
                listener?.onConfirm()
            }
        })
        binding.secondaryFloatingButton.setListener(object : RoundFloatingButton.FloatingButtonState {
            override fun onClick() {
                listener?.onConfirm()
            }
        })
    }

    fun setViewData(viewData: AddToPlaylistUiState?) {
        // Both setters run before the OR is evaluated, so neither is skipped. The playlists are
        // redrawn when either setting changed.
        val sortSettingsChanged = presenter.setSortSettings(viewData?.sortSettings)
        val filterTextChanged = presenter.setNameFilter(viewData?.filterText)
        presenter.setPlaylists(viewData?.playlists, sortSettingsChanged || filterTextChanged)

        // This must be read before setEnabled below overwrites the flag. For example, a flag of
        // false and a new shouldShowIndex of true gives true. A null state counts as false.
        val shouldShowIndexChanged = binding.isEnabled != viewData?.shouldShowIndex.orFalse()

        if (viewData != null) {
            // Empty-with-filter takes priority over plain empty. Otherwise the name filter is
            // shown.
            if (viewData.isEmptyWithFilter) {
                presenter.showFilterEmptyState()
            } else {
                if (viewData.isEmptyState) {
                    presenter.showEmptyState()
                } else {
                    presenter.showNameFilter()
                }
            }

            binding.setVisible(viewData.isEmptyState)
            binding.setEnabled(viewData.shouldShowIndex)
            binding.indexScroller.setVisibilitySmooth(viewData.shouldShowIndex)
            presenter.setFilterEnabled(viewData.shouldShowIndex)

            // Name filtering is enabled when any of the download, private or public filter flags
            // is set. Null sort settings give false.
            presenter.setNameFilterEnabled(
                viewData.sortSettings?.let {
                    it.filterByDownload || it.filterByPrivate || it.filterByPublic
                }.orFalse()
            )
        }

        // Rows are rebound whenever the index visibility flips
        if (shouldShowIndexChanged) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
