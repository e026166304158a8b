/*
 * Inflates the shared list layout and hands every piece of incoming state to a
 * QuaraTiaAddArtistTracksPresenter, whose adapterState supplies the rows. Data arrives through the
 * public setters, and user actions leave through the listener stored on the presenter. The paging
 * callback registered in init calls the presenter's dispatchDismiss, and nothing in this view
 * loads more pages.
 */
package fm.awa.liverpool.ui.room.queue.add.artist.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.DownloadedContentChecker
import app.content.DownloadedContentCheckerForSearchTrack
import app.ui.binding.SharedListBinding
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.room.queue.add.artist.tracks.QuaraTiaAddArtistTracksListener
import app.room.queue.add.artist.tracks.QuaraTiaAddArtistTracksPresenter
import fm.awa.data.artist.dto.FilteredArtistTracks
import app.playback.track.PlaybackTrack
import fm.awa.liverpool.R
import io.realm.RealmList

/**
 * Track list for one artist. Each setter forwards to QuaraTiaAddArtistTracksPresenter, and null
 * values are passed through unchanged.
 */
class PortQuaraTiaAddArtistTracksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SharedListBinding
    /**
     * Initialized before the init block runs, so adapterState already exists when it is attached
     * to the RecyclerView.
     */
    private val controller = QuaraTiaAddArtistTracksPresenter(context)

    init {
        this.binding = DataBindingUtil.inflate<SharedListBinding>(
            LayoutInflater.from(context), R.layout.room_queue_add_artist_tracks_view, this, true
        ).apply {
            // The same instance is both installed on the RecyclerView and passed to
            // addPagingListener, so the listener reads the scroll state of the manager actually in
            // use.
            val linearLayoutManager = LinearLayoutManager(context)
            recyclerView.disableItemAnimations().apply {
                hideKeyboardOnTouch()
                layoutManager = linearLayoutManager
                adapter = controller.adapterState
                setHasFixedSize(true)
                // Both callback arguments are ignored, so every paging callback turns into one
                // dispatchDismiss call.
                addPagingListener(linearLayoutManager, { _, _ -> controller.dispatchDismiss() })
            }
        }
    }

    fun setTracks(tracks: RealmList<PlaybackTrack>?) {
        controller.setPlaybackStatus(tracks)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        // The plain checker is forwarded to submitSearchInput, while the search-track variant
        // below goes to submitSearchEvent.
        controller.submitSearchInput(downloadedContentChecker)
    }

    fun setFilteredArtistTracks(filteredArtistTracks: FilteredArtistTracks?) {
        controller.setFilteredTracks(filteredArtistTracks)
    }

    fun setDownloadedContentCheckerForSearchTrack(downloadedContentChecker: DownloadedContentCheckerForSearchTrack?) {
        controller.submitSearchEvent(downloadedContentChecker)
    }

    fun setFilterQuery(filterQuery: String?) {
        controller.updateTrackNameFilter(filterQuery)
    }

    fun setListener(listener: QuaraTiaAddArtistTracksListener?) {
        // Unlike the other setters, the listener is assigned as a presenter property rather than
        // passed through a method.
        controller.listener = listener
    }
}
