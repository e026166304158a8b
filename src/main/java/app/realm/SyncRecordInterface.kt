package app.realm

import app.playlist.model.Playlist
import io.realm.RealmList

/**
 * The accessors Realm generates for SyncRecord (app/genre/comment/model/SyncRecord.kt), as the model overrides them.
 */
interface SyncRecordInterface {
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmSetLocalId(localId: Long): Unit
    fun realmGetLocalId(): Long
    fun realmGetEntries(): RealmList<Playlist>
    fun realmSetEntries(entries: RealmList<Playlist>): Unit
    fun realmSetVersion(version: Long): Unit
    fun realmGetVersion(): Long
}
