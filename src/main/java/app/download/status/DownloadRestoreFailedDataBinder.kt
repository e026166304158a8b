/*
 * Supplies one row that creates a DownloadRestoreFailedView and connects clicks on its text to the
 * binder's listener.
 */
package app.download.status

import android.content.Context
import android.view.View
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

class DownloadRestoreFailedDataBinder : VisibleBinder<DownloadRestoreFailedView>() {

    interface Listener {
        fun onClick()
    }

    var listener by observeValue<Listener?>(null)

    override fun getViewType(): Int =
        R.layout.download_restore_failed_line_view

    override fun onBindPropertyChanged() {
        // Marks every item from 0 to getItemCount() as changed, so bindView runs again and each
        // view gets a wrapper around the current listener.
        notifyItemRangeChanged(0, getItemCount())
    }

    override fun createView(context: Context): DownloadRestoreFailedView {
        return DownloadRestoreFailedView(context)
    }

    override fun bindView(view: DownloadRestoreFailedView) {
        // The wrapper keeps the listener held at bind time, and a null listener gives a null click
        // listener.
        view.setListener(listener?.run { View.OnClickListener { onClick() } })
    }
}
