/*
 * Shows a track list with an index scroller, driven by a TrackFavoriteSection that owns the
 * adapter and item decoration. The listener, preview info and downloaded-content checker are
 * forwarded to the presenter, and the listener also goes to the binding. setViewData is the main
 * path: it updates sort and query, submits tracks, chooses between the empty message, the search
 * bar and the track filter, toggles the index scroller, and rebinds all rows when index visibility
 * flips.
 */
package fm.awa.liverpool.ui.edit_playlist.add.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.IndexedListBinding2
import app.content.DownloadedContentChecker
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.edit_playlist.add_track.IndexedTrackList
import app.edit_playlist.add_track.TrackFavoriteSection
import fm.awa.common.extension.orFalse
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.liverpool.R

class PortEditPlaylistAddFromTrackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IndexedTrackList {

    private val presenter = TrackFavoriteSection(context)
    private val binding: IndexedListBinding2

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_playlist_add_from_track_view, this, true)
        binding.recyclerView.disableItemAnimations()
        binding.recyclerView.hideKeyboardOnTouch()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
            setHasFixedSize(true)
            addItemDecoration(presenter.itemDecoration)
        }
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        presenter.setTrackArtwork(downloadedContentChecker)
    }

    override fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setIndexPaddingBottom(bottom: Int) {
        binding.setScrollPosition(bottom)
    }

    fun setListener(listener: IndexedTrackList.TrackListListener?) {
        binding.setViewData(listener)
        presenter.setListener(listener)
    }

    fun setPreviewPlayerInfo(previewPlayerInfo: PreviewPlayerInfo?) {
        presenter.setPreviewInfo(previewPlayerInfo)
    }

    fun setViewData(viewData: IndexedTrackList.TrackListViewModel?) {
        // Both updates run before setTracks, and neither is skipped by short-circuiting, so each
        // value is stored. The boolean passed to setTracks is true if either update reported a
        // change.
        val sortChanged = presenter.updateSortSetting(viewData?.sortSetting)
        val queryChanged = presenter.updateSearchText(viewData?.query)

        presenter.setTracks(viewData?.tracks, sortChanged || queryChanged)

        // This is computed before setIndexVisible below changes binding.indexVisible. A null
        // viewData counts as not scrollable: for example, indexVisible true with a null viewData
        // gives scrollerChanged true.
        var scrollerChanged = binding.indexVisible != viewData?.isIndexScrollable().orFalse()

        viewData?.apply {
            // The checks run in order, so an empty result takes priority over the
            // empty-with-filter case. When viewData is null, none of these UI updates run.
            when {
                isEmptyResult() -> presenter.showEmptyMessage()
                isEmptyWithFilter() -> presenter.showSearchBar()
                else -> presenter.showTrackFilter()
            }

            binding.setIndexVisible(isIndexScrollable())
            binding.indexScroller.setVisibilitySmooth(isIndexScrollable())
            presenter.setSpacingEnabled(isIndexScrollable())
            presenter.setFilterVisible(sortSetting?.filterByOffline.orFalse())
        }

        // Rows are rebound when the index scroller is shown or hidden
        if (scrollerChanged) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
