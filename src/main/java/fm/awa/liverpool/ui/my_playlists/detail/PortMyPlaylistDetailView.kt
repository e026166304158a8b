/*
 * Shows one playlist as a RecyclerView whose adapter comes from a PlaylistDetailHeader controller,
 * inside a layout bound through MiniPlayerListBinding. Every public setter except
 * setMiniPlayerState passes its value straight to the controller, which feeds the list. The
 * mini-player state goes to the binding instead. Scrolling is reported back to the controller as
 * parallax updates, together with the list's height.
 */
package fm.awa.liverpool.ui.my_playlists.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.download.model.DownloadTarget
import app.playlist.model.PlaylistDetail
import app.tag.model.PlaylistTagAll
import app.playback.track.PlaybackTrack
import app.content.DownloadedContentChecker
import app.ui.binding.MiniPlayerListBinding
import app.ui.util.disableItemAnimations
import app.ui.util.setOnScrollDirectionListener
import app.myplaylist.detail.PlaylistDetailHeader
import app.myplaylist.detail.PlaylistDetailHeaderListener

import fm.awa.data.artist.dto.FeaturedArtists
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

import io.realm.RealmList

class PortMyPlaylistDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so both controller
     * and binding exist before init attaches the adapter.
     */
    private val controller = PlaylistDetailHeader(context)
    /**
     * Inflates the layout with attachToParent true, so its views become children of this
     * FrameLayout at construction.
     */
    private val binding: MiniPlayerListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.my_playlist_detail_view, this, true)

    init {
        binding.recyclerView.disableItemAnimations().apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
            // Tells RecyclerView that adapter changes do not change its own size, so it can skip
            // re-measuring itself on each update.
            setHasFixedSize(true)

            // height resolves against the apply receiver and is read at each scroll callback, not
            // once at setup, so the controller always gets the current height with the offset and
            // direction.
            setOnScrollDirectionListener { offset, isUp ->
                controller.updateParallax(offset, isUp, height)
            }
        }
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        controller.setPlayingState(state)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        controller.setPlaylistImage(downloadedContentChecker)
    }

    fun setFeaturedArtists(featuredArtists: FeaturedArtists?) {
        controller.setFeaturedArtists(featuredArtists)
    }

    fun setListener(listener: PlaylistDetailHeaderListener?) {
        controller.setListener(listener)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        // This is the only setter that bypasses the controller and writes to the binding directly.
        binding.setMiniPlayerState(miniPlayerState)
    }

    fun setMyPlaylist(myPlaylist: PlaylistDetail?) {
        controller.setPlaylist(myPlaylist)
    }

    fun setPendingDownload(pendingDownload: DownloadTarget?) {
        controller.setTrackStatus(pendingDownload)
    }

    fun setPlaylistTagAll(playlistTagAll: PlaylistTagAll?) {
        controller.setArtistDetail(playlistTagAll)
    }

    fun setTracks(tracks: RealmList<PlaybackTrack>?) {
        controller.setTracks(tracks)
    }
}
