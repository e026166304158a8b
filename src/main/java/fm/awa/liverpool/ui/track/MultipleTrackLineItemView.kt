/*
 * A track row with a rounded outline, driven by a ViewData holder that is bound once at inflation.
 * setParam copies a Param into the holder's observables, and setClickListeners stores two
 * listeners on the binding. Both calls end with executePendingBindings, so the views show the
 * change at once. A null Param clears the image and text fields, sets every flag false and falls
 * back to a default placeholder color.
 */
package fm.awa.liverpool.ui.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.TrackLineItemBinding2 as MultipleTrackLineItemBinding
import app.ui.util.parseColorOrNull
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class MultipleTrackLineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: MultipleTrackLineItemBinding =
        MultipleTrackLineItemBinding.inflate(LayoutInflater.from(context), this, true).apply {
            trackListener = ViewData(context)
        }

    init {
        outlineProvider = RoundedOutlineProvider(context, 8)
    }

    fun setClickListeners(onRootClick: View.OnClickListener?, onMenuClick: View.OnClickListener?) {
        binding.secondClickListener = onRootClick
        binding.firstClickListener = onMenuClick
        binding.executePendingBindings()
    }

    fun setParam(param: Param?) {
        binding.trackListener?.bind(param)
        binding.executePendingBindings()
    }

    /**
     * A read-only row snapshot; a nullable field left null clears the matching view field on bind.
     */
    interface Param {
        val imageRequest: EntityImageRequest?
        val title: String?
        val subText: String?
        val isDownloaded: Boolean
        val isExplicit: Boolean
        val isPlayingTrack: Boolean
        val backgroundColorCode: String?
    }

    class ViewData(private val context: Context) {
        /**
         * Resolved once at construction and used whenever the Param gives no usable color code.
         */
        private val defaultColor = ContextCompat.getColor(context, R.color.gray_666)
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val title = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()
        val placeholderColor = ObservableInt()
        val backgroundColor = ObservableInt()
        val premium = ObservableBoolean()
        val playing = ObservableBoolean()

        fun bind(param: Param?) {
            imageRequest.set(param?.imageRequest)
            title.set(param?.title)
            subtitle.set(param?.subText)

            // Example: if backgroundColorCode is null, or parseColorOrNull cannot read it, the
            // placeholder uses gray_666.
            val placeholderColor = param?.backgroundColorCode?.parseColorOrNull() ?: defaultColor

            this.placeholderColor.set(placeholderColor)
            // orFalse turns a missing param or flag into false, so a null Param clears every
            // boolean.
            this.premium.set(param?.isExplicit.orFalse())
            this.playing.set(param?.isDownloaded.orFalse())
            // backgroundColor holds a color resource id rather than a resolved color: orange when
            // isPlayingTrack is true, and white otherwise, including for a null param.
            this.backgroundColor.set(if (param?.isPlayingTrack.orFalse()) R.color.orange else R.color.white)
        }
    }
}
