/*
 * Shows the not-downloaded albums of one artist in a list backed by
 * NotDownloadedArtistDetailController. The constructor creates the controller before inflating the
 * layout into this frame so the list can take its listAdapter. The albums, playing state, download
 * progress, pending downloads and listener all go to the controller, and only the mini player
 * state goes to the binding.
 */
package fm.awa.liverpool.ui.download.not_downloaded.artist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.download.model.DownloadTarget
import app.offline.model.NotDownloadedAlbum
import app.core.ValueHolder
import app.ui.binding.MiniPlayerBinding26
import app.ui.util.disableItemAnimations
import app.download.artist.detail2.NotDownloadedArtistDetailController
import app.download.artist.detail2.NotDownloadedArtistDetailListener
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import io.realm.RealmResults

class PortNotDownloadedArtistDetailView : FrameLayout {

    private val notDownloadedArtistDetailDelegate: NotDownloadedArtistDetailController
    private val notDownloadedArtistDetailBinding: MiniPlayerBinding26

    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        notDownloadedArtistDetailDelegate = NotDownloadedArtistDetailController(context)

        notDownloadedArtistDetailBinding = DataBindingUtil.inflate<MiniPlayerBinding26>(LayoutInflater.from(context), R.layout.not_downloaded_artist_detail_view, this, true).apply {
            // Item animations are disabled before the layout manager and adapter are attached.
            // setHasFixedSize(true) tells RecyclerView that changes to the adapter's contents do
            // not change the list's own size.
            with(list.disableItemAnimations()) {
                layoutManager = LinearLayoutManager(context)
                adapter = notDownloadedArtistDetailDelegate.listAdapter
                setHasFixedSize(true)
            }
        }
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        notDownloadedArtistDetailDelegate.updatePlayingState(mediaPlayingState)
    }

    fun setDownloadTrackProgress(progress: DownloadTrackProgress?) {
        notDownloadedArtistDetailDelegate.updateDownloadProgress(progress)
    }

    fun setListener(listener: NotDownloadedArtistDetailListener?) {
        notDownloadedArtistDetailDelegate.setListener(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        notDownloadedArtistDetailBinding.setState(state)
    }

    fun setNotDownloadedArtistAlbums(notDownloadedArtistAlbums: RealmResults<NotDownloadedAlbum>?) {
        // The Realm results are passed unchanged to the controller's setTracks, so a null argument
        // reaches it as null.
        notDownloadedArtistDetailDelegate.setTracks(notDownloadedArtistAlbums)
    }

    fun setPendingDownloads(pendingDownloads: ValueHolder<DownloadTarget>?) {
        // The whole pending-download holder is forwarded to updateMediaQueue, not just its value.
        notDownloadedArtistDetailDelegate.updateMediaQueue(pendingDownloads)
    }
}
