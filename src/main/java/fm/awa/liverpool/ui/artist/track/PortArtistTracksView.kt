/*
 * Shows a vertical list of an artist's tracks whose rows come from an ArtistTracksController's
 * concatenated adapter. The public setters pass content, filter query, playback state, download
 * checkers and the action listener straight to that controller, which decides what the list shows.
 * Only the mini player state skips the controller and goes to the data binding. When scrolling
 * reaches the paging threshold, the view calls the controller's dispatchRefresh.
 */
package fm.awa.liverpool.ui.artist.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.playback.track.PlaybackTrack
import app.ui.binding.MiniPlayerListBinding
import app.content.DownloadedContentChecker
import app.content.DownloadedContentCheckerForSearchTrack
import app.artist.track.ArtistTracksActions
import app.artist.track.ArtistTracksController
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import fm.awa.data.artist.dto.FilteredArtistTracks
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortArtistTracksView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared before the init block, so its concatAdapter already exists when init
     * attaches it to the RecyclerView; moving it below init would break that wiring.
     */
    private val presenter = ArtistTracksController(context)
    /**
     * The layout is inflated with attachToRoot set to true, so it becomes this FrameLayout's
     * child, with no separate addView call.
     */
    private val binding: MiniPlayerListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.artist_tracks_view, this, true)

    init {
        binding.recyclerView.disableItemAnimations().apply {
            hideKeyboardOnTouch()

            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
            adapter = presenter.concatAdapter

            // Both callback arguments are ignored, so every paging event has the same result: one
            // refresh request to the controller.
            addPagingListener(layoutManager) { _, _ ->
                presenter.dispatchRefresh()
            }
        }
    }

    fun updateTracks(tracks: List<PlaybackTrack>?, filteredArtistTracks: FilteredArtistTracks?) {
        presenter.setContent(tracks, filteredArtistTracks)
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        presenter.setMediaPlayingState(state)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        presenter.setDownloadedContentChecker(downloadedContentChecker)
    }

    fun setDownloadedContentCheckerForSearchTrack(downloadedContentChecker: DownloadedContentCheckerForSearchTrack?) {
        presenter.setDownloadedContentCheckerForSearchTrack(downloadedContentChecker)
    }

    fun setFilterQuery(filterQuery: String?) {
        presenter.setFilter(filterQuery)
    }

    fun setListener(listener: ArtistTracksActions?) {
        presenter.setListener(listener)
    }

    /**
     * This is the only setter that goes to the binding instead of the controller.
     */
    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }
}
