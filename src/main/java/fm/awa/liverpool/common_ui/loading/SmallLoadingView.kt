/*
 * Builds a frame that inflates a small progress-bar layout, tints its indeterminate drawable with
 * a loading colour and routes visibility changes to the inner bar.
 */
package fm.awa.liverpool.common_ui.loading

import app.ui.binding.ProgressBarBinding3
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import fm.awa.liverpool.R

class SmallLoadingView : FrameLayout {

    /**
     * Property initializers run before the init block below, so the binding already exists when
     * init applies the tint.
     */
    val binding = DataBindingUtil.inflate<ProgressBarBinding3>(
        LayoutInflater.from(context), R.layout.small_loading_view, this, true
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        val color = ContextCompat.getColor(context, R.color.common_loading_view)
        // MULTIPLY blends the resource colour with the drawable's own colours instead of replacing
        // them.
        binding.progressBar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Only the inner progress bar changes visibility; super is not called, so the frame's own
     * visibility stays as it is.
     */
    override fun setVisibility(visibility: Int) {
        binding.progressBar.visibility = visibility
    }
}
