/*
 * Provides the header text view for the related tags list. By default it takes its style from the
 * relatedTagsHeaderViewStyle theme attribute, and it sets its fixed title string as soon as it is
 * constructed.
 */
package app.player.binder.y1.h

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import fm.awa.liverpool.R

/**
 * TagDetailのリコメンドタグ表示部分の、リコメンドタグリストの上に位置するHeaderの表示View.
 */
class RelatedTagsHeaderView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.relatedTagsHeaderViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setText(fm.awa.common.R.string.tag_detail_related_tags_header_title)
    }
}
