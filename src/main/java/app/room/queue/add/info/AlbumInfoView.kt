/*
 * Draws one album row. ViewData turns a caller-supplied Param into observable title, image,
 * subtitle, metadata, colour and enabled values that the inflated row layout binds to. Listener
 * supplies the row's click handlers to the same binding. Setting either property flushes the
 * binding at once through executePendingBindings, so the row reflects the new values immediately.
 */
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

class AlbumInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    interface Listener {
        val onClickListener: View.OnClickListener?
        val onMoreClickListener: View.OnClickListener?
    }

    /**
     * Read-only input for one row. ViewData.bind reads each of these fields on every bind.
     */
    interface Param {
        val indexLabel: String?
        val albumName: String?
        val subTitleInfo: Subtitle?
        val bottomTitleInfo: Metadata2?
        val imageRequest: EntityImageRequest?
        val isDeleted: Boolean
        val indexLabelVisible: Boolean
        val isExplicit: Boolean
        val isOffline: Boolean

        /**
         * The subtitle is either a plain artist name or a track count and release year rendered as
         * text.
         */
        sealed class Subtitle {
            data class ArtistName(val artistName: String?) : Subtitle()

            data class TrackCountAndReleasedYear(
                    val trackCount: Int?,
                    val releasedYear: Int?
            ) : Subtitle()
        }

        sealed class Metadata2 {
            data class TrackCountAndReleasedYearMetadata(
                    val trackCount: Int?,
                    val releasedYear: Int?
            ) : Metadata2()
        }
    }

    /**
     * Holds the row's display state. One instance is created per view, and bind overwrites all
     * thirteen fields on each call, so nothing from an earlier Param lingers.
     */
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

        fun bind(param: Param) {
            title.set(param.indexLabel)
            headerVisible.set(param.indexLabelVisible)
            imageRequest.set(param.imageRequest)
            subtitle.set(param.albumName)
            highlighted.set(param.isExplicit)
            selectable.set(param.isOffline)
            // The else branch also covers a null subTitleInfo, which yields null text.
            subtitleText.set(when (val info = param.subTitleInfo) {
                is Param.Subtitle.ArtistName -> info.artistName
                is Param.Subtitle.TrackCountAndReleasedYear -> {
                    // For trackCount 12, the 12 is passed both as the plural quantity and as the
                    // format argument. A null count or year yields a null part, and both parts go
                    // to joinNonEmpty to form one line.
                    val trackCountText = info.trackCount?.let { PluralText.tracksCountPlural.format(context, it, it) }
                    val releasedYearText = info.releasedYear?.let { context.getString(R.string.album_released_year, it) }
                    joinNonEmpty(context, trackCountText, releasedYearText)
                }
                else -> null
            })
            // Uses the same track-count and year rendering as the subtitle, but reads from
            // bottomTitleInfo; a null value again yields null text.
            metadataText.set(when (val metadata = param.bottomTitleInfo) {
                is Param.Metadata2.TrackCountAndReleasedYearMetadata -> {
                    val trackCountText = metadata.trackCount?.let { PluralText.tracksCountPlural.format(context, it, it) }
                    val releasedYearText = metadata.releasedYear?.let { context.getString(R.string.album_released_year, it) }
                    joinNonEmpty(context, trackCountText, releasedYearText)
                }
                else -> null
            })
            // A deleted album is drawn at 0.2 alpha with the _opa20 colour variants and is
            // disabled. The values stored are colour resource ids, not resolved colours, so the
            // layout must resolve them.
            if (!param.isDeleted) {
                alpha.set(1f)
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
     * Inflation attaches the layout to this FrameLayout. The ViewData is created once here with
     * the view's context, which bind uses for its plural and string resources.
     */
    private val binding: QuaraTiaAddAlbumLineBinding = QuaraTiaAddAlbumLineBinding
            .inflate(LayoutInflater.from(context), this, true)
            .also {
                val viewData = ViewData(context)
                it.viewData = viewData
            }

    var listener: Listener? = null
        set(listener) {
        // executePendingBindings applies the new listener immediately instead of on the next
        // frame.
        field = listener
        binding.setAlbumItem(listener)
        binding.executePendingBindings()
    }

    var param: Param? = null
        set(param) {
        field = param
        // A null param skips bind, so the row keeps the values from the last non-null param.
        param?.let { binding.viewData?.bind(it) }
        binding.executePendingBindings()
    }
}
