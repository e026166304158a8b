package app.download.service

import app.download.model.DownloadDataSetSync
import app.realm.d1

/**
 * Read-only access to sync state; writes go through DownloadSyncRequester.
 */
interface DownloadStateProvider {
    fun get(): d1<DownloadDataSetSync>
}
