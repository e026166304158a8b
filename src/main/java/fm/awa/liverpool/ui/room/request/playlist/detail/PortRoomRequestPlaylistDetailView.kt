/*
 * Hosts a playlist's detail list in a RecyclerView inside a FrameLayout, whose adapter is the
 * binder adapter of a coordinator created with the view. The playlist, the track click listener
 * and the download checker each go straight to that coordinator, so it alone builds and updates
 * the rows.
 */
package fm.awa.liverpool.ui.room.request.playlist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.playlist.model.Playlist
import app.content.DownloadedContentChecker
import app.ui.binding.RoomRequestPlaylistDetailBinding
import app.room.request.playlist.detail.OnTrackClickListener
import app.room.request.playlist.detail.RoomRequestPlaylistDetailCoordinator
import app.ui.util.disableItemAnimations

class PortRoomRequestPlaylistDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: RoomRequestPlaylistDetailBinding
    private val controller = RoomRequestPlaylistDetailCoordinator(context)

    init {
        binding = RoomRequestPlaylistDetailBinding.inflate(LayoutInflater.from(context), this, true).apply {
            recyclerView.disableItemAnimations().run {
                layoutManager = LinearLayoutManager(context)
                adapter = controller.binderAdapter
                // A fixed size lets the RecyclerView skip relaying itself out when the adapter
                // contents change, which holds while its size comes only from the layout.
                setHasFixedSize(true)
            }
        }
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        controller.setDownloadedContentChecker(downloadedContentChecker)
    }

    fun setListener(listener: OnTrackClickListener?) {
        controller.setListener(listener)
    }

    fun setPlaylist(playlist: Playlist?) {
        controller.setPlaylist(playlist)
    }
}
