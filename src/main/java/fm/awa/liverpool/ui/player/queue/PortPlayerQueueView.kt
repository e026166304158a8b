/*
 * Drives the portrait queue screen. A PlayerQueueController supplies the RecyclerView adapter and
 * receives queue changes. A PlayerQueueViewModel on the binding holds the seek bar, player state,
 * repeat and shuffle display. setListener wires both the seek bar and the controller callbacks to
 * a QueueActionListener. The seeking flag is shared between the seek bar callback and
 * setPlayerPosition, so incoming playback positions don't move the bar during a user drag.
 */
package fm.awa.liverpool.ui.player.queue

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.PlayerSeekBarBinding
import app.content.DownloadedContentChecker
import app.playback.cause.PlayerPosition
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.player.queue2.PlayerQueueController
import app.player.queue2.PlayerQueueViewModel
import app.player.queue2.QueueActionListener
import androidx.databinding.DataBindingUtil
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.layout_manager.ScrollToStartLayoutManager

class PortPlayerQueueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val presenter = PlayerQueueController(context.applicationContext)
    private val binding = DataBindingUtil.inflate<PlayerSeekBarBinding>(LayoutInflater.from(context), R.layout.player_queue_view, this, true)
        .also { it.uiState = PlayerQueueViewModel(context) }
    /**
     * Set on the first user-driven progress change and cleared when the touch is released; while
     * it is true, setPlayerPosition drops updates.
     */
    private var seeking = false

    init {
        binding.seekList.also { recycler ->
            val layoutManager = ScrollToStartLayoutManager(context, R.dimen.auto_scroll_offset_zero)

            recycler.disableItemAnimations()
            // Tells the recycler that its own size does not depend on adapter content, so item
            // changes don't force a relayout of the whole list.
            recycler.setHasFixedSize(true)
            recycler.layoutManager = layoutManager
            recycler.adapter = presenter.adapterWrapper
            // Calls onCloseClick on the listener held in the binding. Before setListener runs,
            // that variable is null and paging does nothing.
            recycler.addPagingListener(layoutManager) { _, _ ->
                binding.playbackState?.onCloseClick()
            }

            presenter.attachRecyclerView(recycler)
        }
    }

    fun scrollToTrack(trackPosition: Int) {
        // Negative positions are ignored. The index is shifted by one, so track 0 scrolls to
        // adapter position 1.
        if (trackPosition >= 0) binding.seekList.smoothScrollToPosition(trackPosition + 1)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        // Hands the checker, possibly null, to the controller through addTrackClickListener.
        presenter.addTrackClickListener(downloadedContentChecker)
    }

    fun setListener(listener: QueueActionListener?) {
        binding.playbackState = listener
        // Wraps the listener so controller events reach it. If the listener is null, the wrapper
        // forwards nothing.
        presenter.addListener(QueueListenerAdapter(listener))

        // Last progress value seen by the callback; it is reported when the touch ends.
        var progress = 0
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, value: Int, fromUser: Boolean) {
                if (fromUser) seeking = true
                progress = value
                // Every change, whether from the user or not, goes to seekToPercent.
                binding.uiState?.seekToPercent(value)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Only a user drag reports a seek. Dragging to 40 and releasing calls
                // onProgressChanged(seekBar, 40, true); the flag is then cleared so position
                // updates resume.
                if (seeking && seekBar != null) listener?.onProgressChanged(seekBar, progress, true)
                seeking = false
            }
        })
    }

    fun setMediaQueue(mediaQueue: MediaQueue?) {
        binding.uiState?.bindQueue(mediaQueue)
        // The view model gets the queue first, then the list controller gets the same queue.
        presenter.updateQueue(mediaQueue)
    }

    fun setPlayerPosition(playerPosition: PlayerPosition?) {
        // Position updates are ignored while the user is dragging the seek bar
        if (seeking) return
        // A null position is shown as 0.
        binding.uiState?.setPosition(playerPosition?.progress ?: 0L)
    }

    fun setPlayerState(playerState: PlayerState?) {
        binding.uiState?.updatePlayerState(playerState)
    }

    fun setRepeatMode(repeatMode: RepeatMode?) {
        binding.uiState?.setRepeatMode(repeatMode)
    }

    fun setSaveButtonVisible(isVisible: Boolean) {
        presenter.setPlaylistHeaderVisible(isVisible)
    }

    fun setShuffleMode(shuffleMode: ShuffleMode?) {
        binding.uiState?.setShuffleMode(shuffleMode)
    }
}
