/*
 * Declares deferred offline operations: track deletion, sync-state reset, paged sync, and clearing
 * all offline data.
 */
package f.a.e.offline

import io.reactivex.rxjava3.core.Completable

interface OfflineSync {
    fun deleteOfflineTrack(trackId: String): Completable
    fun deleteAllOfflineTracks(): Completable
    fun clearSyncStat(): Completable
    fun syncOffline(): Completable
    fun deleteAllOfflineData(): Completable
}
