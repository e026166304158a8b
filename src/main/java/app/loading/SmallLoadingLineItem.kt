/*
 * A recycler binder for a fixed loading-line row. It creates the view and reports its layout as
 * the view type, with no data to bind or refresh.
 */
package app.loading

import android.content.Context
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.loading.SmallLoadingLineView

class SmallLoadingLineItem : VisibleBinder<SmallLoadingLineView>() {

    /**
     * The layout resource id serves as the view-type key.
     */
    override fun getViewType(): Int = R.layout.small_loading_line_view

    override fun createView(context: Context): SmallLoadingLineView = SmallLoadingLineView(context)

    override fun bindView(view: SmallLoadingLineView) {
        //do nothing
    }

    override fun onBindPropertyChanged() {
        //do nothing
    }
}
