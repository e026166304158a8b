/*
 * Backs a track menu with a layout bound to a TrackMenuState. Every TrackMenu setter forwards its
 * value into an observable of that state, and the layout reads those observables and sends clicks
 * to the given listener. The state is made at construction, so the setters can be called at any
 * time after. Track data arrives through setTrack, which fills artwork, names and the offline
 * flag.
 */
package fm.awa.liverpool.ui.track.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean

import app.shared.data.track.entity.Track
import app.image.load.ImageLoader
import app.shared.ui.databinding.TrackMenuViewBinding
import app.shared.ui.view.track.menu.TrackMenu
import app.shared.ui.util.NullableObservableField
import app.shared.ui.util.ObservableString

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class PortTrackMenuView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TrackMenu {

    private val binding = DataBindingUtil.inflate<TrackMenuViewBinding>(LayoutInflater.from(context), R.layout.track_menu_view, this, true)

    init {
        binding.state = TrackMenuState(context)
    }

    /**
     * Each setter below uses a safe call on the state, which init has already set.
     */
    override fun setAddToQueueShown(isAddToQueueShown: Boolean) {
        binding.state?.setAddToQueueShown(isAddToQueueShown)
    }

    override fun setFavorite(isFavorite: Boolean) {
        binding.state?.setFavorite(isFavorite)
    }

    override fun setListener(listener: TrackMenu.Listener) {
        binding.listener = listener
    }

    override fun setMovePlaylistShown(isMovePlaylistShown: Boolean) {
        binding.state?.setMovePlaylistShown(isMovePlaylistShown)
    }

    override fun setShowLyricShown(isShownLyricShown: Boolean) {
        binding.state?.setShowLyricShown(isShownLyricShown)
    }

    override fun setTrack(track: Track?) {
        binding.state?.bindTrack(track)
    }

    /**
     * Keeps one ImageLoader built from the context for artwork requests. The two flags given false
     * here and the other booleans all start false.
     */
    class TrackMenuState(private val context: Context) {

        private val artworkResolver: ImageLoader = ImageLoader(context)

        val showLyricShown = ObservableBoolean(false)

        val movePlaylistShown = ObservableBoolean(false)

        val imageRequest = NullableObservableField<EntityImageRequest>()

        val title = ObservableString()

        val artistName = ObservableString()

        val albumName = ObservableString()

        val isFavorite = ObservableBoolean()

        val offline = ObservableBoolean()

        val addToQueueShown = ObservableBoolean()

        fun setMovePlaylistShown(movePlaylistShown: Boolean) {
            this.movePlaylistShown.set(movePlaylistShown)
        }

        fun setFavorite(favorite: Boolean) {
            this.isFavorite.set(favorite)
        }

        fun setShowLyricShown(showLyricShown: Boolean) {
            this.showLyricShown.set(showLyricShown)
        }

        fun setAddToQueueShown(addToQueueShown: Boolean) {
            this.addToQueueShown.set(addToQueueShown)
        }

        fun bindTrack(track: Track?) {
            // A null track leaves every field as it was, so the previous track's title and artwork
            // stay shown rather than being cleared.
            if (track != null) {
                // Asks for small album artwork, built through the loader above.
                imageRequest.set(EntityImageRequest.from(track, ImageSize.Type.ALBUM_ARTWORK_SMALL, artworkResolver))
                title.set(track.name)
                // Artist or album may be null, and the safe call then passes null to the field
                // rather than failing.
                artistName.set(track.artist?.name)
                albumName.set(track.album?.name)
                offline.set(track.isOfflineTrack)
            }
        }
    }
}
