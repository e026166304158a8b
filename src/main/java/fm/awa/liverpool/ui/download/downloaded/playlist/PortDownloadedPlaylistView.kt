/*
 * Shows the downloaded-playlist list. The view inflates downloaded_playlist_view, connects the
 * RecyclerView to the adapter and item decoration of DownloadedPlaylistItems, and forwards the
 * listener, playing state and mini-player state. In setViewData, the sort setting and search text
 * are applied, then the playlists are submitted with a flag saying whether either changed. It then
 * picks the empty, no-result or content state and syncs the index-label visibility. Every row is
 * rebound only when that visibility flips.
 */
package fm.awa.liverpool.ui.download.downloaded.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.MiniPlayerScrollBinding
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.downloaded.playlist.list.DownloadedPlaylistCallbacks
import app.downloaded.playlist.list.DownloadedPlaylistItems
import app.downloaded.playlist.list.DownloadedPlaylistViewState

import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortDownloadedPlaylistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val presenter: DownloadedPlaylistItems = DownloadedPlaylistItems(context)
    /**
     * Relies on presenter being initialized first, since Kotlin runs property initializers top to
     * bottom.
     */
    private val binding: MiniPlayerScrollBinding = DataBindingUtil.inflate<MiniPlayerScrollBinding?>(LayoutInflater.from(context), R.layout.downloaded_playlist_view, this, true)!!.apply {
        recyclerView.disableItemAnimations().run {
            hideKeyboardOnTouch()
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
            // Tells RecyclerView its own size does not depend on adapter content changes.
            setHasFixedSize(true)
            addItemDecoration(presenter.itemDecoration)
        }
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        presenter.updatePlayingState(state)
    }

    fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setListener(listener: DownloadedPlaylistCallbacks?) {
        // One listener is given to both the binding and the item presenter.
        binding.setScrollItem(listener)
        presenter.setEventListener(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setPlayerState(state)
    }

    fun setViewData(viewData: DownloadedPlaylistViewState?) {
        // Kept as two statements so updateSearchText runs even when the sort changed. An inline ||
        // would skip it.
        val sortSettingsChanged = presenter.updateSortSetting(viewData?.sortSetting)
        val isFilterTextChanged = presenter.updateSearchText(viewData?.searchKeyword)

        // The second argument is true if the sort or the search text changed.
        presenter.submitPlaylists(viewData?.items, sortSettingsChanged || isFilterTextChanged)

        // Captured before setVisible replaces it. A null viewData means the new value is false.
        val oldShowIndex = binding.getVisible()
        val newShowIndex = viewData?.showIndexLabels.orFalse()
        val needsRepaintShowIndex = oldShowIndex != newShowIndex

        viewData?.let {
            // The first matching branch wins, so showEmptyMessage takes priority over
            // showNoSearchResult.
            when {
                it.showEmptyMessage -> presenter.showEmpty()
                it.showNoSearchResult -> presenter.showSearch()
                else -> presenter.showContent()
            }

            binding.setVisible(it.showIndexLabels)
            // The presenter's editing mode follows the same showIndexLabels flag as the index
            // scroller.
            presenter.editing = it.showIndexLabels
            binding.indexScroller.setVisibilitySmooth(it.showIndexLabels)
        }

        // For example, shown labels becoming hidden gives true != false, which forces every bound
        // row to rebind.
        if (needsRepaintShowIndex) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
