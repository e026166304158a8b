/*
 * A text view with no added behaviour, whose default style attribute is menuLineItemTextViewStyle
 * so a theme can style every instance in one place.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import fm.awa.liverpool.R

class MenuLineItemTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.menuLineItemTextViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
