/*
 * Shows an artist as a rounded card whose image, name, title color and counts come from an
 * optional ItemParam. The binding is inflated once with a single ArtistLineItemHandler. setParam
 * hands the param to that handler and flushes the bindings immediately. A null param, or null
 * fields inside it, leaves the matching outputs null, and the title color falls back to gray. The
 * counts line leaves out any count that is missing or not positive.
 */
package fm.awa.liverpool.ui.artist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.ArtistLineItemBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.util.joinNonEmpty
import app.ui.util.parseColorOrNull
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class MultipleArtistLineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ArtistLineItemBinding = ArtistLineItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.setLineItemHandler(ArtistLineItemHandler(context))
        outlineProvider = RoundedOutlineProvider(context, 8)
    }

    fun setListener(onRootClick: View.OnClickListener?) {
        // The bindings are flushed here too, so the click listener is in place before the next
        // frame, not only after a later setParam.
        binding.setClickListener(onRootClick)
        binding.executePendingBindings()
    }

    fun setParam(param: ItemParam?) {
        // Passing null is allowed and resets every field: the image, title and counts become null,
        // and the title color becomes defaultColor.
        binding.lineItemHandler?.bind(param)
        binding.executePendingBindings()
    }

    interface ItemParam {
        val imageRequest: EntityImageRequest?
        val artistName: String?
        val backgroundColorCode: String?
        val bottomInfo: BottomInfo?

        sealed class BottomInfo {
            // Both counts are nullable here, unlike the non-null Ints in ArtistLineView's counts.
            data class AlbumAndTrackCount(val albumsCount: Int?, val tracksCount: Int?) : BottomInfo()
        }
    }

    class ArtistLineItemHandler(private val context: Context) {

        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val title = DistinctStringLiveData()
        val countText = DistinctStringLiveData()
        val titleColor = ObservableInt()

        /**
         * This is resolved once at construction as a color value, so it stays fixed for the life
         * of the handler.
         */
        private val defaultColor = ContextCompat.getColor(context, R.color.gray_666)

        fun bind(param: ItemParam?) {
            imageRequest.set(param?.imageRequest)
            title.set(param?.artistName)
            // Falls back to gray when no color string is given or it cannot be parsed
            titleColor.set(param?.backgroundColorCode?.parseColorOrNull() ?: defaultColor)
            // If bottomInfo is null, the whole counts text is set to null.
            countText.set(
                param?.bottomInfo?.let { countsText ->
                    when (countsText) {
                        is ItemParam.BottomInfo.AlbumAndTrackCount -> {
                            // Null, zero and negative counts each become null here. For example,
                            // albumsCount 0 with tracksCount 12 leaves only the track text.
                            val albumCounts =
                                countsText.albumsCount
                                    ?.takeIf { it > 0 }
                                    ?.let { PluralText.albumsCount.format(context, it, it) }
                            val trackCounts =
                                countsText.tracksCount
                                    ?.takeIf { it > 0 }
                                    ?.let { PluralText.tracksCountPlural.format(context, it, it) }

                            // Either piece may be null; with both counts missing, joinNonEmpty
                            // receives two nulls.
                            joinNonEmpty(context, albumCounts, trackCounts).confirmEnumerated()
                        }
                    }
                },
            )
        }
    }
}
