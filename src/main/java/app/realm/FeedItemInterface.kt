package app.realm

import app.playlist.model.Playlist
import io.realm.RealmList

/**
 * The accessors Realm generates for FeedItem (app/genre/comment/model/FeedItem.kt), as the model overrides them.
 */
interface FeedItemInterface {
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmSetEntries(entries: RealmList<Playlist>): Unit
    fun realmGetEntries(): RealmList<Playlist>
    fun realmSetTimestamp(timestamp: Long): Unit
    fun realmGetTimestamp(): Long
    fun realmGetLabel(): String?
    fun realmSetLabel(label: String?): Unit
}
