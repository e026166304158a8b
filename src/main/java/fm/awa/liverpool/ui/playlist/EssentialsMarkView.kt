/*
 * A text view whose text is set once at construction to the playlist essentials mark string, with
 * its default style taken from the essentialsMarkViewStyle theme attribute.
 */
package fm.awa.liverpool.ui.playlist

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import fm.awa.liverpool.R

class EssentialsMarkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.essentialsMarkViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        text = context.getString(R.string.playlist_essentials_mark)
    }
}
