/*
 * Declares read access to download sync state as Realm results.
 */
package app.download.service

import app.download.model.DownloadDataSetSync
import io.realm.RealmResults

interface DownloadStateProvider {
    fun get(): RealmResults<DownloadDataSetSync>
}
