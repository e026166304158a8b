/*
 * Inflates the small loading layout and tints its indeterminate drawable light gray, with MULTIPLY
 * scaling each of the drawable's colors by that gray.
 */
package fm.awa.liverpool.ui.loading

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R
import app.ui.binding.ProgressBarBinding3

class SmallLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ProgressBarBinding3

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.small_loading_view, this, true)
        binding.progressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, R.color.gray_eaeaea), PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Sends visibility to the inner progress bar only; the frame keeps its own visibility, and
     * getVisibility still reports the frame's value, not the progress bar's.
     */
    override fun setVisibility(visibility: Int) {
        binding.progressBar.visibility = visibility
    }
}
