/*
 * Hosts a vertical list inside a FrameLayout. The constructor creates a coordinator, inflates the
 * layout into this view and gives the list the coordinator's adapter. The three setters then pass
 * their argument straight to that coordinator, so this view stores no data of its own. The
 * coordinator has to exist before the list is wired, because the adapter is read from it.
 */
package fm.awa.liverpool.ui.room.queue.add.my_playlist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SharedRecyclerPanelBinding
import app.ui.util.disableItemAnimations
import room.queue.add.playlist.detail.QuaraTiaAddCoordinator
import room.queue.add.playlist.detail.QuaraTiaAddListener
import app.content.DownloadedContentChecker
import app.playlist.model.PlaylistDetail
import fm.awa.liverpool.R

class PortQuaraTiaAddMyPlaylistDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val controller: QuaraTiaAddCoordinator

    private val binding: SharedRecyclerPanelBinding

    init {
        controller = QuaraTiaAddCoordinator(context)

        // attachToRoot is true, so the inflated layout becomes a child of this view and no addView
        // call is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_queue_add_my_playlist_detail_view, this, true)

        binding.recyclerView.disableItemAnimations()
            .apply {
                layoutManager = LinearLayoutManager(context)
                adapter = controller.recyclerAdapter
                // A fixed size lets the list skip remeasuring itself when the adapter's contents
                // change.
                setHasFixedSize(true)
            }
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker) {
        controller.showAlert(downloadedContentChecker)
    }

    fun setListener(listener: QuaraTiaAddListener) {
        controller.setListener(listener)
    }

    fun setMyPlaylist(myPlaylist: PlaylistDetail) {
        controller.setSelectedPlaylist(myPlaylist)
    }
}
