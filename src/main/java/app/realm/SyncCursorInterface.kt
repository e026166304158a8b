package app.realm

import app.playlist.model.Playlist
import io.realm.RealmList

/**
 * The accessors Realm generates for SyncCursor (app/genre/comment/model/SyncCursor.kt), as the model overrides them.
 */
interface SyncCursorInterface {
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmSetLocalId(localId: Long): Unit
    fun realmGetLocalId(): Long
    fun realmGetEntries(): RealmList<Playlist>
    fun realmSetEntries(entries: RealmList<Playlist>): Unit
    fun realmSetVersion(version: Long): Unit
    fun realmGetVersion(): Long
}
