/*
 * Supplies one header row to a recycler by creating a ShareActionHeaderView and, on bind, handing
 * it the current title wrapped in Param, so the view never receives a null title.
 */
package app.share.action

import android.content.Context
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

class ShareActionHeaderModel : VisibleBinder<ShareActionHeaderView>(true) {

    var title by observeValue<String?>(null)

    override fun onBindPropertyChanged() {
        notifyAllItemsChanged()
    }

    override fun getViewType(): Int = R.layout.share_action_header_view

    override fun createView(context: Context): ShareActionHeaderView {
        return ShareActionHeaderView(context)
    }

    override fun bindView(view: ShareActionHeaderView) {
        // A null title makes the bind return early, so the view keeps whatever title it last
        // showed.
        view.setParam(Param(title ?: return))
    }

    data class Param(override val title: String) : ShareActionHeaderView.HeaderParam
}
