/*
 * Shows a ranking movement marker chosen from an Arrow value. setArrow sets the symbol, color and
 * size together. Two pixel sizes are read from XML once at construction: NEW uses newTextSize and
 * every other value uses normalTextSize. A null arrow leaves the view unchanged.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import fm.awa.liverpool.R
import app.injection.ImageResources
import fm.awa.data.ranking.dto.Arrow

class ArrowTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomFontTextView(context, attrs, defStyleAttr) {

    private val normalTextSize: Int
    private val newTextSize: Int

    init {
        // If the attributes are missing, both sizes fall back to 0.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ArrowTextView)
        normalTextSize = array.getDimensionPixelSize(R.styleable.ArrowTextView_arrowTextView_normalTextSize, 0)
        newTextSize = array.getDimensionPixelSize(R.styleable.ArrowTextView_arrowTextView_newTextSize, 0)
        array.recycle()
    }

    fun setArrow(arrow: Arrow?) {
        if (arrow == null) return
        text = getArrowSymbol(arrow)
        setTextColor(ContextCompat.getColor(context, getArrowColorRes(arrow)))
        // The sizes are already in pixels from getDimensionPixelSize, so the PX unit keeps them
        // from being scaled a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, (if (arrow == Arrow.NEW) newTextSize else normalTextSize).toFloat())
    }

    fun getArrowColorRes(arrow: Arrow): Int {
        return when (arrow) {
            Arrow.UP -> ImageResources.arrowUp
            Arrow.DOWN -> ImageResources.arrowDown
            Arrow.STAY -> ImageResources.arrowStay
            // Any other Arrow value gets the stay color.
            Arrow.NEW -> ImageResources.arrowNew
            else -> ImageResources.arrowStay
        }
    }

    fun getArrowSymbol(arrow: Arrow): String {
        return when (arrow) {
            Arrow.UP -> "↑"
            Arrow.DOWN -> "↓"
            Arrow.STAY -> "→"
            Arrow.NEW -> "NEW"
            else -> ""
        }
    }

}
