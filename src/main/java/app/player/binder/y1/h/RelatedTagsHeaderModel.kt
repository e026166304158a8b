/*
 * Supplies the single header row that sits before the related tags inside the carousel. It has no
 * data, so binding does nothing, and the visibility flag set by the controller decides whether the
 * row appears.
 */
package app.player.binder.y1.h

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

class RelatedTagsHeaderModel : VisibleBinder<RelatedTagsHeaderView>(false) {
    private val layoutRes = R.layout.related_tags_header_view

    /**
     * The layout resource id also serves as the view type.
     */
    override fun getViewType(): Int {
        return layoutRes
    }

    override fun onBindPropertyChanged() { }

    /**
     * The header sizes itself to its text in both directions.
     */
    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun createView(context: Context): RelatedTagsHeaderView {
        return RelatedTagsHeaderView(context)
    }

    override fun bindView(view: RelatedTagsHeaderView) { }
}
