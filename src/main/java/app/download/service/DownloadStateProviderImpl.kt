/*
 * Implements DownloadStateProvider by returning the sync status store's results unchanged, on the
 * caller's thread.
 */
package app.download.service

import app.download.model.DownloadDataSetSync
import app.download.store.DownloadSyncStatusStore
import io.realm.RealmResults

class DownloadStateProviderImpl(
    private val downloadStateRepository: DownloadSyncStatusStore,
) : DownloadStateProvider {
    override fun get(): RealmResults<DownloadDataSetSync> = downloadStateRepository.get()
}
