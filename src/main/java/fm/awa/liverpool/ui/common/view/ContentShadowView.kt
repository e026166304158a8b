/*
 * A plain view whose only content is the content shadow drawable, set once as its background at
 * construction.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import fm.awa.liverpool.R

class ContentShadowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    init {
        setBackgroundResource(R.drawable.content_shadow)
    }
}
