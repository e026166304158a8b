/*
 * Supplies default store instances from a companion object: a preferences-backed storage path
 * client built from a Context, and an Rx-based collection store.
 */
package app.download.service

import android.content.Context
import app.download.store.DownloadCollectionStore
import app.download.store.DownloadStoragePathPrefsClient
import app.download.store.PrefsStoragePathStore
import app.download.store.RxStoragePathStore

interface DownloadFactory {
    companion object Defaults {
        /**
         * Builds a new PrefsStoragePathStore on every call; nothing is cached here.
         */
        fun createFileStatRepository(context: Context): DownloadStoragePathPrefsClient {
            return PrefsStoragePathStore(context)
        }

        fun createMovingStatRepository(): DownloadCollectionStore {
            return RxStoragePathStore()
        }
    }
}
