/*
 * Renders one album tile. Init inflates the binding, attaches a ViewData and installs a rounded
 * outline provider. setClickListeners and setParam push listeners and item data into the binding,
 * and each flushes with executePendingBindings. ViewData.bind turns a nullable ItemModel into
 * observable texts, colors and flags, and falls back to null text, false flags and default colors
 * when the item or a field is missing.
 */
package fm.awa.liverpool.ui.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.MultipleAlbumLineItemBinding2
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.util.joinNonEmpty
import app.ui.util.parseColorOrNull

import fm.awa.common.extension.confirmEnumerated
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class MultipleAlbumLineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: MultipleAlbumLineItemBinding2

    init {
        binding = MultipleAlbumLineItemBinding2.inflate(LayoutInflater.from(context), this, true)
            .also { binding ->
                binding.setViewData(ViewData(context))
            }
        outlineProvider = RoundedOutlineProvider(context, 8)
    }

    /**
     * The root listener goes to the binding's second click listener and the artwork listener to
     * its main click listener.
     */
    fun setClickListeners(onRootClick: View.OnClickListener?, onArtworkClick: View.OnClickListener?) {
        binding.setSecondClickListener(onRootClick)
        binding.setClickListener(onArtworkClick)
        binding.executePendingBindings()
    }

    /**
     * A null param is still forwarded, so bind clears the texts and resets the flags and colors to
     * their defaults.
     */
    fun setParam(param: ItemModel?) {
        binding.viewData?.bind(param)
        binding.executePendingBindings()
    }

    interface ItemModel {
        val imageRequest: EntityImageRequest?
        val artistName: String?
        val title: String?
        val isDownloaded: Boolean
        val bottomInfo: ItemSubtitleModel?
        val backgroundColorCode: String?
        val isExplicit: Boolean
        val isCurrentMediaPlaylist: Boolean

        sealed class ItemSubtitleModel {

            data class TrackCountYearSubtitle(val trackCount: Int?, val year: Int?)
                : ItemSubtitleModel() {
            }
        }
    }

    /**
     * Observable state for the tile. The context resolves the default color and formats the
     * subtitle parts.
     */
    class ViewData(
        private val context: Context
    ) {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val titleText = DistinctStringLiveData()
        val artistText = DistinctStringLiveData()
        val subtitleText = DistinctStringLiveData()
        val trackCountColor = ObservableInt()
        val titleColor = ObservableInt()
        val activeFlag = ObservableBoolean()
        val playableFlag = ObservableBoolean()
        /**
         * This color is resolved once at construction and reused whenever backgroundColorCode is
         * null or parseColorOrNull returns null.
         */
        private val defaultTrackCountColor: Int =
            ContextCompat.getColor(context, R.color.gray_666)

        fun bind(item: ItemModel?) {
            imageRequest.set(item?.imageRequest)
            titleText.set(item?.title)
            artistText.set(item?.artistName)
            // This field holds a resolved color int, while titleColor below holds a resource id.
            // For example, a null item or an unparsable code gives the gray_666 int.
            trackCountColor.set(
                item
                    ?.backgroundColorCode
                    ?.let { it.parseColorOrNull() }
                    ?: defaultTrackCountColor
            )
            // activeFlag comes from isExplicit and playableFlag from isDownloaded. A null item
            // makes both false through orFalse.
            activeFlag.set(item?.isExplicit.orFalse())
            playableFlag.set(item?.isDownloaded.orFalse())
            titleColor.set(
                if (item?.isCurrentMediaPlaylist.orFalse()) R.color.orange
                else R.color.white
            )
            // A null item or a null bottomInfo leaves the subtitle null. Otherwise the non-null
            // track count and year are formatted and joined.
            val subtitle = item?.bottomInfo?.let { sm ->
                when (sm) {
                    is ItemModel.ItemSubtitleModel.TrackCountYearSubtitle -> joinNonEmpty(
                        context,
                        sm.trackCount?.let {
                            PluralText.tracksCountPlural.format(context, it, it)
                        },
                        sm.year?.let {
                            context.getString(R.string.album_released_year, it)
                        }
                    )
                }.confirmEnumerated()
            }
            subtitleText.set(subtitle)
        }
    }
}
