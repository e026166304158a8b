/*
 * Shows one playlist's detail as a list. init attaches the binderAdapter of a
 * PlaylistDetailController to the inflated RecyclerView. Each public setter passes its argument,
 * null included, straight to that controller, so the view holds no state of its own besides the
 * binding and the controller.
 */
package fm.awa.liverpool.ui.room.request.my_playlist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.playlist.model.PlaylistDetail
import app.content.DownloadedContentChecker
import app.ui.binding.RecyclerViewBinding5
import app.ui.util.disableItemAnimations
import app.roomrequest.playlist.detail.PlaylistDetailController
import app.roomrequest.playlist.detail.TrackClickListener
import fm.awa.liverpool.R

class PortRoomRequestMyPlaylistDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: RecyclerViewBinding5
    private val controller: PlaylistDetailController = PlaylistDetailController(context)

    init {
        // The layout's generated binding class must be RecyclerViewBinding5, or the typed inflate
        // result will not match.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_request_my_playlist_detail_view, this, true)
        binding.recyclerView.apply {
            disableItemAnimations()
            layoutManager = LinearLayoutManager(context)
            adapter = controller.binderAdapter
            setHasFixedSize(true)
        }
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        controller.setDownloadedContentChecker(downloadedContentChecker)
    }

    fun setListener(listener: TrackClickListener?) {
        controller.setTrackClickListener(listener)
    }

    fun setMyPlaylist(myPlaylist: PlaylistDetail?) {
        // Passes the detail through untouched; what a null value shows is decided by the
        // controller.
        controller.bindPlaylistDetail(myPlaylist)
    }
}
