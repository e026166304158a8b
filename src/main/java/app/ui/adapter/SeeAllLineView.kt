/*
 * A frame layout that inflates see_all_line_view through data binding and gives it a
 * SeeAllParamHolder whose observables the layout reads. setParam resolves the text resource to a
 * string, stores the color and icon resource ids, and then runs the pending bindings at once.
 * Click handling comes from a ClickListenerProvider set on the binding. Visibility tracking goes
 * to an InViewDetector that follows attach and detach.
 */
package app.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.SearchResultStateBinding
import fm.awa.liverpool.R

class SeeAllLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    interface ClickListenerProvider {
        val clickListener: View.OnClickListener?
    }

    interface SeeAllParam {
        val iconRes: Int
        val textRes: Int
        val colorRes: Int
    }

    private val binding: SearchResultStateBinding

    init {
        // With attachToParent set to true, the inflated layout becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.see_all_line_view, this, true)
        // The holder is created once here, and setParam changes its values rather than replacing
        // it, so the layout keeps observing the same objects.
        binding.playPauseState = SeeAllParamHolder(context)
    }

    private val loggable: InViewDetector by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The detector is notified after super on attach and before super on detach, so it only
        // sees the view while it is attached.
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setInViewListener(listener: InViewDetector.Listener?) {
        loggable.setListener(listener)
    }

    fun setListener(provider: ClickListenerProvider?) {
        binding.listener = provider
    }

    fun setParam(param: SeeAllParam) {
        binding.playPauseState?.bindParam(param)
        // Applies the observable changes now instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    class SeeAllParamHolder(private val context: Context) {
        /**
         * Color and icon are kept as raw resource ids rather than resolved values. Only the text
         * is resolved, in bindParam.
         */
        private val textValue = DistinctStringLiveData()
        private val colorValue = ObservableInt()
        private val iconValue = ObservableInt()

        fun bindParam(param: SeeAllParam) {
            textValue.set(context.getString(param.textRes))
            colorValue.set(param.colorRes)
            iconValue.set(param.iconRes)
        }

        fun getTextObservable() = textValue
        fun getColorObservable() = colorValue
        fun getIconObservable() = iconValue
    }

}
