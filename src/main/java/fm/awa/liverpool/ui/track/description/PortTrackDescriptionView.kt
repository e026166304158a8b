package fm.awa.liverpool.ui.track.description

import app.track.description.TrackDescriptionItemListener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import fm.awa.common.extension.orFalse
import app.artwork.ArtworkConfig
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.playback.track.PlaybackTrack
import app.playback.track.TrackLabel
import fm.awa.liverpool.R
import app.ui.binding.TrackDescriptionBinding2
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData

class PortTrackDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Keeps the Context to resolve string resources and to build the ArtworkConfig used for image
     * requests.
     */
    class DescriptionViewData(private val context: Context) {
        private val imageLoader: ArtworkConfig = ArtworkConfig(context)

        val subtitle = DistinctStringLiveData()
        val artistName = DistinctStringLiveData()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val description = DistinctStringLiveData()
        val showBadge = ObservableBoolean()

        /**
         * A null track clears the text fields and image request, and orFalse turns the badge off.
         */
        fun bindTrack(track: PlaybackTrack?) {
            subtitle.set(track?.title)
            artistName.set(track?.artist?.name)
            // No image request when the track has no plan; otherwise it asks for the largest album
            // size.
            imageRequest.set(track?.plan
                ?.let {
                    EntityImageRequest.from(it, ImageSize.Type.ALBUM_MAX, imageLoader)
                })

            showBadge.set(
                track?.checkShuffled().orFalse()
            )
        }

        fun bindTrackDetail(trackDetail: TrackLabel?) {
            // Null and blank names both fall back to the same empty-description string, so the
            // field never shows blank text.
            val text: String = when (val trackDetailName = trackDetail?.name) {
                null -> context.getString(R.string.track_description_empty)
                else -> trackDetailName.ifBlank { context.getString(R.string.track_description_empty) }
            }

            description.set(text)
        }
    }

    private val binding: TrackDescriptionBinding2 =
        TrackDescriptionBinding2.inflate(LayoutInflater.from(context), this, true)

    init {
        // Set once here, so the safe calls in the setters always find view data after
        // construction.
        binding.viewData = DescriptionViewData(context)
    }

    fun setListener(listener: TrackDescriptionItemListener?) {
        binding.setViewModel(listener)
        binding.executePendingBindings()
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }

    fun setTrack(track: PlaybackTrack?) {
        binding.viewData?.bindTrack(track)
        binding.executePendingBindings()
    }

    fun setTrackDetail(trackDetail: TrackLabel?) {
        binding.viewData?.bindTrackDetail(trackDetail)
        binding.executePendingBindings()
    }
}
