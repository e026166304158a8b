/*
 * Draws one track row from a LineParam through the track_line_view layout bound to a LineViewData.
 * bind turns the param into observables. Dimming sets the alpha and the dimmed background and text
 * color resources. The sealed Subtitle chooses between a plain artist name and a plural
 * listens-count string. The LineListener is only handed to the binding; this class sets no click
 * handlers of its own, and setParam flushes the bindings after each bind.
 */
package fm.awa.liverpool.ui.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.ui.binding.TrackLineBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class TrackLineView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attr, defStyleAttr) {
    /**
     * The layout is named explicitly here, and trackLine is set once, so it is non-null
     * afterwards.
     */
    private val binding: TrackLineBinding = DataBindingUtil.inflate<TrackLineBinding>(
        LayoutInflater.from(context),
        R.layout.track_line_view,
        this,
        true,
    ).also {
        it.trackLine = LineViewData(context)
    }

    /**
     * Stored in the binding through setTrackLineListener; the layout decides when each callback
     * fires.
     */
    interface LineListener {
        fun onArtistClicked()
        fun onListensClicked()
    }

    interface LineParam {
        val artwork: EntityImageRequest?
        val isDimmed: Boolean
        val title: String?
        val isHighlighted: Boolean
        val subtitle: Subtitle?
        val isActive: Boolean
        val isPlaying: Boolean
        val isSelected: Boolean

        /**
         * Exactly one of the two kinds, or null, chooses how the subtitle text is built.
         */
        sealed class Subtitle {
            data class ArtistName(
                val artistName: String,
            ) : Subtitle()

            data class ListensCount(
                val count: Long,
            ) : Subtitle()
        }
    }

    /**
     * Keeps the context because plural formatting of the listens count needs it on each bind.
     */
    class LineViewData(private val context: Context) {
        val imageRequest: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        val alpha = ObservableFloat(1.0f)
        val titleText = DistinctStringLiveData()
        val backgroundColor = ObservableInt()
        val subtitleText = DistinctStringLiveData()
        val textColor = ObservableInt()
        val playing = ObservableBoolean()
        val highlighted = ObservableBoolean()
        val selected = ObservableBoolean()

        fun bind(param: LineParam) {
            imageRequest.set(param.artwork)
            // Any dimmed row drops to 0.2 alpha; otherwise it is fully opaque.
            alpha.set(if (param.isDimmed) 0.2f else 1.0f)

            titleText.set(param.title)

            // Holds color resource ids, not resolved colors; the dimmed check comes first, so a
            // row that is both dimmed and highlighted gets white_opa20.
            backgroundColor.set(
                when {
                    param.isDimmed -> R.color.white_opa20
                    param.isHighlighted -> R.color.orange
                    else -> R.color.white
                }
            )

            val subtitle = param.subtitle
            // The when covers both subclasses and null, so no else is needed; a count of 3 is
            // passed both as the plural quantity and as the format argument.
            subtitleText.set(when (subtitle) {
                is LineParam.Subtitle.ArtistName -> subtitle.artistName
                is LineParam.Subtitle.ListensCount -> PluralText.listensCount.formatQuantity(context, subtitle.count, subtitle.count)
                null -> null
            })

            // Also a resource id, switched only by isDimmed.
            textColor.set(if (param.isDimmed) R.color.gray_aaa_opa20 else R.color.gray_aaa)

            // Mapped as written: playing takes isSelected, highlighted takes isActive and selected
            // takes isPlaying.
            playing.set(param.isSelected)
            highlighted.set(param.isActive)
            selected.set(param.isPlaying)
        }
    }

    /**
     * Passing null clears the binding's listener.
     */
    fun setListener(listener: LineListener?) {
        binding.setTrackLineListener(listener)
    }

    /**
     * Writes every field on each call, then applies the changes to the views at once.
     */
    fun setParam(param: LineParam) {
        binding.trackLine?.bind(param)
        binding.executePendingBindings()
    }
}
