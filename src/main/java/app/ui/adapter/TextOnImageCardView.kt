/*
 * A rounded card that shows a background image, title and subtitle through data binding, with
 * those values held in a CardState. An in-view detector follows window attach and detach. It
 * reports visibility to the same listener that receives clicks on the bottom view. Those clicks
 * come with transition refs for the image and the top view.
 */
package app.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.ParallaxHeaderBinding
import app.ui.transition.TransitionViewRef
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.util.removeParentClipping
import app.ui.util.setOnSingleClickListener
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class TextOnImageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * binding is declared before init, so it is ready when init reads sharedViews.
     */
    private val binding = DataBindingUtil.inflate<ParallaxHeaderBinding>(LayoutInflater.from(context), R.layout.text_on_image_card_view, this, true).apply {
        cardState = CardState()
    }

    private val loggable: InViewDetector by inViewDetector()

    init {
        outlineProvider = RoundedOutlineProvider(context, 8)
        sharedViews.forEach { it.removeParentClipping() }
    }

    /**
     * A getter, not a stored list: it builds a new list from the binding on each read.
     */
    val sharedViews: List<View>
        get() = listOf(binding.parallaxImage, binding.topView)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The detector is told of detach before the superclass runs, and of attach after it.
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setListener(listener: CardViewListener?) {
        // Passing null still installs a click handler, which then does nothing.
        binding.bottomView.setOnSingleClickListener({
            listener?.onSharedElementsClick(sharedViews.map { TransitionViewRef(it) })
        })
        // The same object serves as the in-view listener, because CardViewListener extends
        // InViewDetector.Listener.
        loggable.setListener(listener)
    }

    fun setParam(param: CardParamSource) {
        binding.cardState?.bind(param)
        binding.executePendingBindings()
    }

    class CardState {
        val imageRequestState = DistinctMutableLiveData<EntityImageRequest>()
        val titleState = DistinctStringLiveData()
        val subTitleState = DistinctStringLiveData()

        /**
         * All three values are set here, and setParam's executePendingBindings then applies them
         * together.
         */
        fun bind(param: CardParamSource) {
            imageRequestState.set(param.backgroundImageRequest)
            titleState.set(param.title)
            subTitleState.set(param.subTitle)
        }
    }

    interface CardViewListener : InViewDetector.Listener {
        fun onSharedElementsClick(sharedElementViewRefs: List<TransitionViewRef>)
    }

    interface CardParamSource {
        val backgroundImageRequest: EntityImageRequest?
        val title: String?
        val subTitle: String?
    }
}
