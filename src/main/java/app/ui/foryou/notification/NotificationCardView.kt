/*
 * Draws one notification card whose text and colors come from a CardContent through observable
 * ViewData fields. The Listener reaches both the binding (for clicks) and the in-view detector
 * (for visibility state), which is why it extends InViewDetector.Listener. setParam fills the
 * ViewData and then flushes the binding right away.
 */
package app.ui.foryou.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ForYouNotificationCardBinding
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.events.DistinctStringLiveData

class NotificationCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ForYouNotificationCardBinding.inflate(LayoutInflater.from(context), this, true).apply {
        viewData = ViewData(context)
    }

    private val loggable by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    /**
     * The same listener goes to the layout binding and the detector; null clears both.
     */
    fun setListener(listener: Listener?) {
        binding.setListener(listener)
        loggable.setListener(listener)
    }

    fun setParam(param: CardContent) {
        binding.viewData?.applyParam(param)
        binding.executePendingBindings()
    }

    class ViewData(private val context: Context) {

        val backgroundColor = DistinctStringLiveData()
        val banner = DistinctStringLiveData()
        val title = DistinctStringLiveData()
        val description = DistinctStringLiveData()
        val textColor = DistinctStringLiveData()
        val buttonText = DistinctStringLiveData()
        val buttonTextColor = DistinctStringLiveData()
        val buttonBackgroundColor = DistinctStringLiveData()

        /**
         * Blank text fields become null through takeIf, while color strings are passed as they
         * are, even when blank.
         */
        fun applyParam(param: CardContent) {
            backgroundColor.set(param.backgroundColor)
            banner.set(param.banner.takeIf { it.isNotBlank() })
            title.set(param.title.takeIf { it.isNotBlank() })
            description.set(param.description.takeIf { it.isNotBlank() })
            textColor.set(param.textColor)
            buttonText.set(param.buttonText.takeIf { it.isNotBlank() })
            buttonTextColor.set(param.buttonTextColor)
            buttonBackgroundColor.set(param.buttonBackgroundColor)
        }
    }

    interface CardContent {

        val backgroundColor: String
        val banner: String
        val title: String
        val description: String
        val buttonText: String
        val textColor: String
        val buttonTextColor: String
        val buttonBackgroundColor: String
    }

    interface Listener : InViewDetector.Listener {
        fun onClick()
    }
}
