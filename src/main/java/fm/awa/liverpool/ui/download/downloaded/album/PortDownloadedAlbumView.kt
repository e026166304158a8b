/*
 * Shows the downloaded-album list; a DownloadedAlbumListHolder owns the adapter, the item
 * decoration and the list state, and this view forwards playing state, listener and screen data to
 * it. setViewData is the main entry: it refreshes the sort and search settings, pushes the albums,
 * picks the empty, search or list state, then toggles the index scroller. The binding carries the
 * presenter, the mini player state and the scrollable flag.
 */
package fm.awa.liverpool.ui.download.downloaded.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MiniPlayerListBinding4
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.downloaded.albums.DownloadedAlbumCallbacks
import app.downloaded.albums.DownloadedAlbumListHolder
import app.downloaded.albums.DownloadedAlbumViewModel
import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortDownloadedAlbumView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewModel: DownloadedAlbumListHolder
    private val binding: MiniPlayerListBinding4

    init {
        viewModel = DownloadedAlbumListHolder(context)

        // The holder is created first because its adapter and decoration are wired into the list
        // here.
        binding = DataBindingUtil.inflate<MiniPlayerListBinding4>(LayoutInflater.from(context), R.layout.downloaded_album_view, this, true).also { binding ->
            val rv = binding.recyclerView.disableItemAnimations()
            rv.hideKeyboardOnTouch()
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = viewModel.adapter
            rv.setHasFixedSize(true)
            rv.addItemDecoration(viewModel.itemDecoration)
        }
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        viewModel.updatePlayingState(mediaPlayingState)
    }

    /**
     * Jumps without animation to the row the index label maps to.
     */
    fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setListener(listener: DownloadedAlbumCallbacks?) {
        binding.setPresenter(listener)
        // The same listener also feeds the holder's filter.
        viewModel.updateFilter(listener)
    }

    fun setMiniPlayerState(playerState: MiniPlayerState?) {
        binding.setMiniPlayerState(playerState)
    }

    fun setViewData(data: DownloadedAlbumViewModel?) {
        // Both settings are updated into separate vals before the `||`, so neither update is
        // skipped. Either change makes updateAlbums get true.
        val sortChanged = viewModel.updateSortSetting(data?.sortSetting)
        val searchQueryChanged = viewModel.updateSearchQuery(data?.searchKeyword)
        viewModel.updateAlbums(data?.albums, sortChanged || searchQueryChanged)

        // This is read before setScrollable runs, so it catches a flip of index visibility; null
        // data counts as false. For example, with isScrollable true and data null it is true, and
        // the list is refreshed even though the block below is skipped.
        val updateRv = (binding.isScrollable != data?.isIndexVisible.orFalse())

        data?.run {
            when {
                // An empty result without a keyword wins over the search state.
                isEmptyWithoutKeyword -> viewModel.showEmptyState()
                isEmptyWithKeyword -> viewModel.showSearchState()
                else -> viewModel.showAlbumList()
            }
            binding.setScrollable(isIndexVisible)
            // Spacing follows the index; the refresh below re-lays out items so the decoration
            // change shows.
            viewModel.spacingEnabled = isIndexVisible
            binding.scroller.setVisibilitySmooth(isIndexVisible)
        }

        // A full refresh happens only when index visibility changed.
        if (updateRv) binding.recyclerView.adapter?.notifyDataSetChanged()
    }

}
