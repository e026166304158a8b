/*
 * A text view whose default style comes from the sortIndexLabelTextViewStyle theme attribute, so a
 * theme can restyle these labels.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import fm.awa.liverpool.R
import kotlin.jvm.JvmOverloads

class SortIndexLabelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.sortIndexLabelTextViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
