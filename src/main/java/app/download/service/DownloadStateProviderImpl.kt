package app.download.service

import app.download.model.DownloadDataSetSync
import app.download.store.DownloadSyncStatusStore
import app.realm.d1

class DownloadStateProviderImpl(
    private val downloadStateRepository: DownloadSyncStatusStore,
) : DownloadStateProvider {
    /**
     * Delegates straight to the store with no scheduler switch, so it runs on the caller's thread.
     */
    override fun get(): d1<DownloadDataSetSync> = downloadStateRepository.get()
}
