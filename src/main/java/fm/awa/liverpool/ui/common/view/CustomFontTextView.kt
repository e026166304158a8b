/*
 * Sets one of three bundled fonts, picked by a style attribute. The constructor reads that
 * attribute except in the layout editor, and applyFont can be called again later with other
 * attributes.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.injection.BackgroundColorFormatter
import app.injection.FontStyleableIds

open class CustomFontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {

        /**
         * The order matters: style 0 picks bold, 1 regular and 2 medium, and 0 is also the default
         * when the attribute is unset.
         */
        private val fontResIds = arrayOf(BackgroundColorFormatter.bold, BackgroundColorFormatter.regular, BackgroundColorFormatter.medium)
    }

    init {
        if (!isInEditMode) {
            applyFont(context, attrs)
        }
    }

    fun applyFont(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            // Without attributes the current typeface is left unchanged.
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, FontStyleableIds.fontAttrSet)
        val style = typedArray.getInt(FontStyleableIds.fontStyleIndex, 0)
        typeface = ResourcesCompat.getFont(context, fontResIds[style])
        typedArray.recycle()
    }
}
