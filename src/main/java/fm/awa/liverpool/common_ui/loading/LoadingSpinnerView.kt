package fm.awa.liverpool.common_ui.loading

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import fm.awa.liverpool.R

class LoadingSpinnerView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        View.inflate(context, R.layout.widget_loading_spinner, this)
        progressBar.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(context, R.color.common_white),
            PorterDuff.Mode.SRC_IN
        )
        // Clickable so that taps stop at the spinner.
        isClickable = true
    }

    /**
     * Looked up on every access rather than cached, so it resolves only after the inflate in init.
     */
    private val progressBar: ProgressBar
        get() = findViewById(R.id.progress_bar)
}
