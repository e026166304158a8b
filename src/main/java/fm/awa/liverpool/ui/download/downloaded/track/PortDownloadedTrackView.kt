package fm.awa.liverpool.ui.download.downloaded.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MiniPlayerListBinding6
import app.content.DownloadedContentChecker
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.downloaded.track.DownloadedTrackController
import app.downloaded.track.DownloadedTrackListViewModel
import app.downloaded.track.DownloadedTrackListener
import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

/**
 * Downloaded-track list screen that forwards its state to the controller and the binding.
 */
class PortDownloadedTrackView : FrameLayout {

    private val downloadedTrackDelegate: DownloadedTrackController
    private val downloadedTrackBinding: MiniPlayerListBinding6

    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Must be assigned before the inflate block below, which reads its adapter and item
        // decoration.
        downloadedTrackDelegate = DownloadedTrackController(context)

        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        downloadedTrackBinding = DataBindingUtil.inflate<MiniPlayerListBinding6>(LayoutInflater.from(context), R.layout.downloaded_track_view, this, true).apply {
            // disableItemAnimations returns the list itself, so the with block configures that
            // same view.
            with(listView.disableItemAnimations()) {
                hideKeyboardOnTouch()
                layoutManager = LinearLayoutManager(context)
                adapter = downloadedTrackDelegate.adapter
                setHasFixedSize(true)
                addItemDecoration(downloadedTrackDelegate.itemDecoration)
            }
        }
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        downloadedTrackDelegate.setMediaPlayingState(mediaPlayingState)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        downloadedTrackDelegate.setTrackFilter(downloadedContentChecker)
    }

    fun setIndexLabelPosition(position: Int) {
        downloadedTrackBinding.listView.scrollToPosition(position)
    }

    fun setListener(listener: DownloadedTrackListener?) {
        with(downloadedTrackBinding) {
            sortState = listener
        }

        downloadedTrackDelegate.setPlaylistState(listener)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        downloadedTrackBinding.setMiniPlayerState(miniPlayerState)
    }

    fun setViewData(viewData: DownloadedTrackListViewModel?) {
        // Both update calls run before they are combined, so a sort change never short-circuits
        // the query update.
        val isSortUpdated = downloadedTrackDelegate.updateSortSetting(viewData?.sortSetting)
        val isQueryUpdated = downloadedTrackDelegate.updateSearchQuery(viewData?.query)

        val tracks = viewData?.tracks
        val isUpdated = isSortUpdated || isQueryUpdated

        downloadedTrackDelegate.submitTracks(tracks, isUpdated)


        // Read before the block below overwrites isScrollEnabled, so the comparison further down
        // sees the previous value.
        val prevIsShowIndexScroller = downloadedTrackBinding.isScrollEnabled
        // A null viewData, or a null flag, counts as hidden (false).
        val nextIsShowIndexScroller = viewData?.isShowIndexScroller.orFalse()


        // With a null viewData the state view, scroll flag, padding and scroller visibility keep
        // their old values.
        viewData?.let { vd ->
            if (vd.isShowEmptyView) {
                downloadedTrackDelegate.showEmptyState()
            } else if (vd.isShowEmptyQueryView) {
                downloadedTrackDelegate.showFilterResults()
            } else {
                downloadedTrackDelegate.showTracks()
            }


            downloadedTrackBinding.setScrollEnabled(vd.isShowIndexScroller)

            downloadedTrackDelegate.setPaddingEnabled(vd.isShowIndexScroller)

            downloadedTrackBinding.indexScroller.setVisibilitySmooth(vd.isShowIndexScroller)
        }

        // Rebind the rows when the index scroller is shown or hidden
        if (prevIsShowIndexScroller != nextIsShowIndexScroller) {
            downloadedTrackBinding.listView.adapter?.notifyDataSetChanged()
        }
    }
}
