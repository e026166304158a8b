/*
 * A compact track row that maps a Param into a ViewData of observables the layout binds to. bind
 * derives colors, alpha and icon visibility from the Param's flags, and isEnabled drives most of
 * them. A disabled row fades to 0.2 alpha, uses translucent text and icon colors, and hides the
 * current and new markers. Colors are stored as resource ids, not as resolved color ints. Clicks
 * come from a ClickHandlers object set on the binding, and both setters flush pending bindings so
 * changes show at once.
 */
package fm.awa.liverpool.ui.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.ui.binding.AbstractTrackLineBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class SmallTrackLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: AbstractTrackLineBinding =
        DataBindingUtil.inflate<AbstractTrackLineBinding>(
            LayoutInflater.from(context),
            R.layout.small_track_line_view,
            this,
            true
        )
            .apply {
                viewModel = ViewData(context)
            }

    /**
     * The param is non-null, so every field is overwritten on each call and no field keeps a
     * previous row's value.
     */
    fun setParam(param: Param) {
        binding.viewModel?.bind(param)
        binding.executePendingBindings()
    }

    fun setListener(listener: ClickHandlers?) {
        binding.listener = listener
        binding.executePendingBindings()
    }

    /**
     * The context is used only to format plural listen-count text.
     */
    class ViewData(private val context: Context) {
        val backgroundColor = ObservableInt()
        val order = DistinctStringLiveData()
        val muted = ObservableBoolean()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val alpha = ObservableFloat()
        val title = DistinctStringLiveData()
        val textColor = ObservableInt()
        val subtitle = DistinctStringLiveData()
        val iconColor = ObservableInt()
        val downloadIconVisible = ObservableBoolean()
        val currentVisible = ObservableBoolean()
        val progress = ObservableFloat()
        val newVisible = ObservableBoolean()
        val favorite = ObservableBoolean()

        fun bind(param: Param) {
            backgroundColor.set(if (param.isActive) R.color.sub_gray else R.color.gray_1d1d1d)
            order.set(param.order)
            muted.set(param.isMuted)
            imageRequest.set(param.imageRequest)
            alpha.set(if (param.isEnabled) 1.0f else 0.2f)
            title.set(param.title)
            // Disabled wins over highlighted: an enabled highlighted row gets awa_red, an enabled
            // plain row gets white, and any disabled row gets white_opa20 even if highlighted.
            textColor.set(when {
                param.isEnabled -> when {
                    param.isHighlighted -> R.color.awa_red
                    else -> R.color.white
                }
                else -> R.color.white_opa20
            })
            // The sealed Detail makes this when exhaustive. A listen count is formatted as plural
            // text, with the count passed both as the quantity and as the format argument, so the
            // wording follows the number.
            subtitle.set(when (val info = param.subtitleInfo) {
                is Param.Detail.ArtistName -> info.artistName
                is Param.Detail.ListensCount -> PluralText.listensCount.formatQuantity(context, info.count, info.count)
                null -> null
            })
            iconColor.set(when {
                param.isEnabled -> R.color.gray_aaa
                else -> R.color.gray_aaa_opa20
            })
            // Example: a premium track that is disabled but cached still shows the icon, while a
            // non-premium track never shows it.
            downloadIconVisible.set((param.isEnabled || param.isCached) && param.isPremium)
            // The current and new markers appear only on enabled rows, whatever their own flags
            // say.
            currentVisible.set(param.isEnabled && param.isCurrent)
            newVisible.set(param.isEnabled && param.isNew)
            favorite.set(param.isFavorite)
            progress.set(param.progress)
        }
    }

    interface ClickHandlers {
        val rootClickListener: View.OnClickListener?
        val menuClickListener: View.OnClickListener?
    }

    interface Param {
        val order: String?
        val imageRequest: EntityImageRequest?
        val isFavorite: Boolean
        val subtitleInfo: Detail?
        val progress: Float
        val isCurrent: Boolean
        val isCached: Boolean
        val title: String?
        val isHighlighted: Boolean
        val isActive: Boolean
        val isNew: Boolean
        val isEnabled: Boolean
        val isMuted: Boolean
        val isPremium: Boolean

        /**
         * The subtitle source is either an artist name, shown as is, or a listen count, shown as
         * plural text; null leaves the subtitle empty.
         */
        sealed class Detail {
            data class ListensCount(val count: Long) : Detail()

            data class ArtistName(val artistName: String) : Detail()
        }
    }
}
