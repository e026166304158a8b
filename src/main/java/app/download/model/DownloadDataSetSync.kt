/*
 * Realm-persisted sync state for a download data set, keyed by a string id.
 */
package app.download.model

import fm.awa.data.download.dto.DownloadDataSetSyncStatus
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DownloadDataSetSync : RealmObject() {

    @PrimaryKey
    open var id: String = ""

    open var syncStatusId: Int = 0

    open var syncedAt: Long = 0

    open var isReady: Boolean = false

    open var isCompleted: Boolean = true

    /**
     * Computed on each read from syncStatusId. It has no backing field, so only the numeric id is
     * stored.
     */
    val syncStatus: DownloadDataSetSyncStatus
        get() = DownloadDataSetSyncStatus.findById(syncStatusId)
}
