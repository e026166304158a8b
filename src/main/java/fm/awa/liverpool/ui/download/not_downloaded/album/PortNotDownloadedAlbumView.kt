/*
 * Shows albums that are not yet downloaded in a list whose adapter comes from
 * AlbumDownloadManager. The manager is created in the constructor before the layout is inflated
 * into this frame. Album data, pending downloads and the listener go to the manager, while the
 * mini player state and an emptiness flag go to the binding.
 */
package fm.awa.liverpool.ui.download.not_downloaded.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.download.model.DownloadTarget
import app.offline.model.NotDownloadedArtistAlbum
import app.core.ValueHolder
import app.ui.binding.MiniPlayerBinding19
import app.ui.util.disableItemAnimations
import app.download.album.AlbumDownloadManager
import app.download.album.DownloadStatusCallback
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortNotDownloadedAlbumView : FrameLayout {

    private val notDownloadedAlbumDelegate: AlbumDownloadManager
    private val notDownloadedAlbumBinding: MiniPlayerBinding19

    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        notDownloadedAlbumDelegate = AlbumDownloadManager(context)

        // The manager is built just above because this setup block takes its adapter. Item
        // animations are turned off on the list before it is configured.
        notDownloadedAlbumBinding = DataBindingUtil.inflate<MiniPlayerBinding19>(LayoutInflater.from(context), R.layout.not_downloaded_album_view, this, true).apply {
            with(recyclerView.disableItemAnimations()) {
                layoutManager = LinearLayoutManager(context)
                adapter = notDownloadedAlbumDelegate.getAdapter()
                setHasFixedSize(true)
            }
        }
    }

    fun setListener(callback: DownloadStatusCallback?) {
        notDownloadedAlbumDelegate.bindListeners(callback)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        notDownloadedAlbumBinding.setPlayerState(miniPlayerState)
    }

    fun setNotDownloadedAlbums(notDownloadedAlbums: ValueHolder<NotDownloadedArtistAlbum>?) {
        val data = notDownloadedAlbums?.value
        notDownloadedAlbumDelegate.setDownloads(data)
        // The flag is true only when the holder and its value are both non-null and the value is
        // empty. For example, an empty list gives true, while a null holder or a list of two
        // albums gives false.
        notDownloadedAlbumBinding.setPlaying(notDownloadedAlbums?.value?.isEmpty() == true)
    }

    fun setPendingDownloads(pendingDownloads: ValueHolder<DownloadTarget>?) {
        // The whole holder is forwarded rather than its value, so a null holder reaches the
        // manager as null.
        notDownloadedAlbumDelegate.setDownloadedAlbum(pendingDownloads)
    }
}
