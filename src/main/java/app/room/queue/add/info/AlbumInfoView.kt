package app.room.queue.add.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.QuaraTiaAddAlbumLineBinding
import app.ui.util.joinNonEmpty
import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest

/**
 * Single album row that inflates its own layout and owns one ViewData. Content comes from
 * setParam, clicks from setListener.
 */
internal class AlbumInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    internal interface Listener {
        val onClickListener: View.OnClickListener
        val onMoreClickListener: View.OnClickListener
    }

    internal interface Param {
        val title: String?
        val subtitle: String?
        val subtitleInfo: Subtitle?
        val metadata: Metadata?
        val imageRequest: EntityImageRequest?
        val isDisabled: Boolean
        val isHeaderVisible: Boolean
        val isHighlighted: Boolean
        val isSelectable: Boolean

        sealed class Subtitle {
            data class ArtistName(val artistName: String?) : Subtitle()

            data class TrackCountAndReleasedYear(
                    val trackCount: Int?,
                    val releasedYear: Int?
            ) : Subtitle()
        }

        sealed class Metadata {
            data class TrackCountAndReleasedYear(
                    val trackCount: Int?,
                    val releasedYear: Int?
            ) : Metadata()
        }
    }

    class ViewData(private val context: Context) {
        val title = DistinctStringLiveData()
        val headerVisible = ObservableBoolean()
        val alpha = ObservableFloat()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val subtitle = DistinctStringLiveData()
        val titleColor = ObservableInt()
        val highlighted = ObservableBoolean()
        val selectable = ObservableBoolean()
        val subtitleText = DistinctStringLiveData()
        val subtitleColor = ObservableInt()
        val metadataText = DistinctStringLiveData()
        val metadataColor = ObservableInt()
        val enabled = ObservableBoolean()

        /**
         * Every field is written on each call, so a reused row keeps nothing from an earlier
         * param.
         */
        fun bind(param: Param) {
            title.set(param.title)
            headerVisible.set(param.isHeaderVisible)
            imageRequest.set(param.imageRequest)
            subtitle.set(param.subtitle)
            highlighted.set(param.isHighlighted)
            selectable.set(param.isSelectable)
            // A null subtitleInfo gives null text.
            subtitleText.set(when (val info = param.subtitleInfo) {
                is Param.Subtitle.ArtistName -> info.artistName
                is Param.Subtitle.TrackCountAndReleasedYear -> {
                    val trackCountText = info.trackCount?.let { PluralText.tracksCountPlural.format(context, it, it) }
                    val releasedYearText = info.releasedYear?.let { context.getString(R.string.album_released_year, it) }
                    // Track count and release year are joined, and each is formatted only when
                    // non-null.
                    joinNonEmpty(context, trackCountText, releasedYearText)
                }
                else -> null
            })
            // Same formatting as the TrackCountAndReleasedYear subtitle; a null metadata gives
            // null text.
            metadataText.set(when (val metadata = param.metadata) {
                is Param.Metadata.TrackCountAndReleasedYear -> {
                    val trackCountText = metadata.trackCount?.let { PluralText.tracksCountPlural.format(context, it, it) }
                    val releasedYearText = metadata.releasedYear?.let { context.getString(R.string.album_released_year, it) }
                    joinNonEmpty(context, trackCountText, releasedYearText)
                }
                else -> null
            })
            // Disabled rows drop alpha to 0.2, switch to the opa20 colour resources and set
            // enabled to false.
            if (!param.isDisabled) {
                alpha.set(1f)
                // These are colour resource ids, not resolved colour values; the layout has to
                // resolve them.
                titleColor.set(R.color.white)
                subtitleColor.set(R.color.gray_aaa)
                metadataColor.set(R.color.gray_aaa)
                enabled.set(true)
            } else {
                alpha.set(0.2f)
                titleColor.set(R.color.white_opa20)
                subtitleColor.set(R.color.gray_aaa_opa20)
                metadataColor.set(R.color.gray_aaa_opa20)
                enabled.set(false)
            }
        }
    }

    /**
     * viewData is set at inflation, so the safe call in setParam always binds unless viewData is
     * replaced.
     */
    private val binding: QuaraTiaAddAlbumLineBinding = QuaraTiaAddAlbumLineBinding
            .inflate(LayoutInflater.from(context), this, true)
            .also {
                val viewData = ViewData(context)
                it.viewData = viewData
            }

    fun setListener(listener: Listener?) {
        binding.albumItem = listener
        // Bindings are applied right away instead of on the next frame, so the row shows the new
        // listener or data immediately.
        binding.executePendingBindings()
    }

    fun setParam(param: Param) {
        binding.viewData?.bind(param)
        binding.executePendingBindings()
    }
}
