/*
 * Shows the downloaded-artist list. The view inflates downloaded_artist_view, wires its
 * RecyclerView to the adapter and item decoration owned by DownloadedArtistListManager, and passes
 * caller state to that manager or to the binding. In setViewData, the sort setting and keyword are
 * applied first. The artists are then submitted with a flag saying whether either changed, and the
 * display state and index-label visibility are chosen. Every row is rebound only when index
 * visibility flips.
 */
package fm.awa.liverpool.ui.download.downloaded.artist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.binding.IndexScrollerListBinding
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.download.downloaded.artist.DownloadedArtistFilterState
import app.download.downloaded.artist.DownloadedArtistListManager
import app.download.downloaded.artist.DownloadedArtistListener

import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortDownloadedArtistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val presenter: DownloadedArtistListManager = DownloadedArtistListManager(context)
    /**
     * Kotlin runs property initializers in declaration order, so presenter must stay declared
     * above binding, because this block reads presenter.adapter and presenter.itemDecoration.
     */
    private val binding: IndexScrollerListBinding = DataBindingUtil.inflate<IndexScrollerListBinding?>(LayoutInflater.from(context), R.layout.downloaded_artist_view, this, true)!!.apply {
        recyclerView.disableItemAnimations().run {
            hideKeyboardOnTouch()
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
            // Tells RecyclerView that adapter content changes do not change its own size, so it
            // can skip a re-layout of itself on updates.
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

    fun setListener(listener: DownloadedArtistListener?) {
        // The same listener goes both to the layout binding and to the manager.
        binding.setListener(listener)
        presenter.applyFilterState(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }

    fun setViewData(viewData: DownloadedArtistFilterState?) {
        // The two change checks are separate statements so both calls always run. Folding them
        // into one || expression would skip setFilterText whenever the sort setting changed.
        val sortSettingChanged = presenter.applySortSetting(viewData?.getSortSetting())
        val filterTextChanged = presenter.setFilterText(viewData?.getKeyword())

        // The second argument is true when either the sort or the keyword changed, and false for a
        // plain data refresh.
        presenter.setArtists(viewData?.getArtists(), sortSettingChanged || filterTextChanged)

        // Read before setVisible below overwrites it. A null viewData counts as false.
        val oldShowIndex = binding.isVisible
        val newShowIndex = viewData?.isIndexLabelsShown().orFalse()
        val needsRepaintShowIndex = oldShowIndex != newShowIndex

        // With null viewData the display state and index visibility are left as they were, and
        // only the artist data above is cleared or updated.
        if (viewData != null) {
            if (viewData.isEmptyNoKeyword()) {
                presenter.showEmptyState()
            } else if (viewData.isNoResults()) {
                presenter.showLoading()
            } else {
                presenter.showFilter()
            }

            // The single isIndexLabelsShown flag drives the binding, the manager's filtering mode
            // and the index scroller together.
            binding.setVisible(viewData.isIndexLabelsShown())
            presenter.setFiltering(viewData.isIndexLabelsShown())
            binding.indexScroller.setVisibilitySmooth(viewData.isIndexLabelsShown())
        }

        // For example, hidden labels becoming shown gives false != true, so every bound row is
        // rebound.
        if (needsRepaintShowIndex) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
