/*
 * Shows the pending download queue as a RecyclerView bound to the adapter of a DownloadPanel.
 * Setters push progress, summary stats, listener and queue contents into that panel, while
 * mini-player state goes to the data binding. No setter depends on another, so they can arrive in
 * any order once the constructor has inflated the layout.
 */
package fm.awa.liverpool.ui.download.pending

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ValueHolder
import app.download.model.DownloadTarget
import app.download.model.PendingDownloadStat
import app.download.pending3.DownloadPanel
import app.download.pending3.PendingDownloadCallbacks
import app.ui.binding.MiniPlayerBinding24
import app.ui.util.disableItemAnimations
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortPendingDownloadView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val controller = DownloadPanel(context)

    // Inflated with attachToRoot true, so the layout becomes a child of this FrameLayout and
    // binding is ready before init runs.
    private val binding: MiniPlayerBinding24 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pending_download_view, this, true)

    init {
        binding.recyclerView.disableItemAnimations().apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
            setHasFixedSize(true)
        }
    }

    fun setDownloadTrackProgress(downloadTrackProgress: DownloadTrackProgress?) {
        controller.updateProgress(downloadTrackProgress)
    }

    fun setListener(listener: PendingDownloadCallbacks?) {
        controller.setListener(listener)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.setMiniPlayerState(miniPlayerState)
    }

    fun setPendingDownloadStat(pendingDownloadStat: PendingDownloadStat?) {
        controller.setSummary(pendingDownloadStat)
    }

    fun setPendingDownloads(pendingDownloads: ValueHolder<DownloadTarget>?) {
        // Unwraps the holder; a null holder still calls submitList, passing null rather than
        // skipping the call.
        controller.submitList(pendingDownloads?.value)
    }
}
