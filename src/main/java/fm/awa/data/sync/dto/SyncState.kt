/*
 * Sync status: not synced, syncing with a pending-request flag, completed, or failed.
 */
package fm.awa.data.sync.dto

sealed class SyncState {
    object NotSynced : SyncState()
    data class Syncing(val hasPendingRequest: Boolean) : SyncState()
    object Completed : SyncState()
    object Failed : SyncState()
}
