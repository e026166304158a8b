/*
 * Gives the last sync time for a content kind, or null.
 */
package app.sync.timestamp

import app.offline.type.ContentKind

interface SyncTimestampStore {
    fun getLastSyncTime(syncType: ContentKind): Long?
}
