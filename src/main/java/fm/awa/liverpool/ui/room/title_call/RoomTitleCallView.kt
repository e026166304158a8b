/*
 * Hosts a default title call and a pop title call and keeps them from overlapping: binding a track
 * hides the pop call, and binding a pop resets the default call. PopParam and DefaultParam are the
 * data classes the two child views consume, and setListener hands one listener to both.
 */
package fm.awa.liverpool.ui.room.title_call

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.artwork.ArtworkConfig
import app.playback.track.PlaybackTrack
import app.ui.binding.RoomTitleCallBinding
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize

class RoomTitleCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface TitleCallListener {
        fun onTitleCallFinished()
    }

    data class PopParam(
        override val mainText: String,
        override val subText: String,
        override val vibrantColor: String?
    ) : RoomPopTitleCallView.Param

    data class DefaultParam(
        override val artistName: String?,
        override val artistImageRequest: EntityImageRequest,
        override val trackImageRequest: EntityImageRequest,
        override val vibrantColor: String?
    ) : RoomDefaultTitleCallView.TitleCallContent

    private val colorHelper = ArtworkConfig(context)
    private val binding = RoomTitleCallBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resets the default call instead of showing it when the track has no artist or no
     * album-artwork request can be built. Otherwise it shows the call with the artist's large
     * image and the track artwork.
     */
    fun bindTrack(track: PlaybackTrack) {
        binding.popCall.hide()

        val artist = track.artist ?: run {
            binding.defaultCall.reset()
            return
        }

        EntityImageRequest.from(track, ImageSize.Type.ALBUM_ARTWORK, colorHelper).let {
            if (it == null) {
                binding.defaultCall.reset()
                return
            }

            binding.defaultCall.show(
                DefaultParam(
                    artistName = artist.getName(),
                    artistImageRequest = EntityImageRequest.from(artist, ImageSize.Type.ARTIST_LARGE, colorHelper),
                    trackImageRequest = it,
                    vibrantColor = track.plan?.textInfo?.releaseDate
                )
            )
        }
    }

    fun bindPop(pop: PopParam) {
        binding.defaultCall.reset()

        // A pop with an empty main text or sub text is not shown; for example, subText "" hides
        // the pop call even when mainText is set.
        if (pop.mainText.isEmpty() || pop.subText.isEmpty()) {
            binding.popCall.hide()
        } else {
            binding.popCall.show(pop)
        }
    }

    /**
     * Both children get the same listener, and the pop call reports onTitleCallFinished through it
     * when its animation ends; passing null detaches it from both.
     */
    fun setListener(listener: TitleCallListener?) {
        binding.defaultCall.listener = listener
        binding.popCall.listener = listener
    }
}
