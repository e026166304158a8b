/*
 * Renders a user image as a BorderImageView with a white border one dp wide, set once at
 * construction. toInt truncates the pixel value from dpToPx, so a result of 2.75 becomes 2.
 */
package fm.awa.liverpool.ui.user

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.ui.util.dpToPx
import fm.awa.liverpool.ui.common.view.image.BorderImageView

class UserImageView : BorderImageView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setBorderColor(Color.WHITE)
        setBorderWidth(context.dpToPx(1).toInt())
    }
}
