/*
 * Shows the tracks of one downloaded artist. The view inflates downloaded_artist_detail_view and
 * attaches the adapter of DownloadedArtistSection to its RecyclerView. It forwards the playing
 * state, offline checker and callbacks to that section, and the mini-player state to the binding.
 * In setViewData, the sort setting and filter are applied first, then the items are submitted with
 * a flag saying whether either changed. Finally one of three display states is picked.
 */
package fm.awa.liverpool.ui.download.downloaded.artist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.MiniPlayerRecyclerViewBinding
import app.content.DownloadedContentChecker
import app.ui.util.disableItemAnimations
import app.download.artist.detail.ArtistDetailCallbacks
import app.download.artist.detail.DownloadedArtistDetailViewData
import app.download.artist.detail.DownloadedArtistSection

import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortDownloadedArtistDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val presenter: DownloadedArtistSection = DownloadedArtistSection(context)
    /**
     * presenter is declared above so it is initialized before this block reads presenter.adapter.
     */
    private val binding: MiniPlayerRecyclerViewBinding = DataBindingUtil.inflate<MiniPlayerRecyclerViewBinding?>(LayoutInflater.from(context), R.layout.downloaded_artist_detail_view, this, true)!!.apply {
        recyclerView.disableItemAnimations().run {
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
            // Lets RecyclerView skip re-measuring itself when adapter content changes.
            setHasFixedSize(true)
        }
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        presenter.updatePlayingState(state)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        presenter.updateOfflineChecker(downloadedContentChecker)
    }

    fun setListener(listener: ArtistDetailCallbacks?) {
        presenter.bindActions(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setState(state)
    }

    fun setViewData(viewData: DownloadedArtistDetailViewData?) {
        // Computed as separate statements so the query update runs even when the sort setting
        // changed. Combining them with || would short-circuit it.
        val sortSettingsChanged = presenter.updateSortSetting(viewData?.sortSetting)
        val queryChanged = presenter.updateSearchQuery(viewData?.filter)

        presenter.updateSearchQuery(viewData?.filter)
        // The flag is true when the sort or the filter changed.
        presenter.updateTracks(viewData?.items, sortSettingsChanged || queryChanged)

        // A null viewData leaves the current display state untouched.
        if (viewData != null) {
            // Branches are tested in order, so when both flags are true the empty state wins over
            // the search state.
            when {
                viewData.isEmptyWithoutFilter -> {
                    presenter.showEmptyState()
                }
                viewData.isEmptyWithFilter -> {
                    presenter.showSearchState()
                }
                else -> {
                    presenter.showDefaultState()
                }
            }
        }
    }
}
