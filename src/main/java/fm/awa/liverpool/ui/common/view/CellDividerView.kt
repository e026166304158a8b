/*
 * Plain view whose only behavior is a light gray background set at construction. Its size and
 * placement come entirely from its layout parameters.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import fm.awa.liverpool.R

class CellDividerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.light_gray))
    }

}
