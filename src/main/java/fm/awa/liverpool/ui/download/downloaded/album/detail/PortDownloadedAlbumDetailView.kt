/*
 * Shows a downloaded album's detail list. An ArtworkConfig is built and handed to
 * DownloadedAlbumDetailItems, which owns the list adapter. The album, tracks, playing state,
 * content checker and listener all go to that controller, while mini player state goes to the
 * binding. Both objects are made in init before inflation so that the adapter exists when the list
 * is wired.
 */
package fm.awa.liverpool.ui.download.downloaded.album.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.playback.track.PlaybackTrack
import app.ui.binding.MiniPlayerListBinding2
import app.content.DownloadedContentChecker
import app.ui.util.disableItemAnimations
import app.download.downloaded.album.DownloadedAlbumDetailItems
import app.download.downloaded.album.DownloadedAlbumDetailView
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import io.realm.RealmList

class PortDownloadedAlbumDetailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val presenter: ArtworkConfig
    private val controller: DownloadedAlbumDetailItems
    private val binding: MiniPlayerListBinding2

    init {
        presenter = ArtworkConfig(context)
        // The controller needs the ArtworkConfig, so it must be built second.
        controller = DownloadedAlbumDetailItems(presenter)

        binding = DataBindingUtil.inflate<MiniPlayerListBinding2>(LayoutInflater.from(context), R.layout.downloaded_album_detail_view, this, true).also { binding ->
            binding.recyclerView.disableItemAnimations().run {
                layoutManager = LinearLayoutManager(context)
                adapter = controller.adapter
                // Lets the list skip re-measuring itself when its item contents change.
                setHasFixedSize(true)
            }
        }
    }

    /**
     * The expression-body setters return whatever the controller call returns.
     */
    fun setAlbum(album: AlbumDetailCache?) = controller.setAlbum(album)

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) = controller.setPlayingState(mediaPlayingState)

    /**
     * The content checker is handed to the controller's setPlaybackPosition.
     */
    fun setDownloadedContentChecker(contentChecker: DownloadedContentChecker?) = controller.setPlaybackPosition(contentChecker)

    fun setListener(listener: DownloadedAlbumDetailView?) = controller.bindListeners(listener)

    fun setMiniPlayerState(playerState: MiniPlayerState?) {
        // This is the only setter that skips the controller.
        binding.setPlayerState(playerState)
    }

    /**
     * The RealmList is passed to the controller as received.
     */
    fun setTracks(waveInformationList: RealmList<PlaybackTrack>?) = controller.setDownloadedTracks(waveInformationList)
}
