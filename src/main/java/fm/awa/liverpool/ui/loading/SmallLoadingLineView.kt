/*
 * Inflates the small loading layout into itself and exposes its binding publicly, so callers reach
 * the progress bar through it; it adds no behavior of its own.
 */
package fm.awa.liverpool.ui.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R
import app.ui.binding.ProgressBarBinding3

class SmallLoadingLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ProgressBarBinding3

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.small_loading_view, this, true)
    }
}
