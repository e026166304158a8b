/*
 * Shows one sample image card as a square sized from the width its parent sets. A ParamHolder is
 * made at inflation and set as the binding's detailModel. setParam pushes the param's image
 * request into the holder's LiveData. setListener sets the click handler as the binding's model.
 */
package app.search.photo.failure.injector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.events.DistinctMutableLiveData
import app.ui.binding.ThumbnailOverlayBinding
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class SampleImageCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface CardListener {
        fun onClick()
    }

    class ParamHolder {
        /**
         * Holds the current image request; null clears the image when the card gets a null param.
         */
        val requests =
            DistinctMutableLiveData<EntityImageRequest?>()

        fun setParam(param: CardParam?) {
            requests.set(param?.image)
        }
    }

    interface CardParam {
        val image: EntityImageRequest
    }

    private val binding: ThumbnailOverlayBinding

    init {
        // Inflated with attachToRoot true, so the layout becomes this FrameLayout's child and is
        // what onMeasure sizes.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.sample_image_card_view, this, true
        )
        binding.detailModel = ParamHolder()
    }

    // With an exact width, every child is measured as a square of that width.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // For example, an exact width of 300 px measures each child at 300 by 300 and the card at
        // 300 by 300; otherwise FrameLayout measures as usual.
        if (widthMode == MeasureSpec.EXACTLY && childCount != 0) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            for (i in 0 until childCount) {
                getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                )
            }
            setMeasuredDimension(width, width)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setListener(listener: CardListener?) {
        binding.model = listener
    }

    fun setParam(param: CardParam?) {
        // executePendingBindings applies the new request at once, so a recycled card never shows
        // the previous item's image.
        binding.detailModel?.setParam(param)
        binding.executePendingBindings()
    }
}
