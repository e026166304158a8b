/*
 * Wraps a vertical list in a FrameLayout and drives it through a component built in the
 * constructor, and the list is given that component's adapter. Setting the checker, the listener
 * or the playlist passes each value straight to the component, and this view keeps none of them
 * itself.
 */
package fm.awa.liverpool.ui.room.queue.add.playlist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SharedRecyclerPoolBinding
import app.ui.util.disableItemAnimations
import room.queue.add.detail.QueueAddComponent
import room.queue.add.detail.QueueAddListener
import app.content.DownloadedContentChecker
import app.playlist.model.Playlist
import fm.awa.liverpool.R

class PortQuaraTiaAddPlaylistDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val controller: QueueAddComponent

    private val binding: SharedRecyclerPoolBinding

    init {
        // This is created first because the list setup below reads this component's adapter.
        controller = QueueAddComponent(context)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_queue_add_playlist_detail_view, this, true)

        // disableItemAnimations is called first, and the apply block configures the object it
        // returns.
        binding.recyclerView.disableItemAnimations()
            .apply {
                layoutManager = LinearLayoutManager(context)
                adapter = controller.adapter
                setHasFixedSize(true)
            }
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker) {
        controller.handleEvent(downloadedContentChecker)
    }

    fun setListener(listener: QueueAddListener) {
        controller.setListener(listener)
    }

    fun setPlaylist(playlist: Playlist) {
        controller.bindItem(playlist)
    }
}
