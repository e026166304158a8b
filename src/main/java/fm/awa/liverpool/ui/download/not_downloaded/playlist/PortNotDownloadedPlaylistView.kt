/*
 * Shows a vertical list of not-downloaded playlists inside a FrameLayout. The inflated layout's
 * RecyclerView is wired once to the adapter owned by a NotDownloadedPlaylistItems instance. Later
 * setters either pass data to that instance or set a variable on the data binding, and they can be
 * called in any order after construction.
 */
package fm.awa.liverpool.ui.download.not_downloaded.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ValueHolder
import app.download.model.DownloadTarget
import app.download.notdownloaded.playlist.NotDownloadedPlaylistCallbacks
import app.download.notdownloaded.playlist.NotDownloadedPlaylistItems
import app.offline.model.NotDownloadedPlaylist
import app.ui.binding.SharedViewPoolBinding26
import app.ui.util.disableItemAnimations
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortNotDownloadedPlaylistView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    // Property initializers run in declaration order before init, so controller and binding both
    // exist when init wires the list.
    private val controller = NotDownloadedPlaylistItems(context)

    private val binding: SharedViewPoolBinding26 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.not_downloaded_playlist_view, this, true)

    init {
        binding.recyclerView.disableItemAnimations().apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.itemAdapter
            setHasFixedSize(true)
        }
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.setMiniPlayerState(miniPlayerState)
    }

    fun setListener(listener: NotDownloadedPlaylistCallbacks?) {
        controller.setListeners(listener)
    }

    fun setNotDownloadedPlaylists(notDownloadedPlaylists: ValueHolder<NotDownloadedPlaylist>?) {
        binding.apply {
            controller.setDownloadedPlaylists(notDownloadedPlaylists?.value)
            // True only when the holder is non-null and its value is a non-null empty collection;
            // a null holder, a null value or a non-empty list all give false.
            setHasMiniPlayer(notDownloadedPlaylists != null && notDownloadedPlaylists.value?.isEmpty() == true)
        }
    }

    fun setPendingDownloads(pendingDownloads: ValueHolder<DownloadTarget>?) {
        controller.setPlaylist(pendingDownloads)
    }
}
