/*
 * A square card that shows a genre image and name, bound from GenreMoodViewData. The binding is
 * set up once with a GradationDrawable on the top divider and the view data as its viewModel.
 * setParam pushes the name and image into that view data. When the bottom divider is clicked, the
 * card wraps the background image and top divider in TransitionViewRefs and passes them to the
 * callback set by setListener. onMeasure keeps the card square whenever its width is exact.
 */
package app.home.genremood

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.ParallaxImageBinding
import app.ui.transition.TransitionViewRef
import app.ui.util.dpToPx
import app.ui.util.setOnSingleClickListener
import app.ui.util.setRandomTransitionName
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class GenreMoodCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
        ) : FrameLayout(context, attrs, defStyleAttr) {
    interface GenreMoodCardParam {
        val image: EntityImageRequest?
        val name: String?
    }
    
    interface SharedElementsCallback {
        fun onSharedElementsReady(sharedElementViewRefs: List<TransitionViewRef>)
    }
    
    /**
     * Inflated with attach set to true, so the layout root becomes child 0, which onMeasure
     * measures directly.
     */
    private val binding = DataBindingUtil.inflate<ParallaxImageBinding>(LayoutInflater.from(context), R.layout.genre_mood_card_view, this, true).apply {
        topDivider.background = GradationDrawable(context)
        viewModel = GenreMoodViewData()
    }
    
    fun getSharedViews(): List<View> = listOf(binding.backgroundImage, binding.topDivider)
    
    init {
        outlineProvider = RoundedOutlineProvider(context, 8)
        
        // Gives the two shared views transition names, which shared-element transitions use to
        // match views.
        getSharedViews().forEach { it.setRandomTransitionName() }
    }
    
    // Keeps the card square when the width is exact.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: an exact width of 320 with any height spec measures child 0 at 320 by 320 and
        // the card at 320 by 320. Any other width mode, or no child, uses the normal FrameLayout
        // measurement.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && getChildAt(0) != null) {
            val size = MeasureSpec.getSize(widthMeasureSpec)
            getChildAt(0).measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY))
            setMeasuredDimension(size, size)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
    
    fun setListener(callback: SharedElementsCallback?) {
        // Each call replaces the previous click listener; with a null callback a click does
        // nothing.
        binding.bottomDivider.setOnSingleClickListener({
            // The refs are built when the click happens, from the same two views that
            // getSharedViews returns.
            callback?.onSharedElementsReady(getSharedViews().map { view ->
                TransitionViewRef(view)
            })
        })
    }
    
    fun setParam(param: GenreMoodCardParam) {
        binding.viewModel?.update(param)
    }
    
    class GenreMoodViewData {
        val nameField = DistinctStringLiveData()
        val imageField: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        
        fun update(param: GenreMoodCardParam) {
            // Both fields are overwritten on every update, so a null name or image in the param
            // clears the old value.
            nameField.set(param.name)
            imageField.set(param.image)
        }
    }
    
    class GradationDrawable(
        context: Context
                                   ) : Drawable() {

        private val inset = context.dpToPx(4)
        /**
         * The corner radius is always twice the inset; for example, if dpToPx gives 8 the radius
         * is 16.
         */
        private val cornerRadius = inset * 2

        private val darkPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, fm.awa.common.R.color.black_opa80)
        }
        private val lightPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, fm.awa.common.R.color.black_opa20)
        }
        private val innerBounds = RectF()
        private val path = Path().apply {
            fillType = Path.FillType.EVEN_ODD
        }

        override fun draw(canvas: Canvas) {
            // The light paint fills the whole bounds first and the dark frame is drawn over it, so
            // the edge gets both layers and the centre gets only the light one.
            canvas.drawRect(bounds, lightPaint)
            canvas.drawPath(path, darkPaint)
        }

        override fun setAlpha(alpha: Int) {
            // Alpha and colour filter reach only the dark paint; the light fill keeps its own
            // colour.
            darkPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            darkPaint.colorFilter = colorFilter
        }

        /**
         * Reports TRANSLUCENT whatever the paint colours are.
         */
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

        // Outer rectangle minus an inset rounded rectangle (even-odd fill) gives the dark frame.
        override fun onBoundsChange(bounds: Rect) {
            // Reset first so that repeated bounds changes do not pile up shapes; before the first
            // bounds change the path is empty and only the light fill is drawn. Example: bounds
            // 0,0,100,60 with inset 8 give inner bounds 8,8,92,52, so an 8-pixel dark frame is
            // left around a rounded inner area.
            path.reset()
            path.addRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), Path.Direction.CW)

            innerBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
            path.addRoundRect(innerBounds, cornerRadius, cornerRadius, Path.Direction.CW)
        }
    }
}
