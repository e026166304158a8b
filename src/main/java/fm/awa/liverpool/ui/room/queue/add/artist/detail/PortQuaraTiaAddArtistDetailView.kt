/*
 * A FrameLayout that inflates its own binding into itself and shows a RecyclerView whose adapter
 * comes from an ArtistDetailContent built with the same context. Albums, popular tracks, the
 * downloaded-content checker and the listener each go unchanged to one method on that content
 * object, and the view holds no data itself. The adapter is attached in init, so the setters can
 * be called in any order after construction.
 */
package fm.awa.liverpool.ui.room.queue.add.artist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.DownloadedContentChecker
import app.ui.binding.QuaraTiaAddArtistDetailBinding
import app.ui.util.disableItemAnimations
import app.room.queue.add.artist.detail.ArtistDetailActions
import app.room.queue.add.artist.detail.ArtistDetailContent
import app.discovery.model.ArtistCoverEntity
import app.playback.track.PlaybackTrack
import io.realm.RealmList

class PortQuaraTiaAddArtistDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: QuaraTiaAddArtistDetailBinding
    /**
     * Property initializers and init run in declaration order, so this is created before init
     * reads controller.adapter.
     */
    private val controller = ArtistDetailContent(context)

    init {
        binding = QuaraTiaAddArtistDetailBinding.inflate(LayoutInflater.from(context), this, true).apply {
            recyclerView.disableItemAnimations().apply {
                layoutManager = LinearLayoutManager(context)
                adapter = controller.adapter
                // Tells the RecyclerView that adapter changes never resize the view itself,
                // letting it skip its own relayout.
                setHasFixedSize(true)
            }
        }
    }

    /**
     * Null is forwarded as is; what an absent list shows is decided by bindAlbums.
     */
    fun setAlbums(albums: RealmList<ArtistCoverEntity>?) {
        controller.bindAlbums(albums)
    }

    fun setPopularTracks(popularTracks: RealmList<PlaybackTrack>?) {
        controller.bindTracks(popularTracks)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        controller.bindPlaybackState(downloadedContentChecker)
    }

    fun setListener(listener: ArtistDetailActions?) {
        controller.setListener(listener)
    }
}
