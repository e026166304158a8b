/*
 * Renders a hero image card by inflating FocusHeroCardBinding into this FrameLayout and feeding it
 * through a ViewData holder. setParam turns a CardParam into observable fields, and setListener
 * splits a listener between the layout's click handler and an InViewDetector that is told of each
 * window attach and detach.
 */
package app.ui.media.card

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.FocusHeroCardBinding
import app.ui.util.parseColorOrNull
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest

class ImageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set, so the layout becomes this view's child; viewData is
     * assigned here once, which is how setParam reaches it.
     */
    val binding: FocusHeroCardBinding = FocusHeroCardBinding.inflate(LayoutInflater.from(context), this, true)
        .apply {
            viewData = ViewData()
        }

    private val loggable: InViewDetector by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Called after super, so the detector is notified once the view is attached.
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Runs before super, so the detector is notified while the view is still attached.
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setListener(listener: Listener?) {
        binding.clickListener = listener?.clickListener
        // Applies the click listener immediately rather than on the next frame; a null listener
        // clears the click handler and also reaches the detector as null.
        binding.executePendingBindings()
        loggable.setListener(listener)
    }

    fun setParam(param: CardParam) {
        binding.viewData?.bind(param)
        binding.executePendingBindings()
    }

    interface Listener : InViewDetector.Listener {
        val clickListener: View.OnClickListener
    }

    class ViewData {
        val loading = ObservableBoolean()
        val primaryImageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val secondaryImageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val hasSecondaryImage = ObservableBoolean()
        val backgroundDrawable = DistinctMutableLiveData<Drawable>()
        val subtitleText = DistinctStringLiveData()
        val titleText = DistinctStringLiveData()
        val hasTitle = ObservableBoolean()
        val showPlaceholder = ObservableBoolean()

        fun bind(param: CardParam) {
            loading.set(param.isLoading)
            primaryImageRequest.set(param.primaryImageRequest)
            secondaryImageRequest.set(param.secondaryImageRequest)
            hasSecondaryImage.set(param.secondaryImageRequest != null)
            subtitleText.value = param.subtitle
            titleText.value = param.title
            hasTitle.set(param.title?.isNotBlank().orFalse())
            // The placeholder shows only with no secondary image and no non-blank title: a title
            // of "  " with no secondary request shows it, and a title of "A" does not.
            showPlaceholder.set(param.secondaryImageRequest == null && param.title.isNullOrBlank())
            // A parsed color gives a gradient from that color at the bottom to transparent at the
            // top; a null color, or a null from parseColorOrNull, sets the background to null.
            backgroundDrawable.set(param.backgroundColor?.parseColorOrNull()?.let {
                 GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(it, Color.TRANSPARENT))
            })
        }
    }

    interface CardParam {
        val title: String?
        val subtitle: String?
        val primaryImageRequest: EntityImageRequest?
        val backgroundColor: String?
        val secondaryImageRequest: EntityImageRequest?
        val isLoading: Boolean
    }
}
