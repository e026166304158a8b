/*
 * Assembles the pending-download list: a summary header, the download items and an empty-state
 * message, joined in one CompositeBinder behind a BinderAdapter. Callers push data in through
 * setSummary, submitList and updateProgress, and register callbacks with setListener, and each of
 * these forwards to the matching binder.
 */
package app.download.pending3

import android.content.Context
import app.artwork.ArtworkConfig
import app.download.model.DownloadTarget
import app.download.model.PendingDownloadStat
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R
import fm.awa.data.download.dto.DownloadTrackProgress
import io.realm.RealmResults

class DownloadPanel(context: Context) {

    private val imageRequestConfig: ArtworkConfig = ArtworkConfig(context)

    private val summaryBinder: PendingDownloadHeaderLineBinder = PendingDownloadHeaderLineBinder()
    private val itemsBinder: DownloadItemsBinder = DownloadItemsBinder(context.applicationContext, imageRequestConfig)
    private val emptyBinder: MessageLineItem = MessageLineItem(
        R.string.pending_download_empty,
        Padding.FACTORY.fromResourceIds(
            context,
            fm.awa.liverpool.R.dimen.padding_20,
            fm.awa.liverpool.R.dimen.padding_32,
            fm.awa.liverpool.R.dimen.padding_20
        )
    )

    /**
     * The summary, items and empty-message binders are passed to CompositeBinder in that order.
     */
    val adapter: BinderAdapter = BinderAdapter(
        CompositeBinder(mutableListOf(summaryBinder, itemsBinder, emptyBinder))
    )

    fun updateProgress(progress: DownloadTrackProgress?) {
        itemsBinder.downloadTrackProgress = progress
    }

    /**
     * The same PendingDownloadCallbacks object is the header listener and also the
     * DownloadItemListener for all rows.
     */
    fun setListener(listener: PendingDownloadCallbacks?) {
        summaryBinder.listener = listener
        itemsBinder.setListener(listener)
    }

    fun setSummary(summary: PendingDownloadStat?) {
        summaryBinder.pendingDownloadStat = summary
    }

    fun submitList(list: RealmResults<DownloadTarget>?) {
        itemsBinder.setItems(list)
        // Show the empty message until the results are loaded and not empty
        emptyBinder.visibility = list == null || !list.isLoaded() || list.isEmpty()
    }
}
