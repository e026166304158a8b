/*
 * Turns a PendingDownloadStat into a header Param and binds that Param, together with the
 * listener, to a PendingDownloadHeaderLineView. Whenever bound properties change,
 * onBindPropertyChanged rebuilds param from the current stat, and param is a diffProperty compared
 * with DIFF_CALLBACK. bindView does nothing until a stat has produced a param.
 */
package app.download.pending3

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.download.model.PendingDownloadStat
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

class PendingDownloadHeaderLineBinder : VisibleBinder<PendingDownloadHeaderLineView>() {
    interface Listener : PendingDownloadHeaderLineView.HeaderListener

    class Param(
        override val trackCount: Int,
        override val hasDownloads: Boolean,
        override val isComplete: Boolean
    ) : PendingDownloadHeaderLineView.HeaderParam {
        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem == newItem

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem == newItem
            }
        }
    }

    var pendingDownloadStat by observeValue<PendingDownloadStat?>(null)
    var listener by observeValue<Listener?>(null)
    var param by diffProperty<Param?>(null, Param.DIFF_CALLBACK)

    override fun getViewType(): Int = R.layout.pending_download_header_line_view

    /**
     * hasDownloads comes from abortedCount and isComplete from totalCount; e.g. totalTrackCount
     * 12, abortedCount 3, totalCount 0 gives Param(12, true, false), and a null stat gives a null
     * param.
     */
    override fun onBindPropertyChanged() {
        param = pendingDownloadStat?.let {
            Param(
                it.totalTrackCount.toInt(),
                it.abortedCount > 0L,
                it.totalCount > 0L
            )
        }
    }

    override fun createView(context: Context): PendingDownloadHeaderLineView =
        PendingDownloadHeaderLineView(context)

    override fun bindView(view: PendingDownloadHeaderLineView) {
        // Without a param the view is left untouched, keeping whatever it showed before.
        val param = param ?: return

        view.setListener(listener)
        view.setParam(param)
    }
}
