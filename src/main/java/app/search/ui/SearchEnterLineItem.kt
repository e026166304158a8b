/*
 * Recycler binder that creates and binds one search-entry line view and relays its click to an
 * optional listener.
 */
package app.search.ui

import android.content.Context
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

class SearchEnterLineItem :
    VisibleBinder<SearchEnterLineView>() {
    override fun getViewType(): Int = R.layout.search_enter_line_view

    var listener: SearchEnterLineListener? = null

    override fun createView(context: Context): SearchEnterLineView {
        return SearchEnterLineView(context)
    }

    override fun bindView(view: SearchEnterLineView) {
        // The wrapper reads listener only when a click happens, so a listener assigned after
        // binding still gets clicks, and a null listener makes clicks do nothing.
        view.setListener(object : SearchEnterLineView.ClickListener {
            override fun onClick() {
                listener?.onClick()
            }
        })
    }

    override fun onBindPropertyChanged() {}

    interface SearchEnterLineListener : SearchEnterLineView.ClickListener
}
