/*
 * Inflates a spinner layout and tints its indeterminate drawable orange; SRC_IN keeps the
 * drawable's shape and alpha but replaces its colors. requireViewById throws if the layout lacks
 * the progressBar id.
 */
package fm.awa.liverpool.ui.loading

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import fm.awa.liverpool.R

class LoadingSpinnerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.loading_spinner_view, this)

        requireViewById<ProgressBar>(R.id.progressBar)
            .indeterminateDrawable
            .setColorFilter(ContextCompat.getColor(context, R.color.orange), PorterDuff.Mode.SRC_IN)
    }
}
