/*
 * Hosts the portrait mini player. It inflates the layout, installs a controller's presenter on a
 * horizontal paging list, and passes queue, position, player state, repeat-mode and download data
 * into that controller and list. A page tracker records the page where a user drag starts. When a
 * new page settles, it compares the two pages and calls the listener's onDismiss for a forward
 * swipe or onRefresh for a backward one. The controller and the tracker share the listener set
 * here.
 */
package fm.awa.liverpool.ui.player.mini

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.extension.orFalse
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.liverpool.R
import app.ui.binding.MiniPlayerBinding41
import app.content.DownloadedContentChecker
import app.playback.cause.PlayerPosition
import app.ui.adapter.HorizontalLoggingRecyclerView
import app.miniplayer.ui.MiniPlayerCallback
import app.miniplayer.ui.MiniPlayerController

class PortMiniPlayerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MiniPlayerBinding41 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.player_mini_view, this, true)
    private val adapter = MiniPlayerController()
    private val pageChangeTracker = PageSelectionTracker()

    /**
     * Read by PageSelectionTracker when a page settles. While it is null, swipes are still tracked
     * but nothing is called.
     */
    private var listener: MiniPlayerCallback? = null

    init {
        binding.miniPlayerView.adapter = adapter.getPresenter()
        binding.miniPlayerView.addScrollCallback(pageChangeTracker)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        adapter.setSource(downloadedContentChecker)
    }

    fun setListener(listener: MiniPlayerCallback?) {
        adapter.setCallback(listener)
        this.listener = listener
    }

    fun setMediaQueue(mediaQueue: MediaQueue?) {
        // The index comes from the queue passed in, and the scroll to it runs in the callback
        // after the controller applies that queue. A null queue gives a null index, so no scroll
        // happens.
        val currentIndex = mediaQueue?.currentAllMediaTracksIndex
        adapter.updateQueue(mediaQueue) {
            currentIndex?.also {
                binding.miniPlayerView.scrollToPosition(it)
            }
        }
        // A null queue turns both the radio and hasNext flags to false.
        binding.miniPlayerView.radioPlaying = mediaQueue?.isCurrentMediaTrackRadio.orFalse()
        binding.miniPlayerView.hasNext = mediaQueue?.hasNext().orFalse()
        binding.miniPlayerView.resetCachedItem()
    }

    fun setPlayerPosition(playerPosition: PlayerPosition?) {
        // A null position shows as zero progress.
        val progress = playerPosition?.progress ?: 0L

        binding.miniPlayerView.setCurrentPlaybackPosition(progress)
    }

    fun setPlayerState(playerState: PlayerState?) {
        adapter.setPlayerState(playerState)
    }

    fun setRepeatMode(repeatMode: RepeatMode?) {
        adapter.setRepeatMode(repeatMode)
    }

    private inner class PageSelectionTracker : HorizontalLoggingRecyclerView.ScrollCallback {

        /**
         * The page where the current user drag began, or null when no drag is pending.
         * Programmatic scrolls such as scrollToPosition in setMediaQueue therefore trigger no
         * listener call.
         */
        private var pageIndex: Int? = null

        override fun onRangeChanged(position: Int, state: Int) {
            // Only a drag with a real position records the start page; settling and idle updates
            // leave it unchanged.
            if (state == RecyclerView.SCROLL_STATE_DRAGGING && position != RecyclerView.NO_POSITION) {
                this.pageIndex = position
            }
        }

        override fun onPageSelected(position: Int) {
            pageIndex?.also {
                // Clearing the start page before comparing means each drag produces at most one
                // callback.
                this.pageIndex = null
                // For example, a drag from page 3 that settles on 4 calls onDismiss, one that
                // settles on 2 calls onRefresh, and one that settles back on 3 calls nothing.
                when {
                    position > it -> listener?.onDismiss()
                    position < it -> listener?.onRefresh()
                }
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
    }
}
