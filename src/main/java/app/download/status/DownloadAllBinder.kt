/*
 * Supplies one row that creates a DownloadAllView and hands it the current listener each time it
 * is bound.
 */
package app.download.status

import android.content.Context
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

class DownloadAllBinder : VisibleBinder<DownloadAllView>() {

    interface DownloadAllListener : DownloadAllView.Listener

    /**
     * This is a plain property, so assigning it starts no rebind; a view only gets a new value
     * when bindView runs again.
     */
    var listener: DownloadAllListener? = null

    override fun getViewType(): Int =
        R.layout.download_all_line_view

    override fun onBindPropertyChanged() {

    }

    override fun createView(context: Context): DownloadAllView {
        // DownloadAllListener extends DownloadAllView.Listener, so bindView can pass the binder's
        // listener to the view without conversion.
        return DownloadAllView(context)
    }

    override fun bindView(view: DownloadAllView) {
        view.setListener(listener)
    }
}
