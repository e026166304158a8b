/*
 * Shows an icon with a main label and an optional sub label through a bound IconLabelViewData
 * whose observable fields the inflated layout reads. The initial values come from XML attributes,
 * and the setters later change the same fields. An InViewDetector receives the window attach and
 * detach calls and holds the listener given to setInViewLoggableListener.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import fm.awa.liverpool.R
import app.ui.binding.IconLabelBinding
import app.events.DistinctStringLiveData
import app.inview.InViewDetector
import app.inview.inViewDetector

class IconLabelView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    class IconLabelViewData {
        val primaryText = DistinctStringLiveData()
        val secondaryText = DistinctStringLiveData()
        val subTextVisible = ObservableBoolean()
        val icon = ObservableInt()
        val minHeight = ObservableInt()
    }

    private val binding: IconLabelBinding

    private val loggable: InViewDetector by inViewDetector()

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.icon_label_view
                , this
                , true)
        binding.setViewModel(IconLabelViewData())

        // Styleable indices: 3 is the main text, 1 the sub text, 2 whether the sub text shows, and
        // 0 the icon resource. The minimum height uses line_height_72 when the sub text is shown
        // and line_height_48 otherwise.
        context.obtainStyledAttributes(attrs, R.styleable.IconLabelView).let { ta ->
            binding.viewModel?.primaryText?.set(ta.getString(3))
            val subText = ta.getString(1)
            binding.viewModel?.secondaryText?.set(subText)
            val subTextVisible = ta.getBoolean(2, false)
            binding.viewModel?.subTextVisible?.set(subTextVisible)
            if (subTextVisible) {
                binding.viewModel?.minHeight?.set(resources.getDimensionPixelSize(R.dimen.line_height_72))
            } else {
                binding.viewModel?.minHeight?.set(resources.getDimensionPixelSize(R.dimen.line_height_48))
            }
            // A missing icon attribute sets resource id 0.
            setIconDrawable(ta.getResourceId(0, 0))
            ta.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    /**
     * The detector is stopped before the superclass detaches, the reverse of the attach order.
     */
    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setLabelText(text: String?) {
        binding.viewModel?.primaryText?.set(text)
    }

    /**
     * Here, visibility follows the text: null or blank text hides the sub label. minHeight is not
     * updated, so it keeps the value chosen from the attributes.
     */
    fun setLabelSubText(text: String?) {
        binding.viewModel?.let { viewData ->
            viewData.secondaryText.set(text)
            val visible = !text.isNullOrBlank()
            viewData.subTextVisible.set(visible)
        }
    }

    fun setIconDrawable(iconResId: Int) {
        binding.viewModel?.icon?.set(iconResId)
    }

    fun setInViewLoggableListener(listener: InViewDetector.Listener?) {
        loggable.setListener(listener)
    }
}
