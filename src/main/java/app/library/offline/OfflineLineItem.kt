/*
 * Binds one offline section row to an OfflineLineView. It shows a fixed icon and label, shows
 * loading while syncing, and enables the click only when storage is available and syncing has
 * finished.
 */
package app.library.offline

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.recycler.binder.VisibleBinder
import fm.awa.data.download.dto.DownloadDataSetSyncStatus
import fm.awa.liverpool.R

class OfflineLineItem(
    @DrawableRes
    private val iconRes: Int,
    @StringRes
    private val textRes: Int
) : VisibleBinder<OfflineLineView>() {
    override fun getViewType(): Int = R.layout.library_offline_line_view

    /**
     * All three properties start empty or false, so a fresh row has no click handler until they
     * are set.
     */
    var listener: Listener? by observeValue(null)
    var downloadDataSetSyncStatus: DownloadDataSetSyncStatus? by observeValue(null)
    var downloadStorageAvailable: Boolean by observeValue(false)

    /**
     * Notifies the whole range of this binder, from 0 to getItemCount(), not one position.
     */
    override fun onBindPropertyChanged() {
        notifyItemRangeChanged(0, getItemCount())
    }

    override fun createView(context: Context): OfflineLineView = OfflineLineView(context)

    override fun bindView(view: OfflineLineView) {
        view.setIcon(iconRes)
        view.setText(textRes)
        // The loading indicator shows only for SYNCING; every other status, including null, hides
        // it.
        view.setLoading(isLoading = downloadDataSetSyncStatus == DownloadDataSetSyncStatus.SYNCING)

        // ダウンロードストレージが空いていない場合も disabled にする
        val effectiveListener = listener?.takeIf {
            // Clicks stay enabled only when storage is available and the status is COMPLETE. For
            // example, available storage with SYNCING yields a null listener, as does a null
            // listener field.
            downloadStorageAvailable && downloadDataSetSyncStatus == DownloadDataSetSyncStatus.COMPLETE
        }.let { e -> e?.let { View.OnClickListener { e.onClick() } } }

        view.setListener(effectiveListener)
    }

    interface Listener {
        fun onClick()
    }
}
