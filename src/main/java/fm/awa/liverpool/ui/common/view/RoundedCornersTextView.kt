/*
 * Text view that installs a RoundedOutlineProvider when attribute index 0 gives a corner radius,
 * read as an integer.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.injection.view.outline.RoundedOutlineProvider
import fm.awa.liverpool.R

/**
 * 角が丸い TextView
 */
class RoundedCornersTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornersTextView)

        val cornerRadius = typedArray.getInt(0, 0)

        typedArray.recycle()

        // A missing, zero or negative radius leaves outlineProvider unchanged.
        if (cornerRadius > 0) {
            outlineProvider = RoundedOutlineProvider(context, cornerRadius)
        }
    }

}
