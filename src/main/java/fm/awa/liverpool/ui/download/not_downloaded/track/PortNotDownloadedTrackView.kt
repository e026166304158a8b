/*
 * Shows not-downloaded tracks in a RecyclerView whose adapter comes from a
 * NotDownloadedTracksPresenter, and offers a small set of setters. Playback state, download
 * progress, listener, pending downloads and track lists go to the presenter, while mini-player
 * state and the collapsed flag go to the data binding. The presenter is the state the list and the
 * setters share, so each call updates what the adapter already shows rather than rebuilding the
 * view.
 */
package fm.awa.liverpool.ui.download.not_downloaded.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.ValueHolder
import app.download.model.DownloadTarget
import app.offline.model.NotDownloadedTrack
import app.ui.binding.MiniPlayerBottomBarBindingBase
import app.ui.util.disableItemAnimations
import app.download.trackitem.NotDownloadedTrackActions
import app.download.trackitem.NotDownloadedTracksPresenter
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortNotDownloadedTrackView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val controller = NotDownloadedTracksPresenter(context)

    private val binding: MiniPlayerBottomBarBindingBase = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.not_downloaded_track_view, this, true)

    init {
        // disableItemAnimations returns the object configured here, which gets a vertical
        // LinearLayoutManager; setHasFixedSize(true) tells RecyclerView that adapter content
        // changes do not change its own size, so it can skip a new layout pass for them.
        binding.recyclerView.disableItemAnimations().apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.getAdapter()
            setHasFixedSize(true)
        }
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        controller.setMediaPlayingState(mediaPlayingState)
    }

    fun setDownloadTrackProgress(downloadTrackProgress: DownloadTrackProgress?) {
        controller.setDownloadTrackProgress(downloadTrackProgress)
    }

    fun setListener(listener: NotDownloadedTrackActions?) {
        controller.setListener(listener)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.setPlayerState(miniPlayerState)
    }

    fun setNotDownloadedTracks(notDownloadedTracks: ValueHolder<NotDownloadedTrack>?) {
        binding.apply {
            controller.setTracks(notDownloadedTracks?.value)
            // collapsed is true only for a non-null holder with an empty non-null value: an empty
            // list gives true, while a null holder, a null value or a single track gives false;
            // the && short-circuits before .value is read on a null holder.
            collapsed = notDownloadedTracks != null && notDownloadedTracks.value?.isEmpty() == true
        }
    }

    fun setPendingDownloads(pendingDownloads: ValueHolder<DownloadTarget>?) {
        controller.setPendingDownloads(pendingDownloads)
    }
}
