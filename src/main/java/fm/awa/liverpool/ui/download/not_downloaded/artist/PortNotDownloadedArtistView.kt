/*
 * Shows artists that are not yet downloaded in a list whose adapter comes from
 * NotDownloadedArtistController. The controller is built in the constructor before the layout is
 * inflated into this frame. Artists, pending downloads, per-track download progress and the
 * callbacks are forwarded to the controller, while the mini player state and an emptiness flag are
 * set on the binding.
 */
package fm.awa.liverpool.ui.download.not_downloaded.artist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.download.model.DownloadTarget
import app.offline.model.NotDownloadedArtist
import app.core.ValueHolder
import app.ui.binding.SharedViewPoolRecyclerBinding8
import app.ui.util.disableItemAnimations
import app.download.artist2.ArtistActions
import app.download.artist2.NotDownloadedArtistController
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortNotDownloadedArtistView : FrameLayout {

    private val notDownloadedArtistDelegate: NotDownloadedArtistController
    private val notDownloadedArtistBinding: SharedViewPoolRecyclerBinding8

    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        notDownloadedArtistDelegate = NotDownloadedArtistController(context)

        // Inflating with attachToRoot true makes the layout a child of this view. The controller
        // already exists here, so its adapter can be attached at once.
        notDownloadedArtistBinding = DataBindingUtil.inflate<SharedViewPoolRecyclerBinding8>(LayoutInflater.from(context), R.layout.not_downloaded_artist_view, this, true).apply {
            with(recyclerView.disableItemAnimations()) {
                layoutManager = LinearLayoutManager(context)
                adapter = notDownloadedArtistDelegate.getAdapter()
                setHasFixedSize(true)
            }
        }
    }

    fun setDownloadTrackProgress(progress: DownloadTrackProgress?) {
        notDownloadedArtistDelegate.updateProgress(progress)
    }

    fun setListener(callback: ArtistActions?) {
        notDownloadedArtistDelegate.bindCallbacks(callback)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        notDownloadedArtistBinding.setMiniPlayerState(miniPlayerState)
    }

    fun setNotDownloadedArtists(notDownloadedArtists: ValueHolder<NotDownloadedArtist>?) {
        val src = notDownloadedArtists?.value

        notDownloadedArtistDelegate.updateArtists(src)
        // setLoading gets true only for a non-null, empty artist list. A null holder or null value
        // gives false, and so does a list of three artists.
        notDownloadedArtistBinding.setLoading(notDownloadedArtists?.value?.isEmpty() == true)
    }

    fun setPendingDownloads(pendingDownloads: ValueHolder<DownloadTarget>?) {
        notDownloadedArtistDelegate.setArtistResult(pendingDownloads)
    }
}
