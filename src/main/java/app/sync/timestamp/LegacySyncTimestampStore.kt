/*
 * Looks up when a content kind was last synced, or gives null if that is unknown.
 */
package app.sync.timestamp

import app.offline.type.ContentKind

interface LegacySyncTimestampStore {

    fun getLastSyncTime(syncType: ContentKind): Long?
}
