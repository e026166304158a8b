/*
 * Declares offline sync operations: wiping tables, applying a sync page, resetting progress and
 * removing one track.
 */
package app.offline.store

import fm.awa.data.proto.SyncsProto

interface OfflineSyncApi {
    fun createTables()
    fun syncOffline(syncsProto: SyncsProto)
    fun resetOfflineStates()
    fun clearNotDownloaded()
    fun removeTrackOffline(trackId: String)
}
