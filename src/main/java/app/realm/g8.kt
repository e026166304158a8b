package app.realm

import app.playlist.model.Playlist
import io.realm.RealmList

/**
 * The accessors Realm generates for FeedItem (app/genre/comment/model/FeedItem.kt), as the model overrides them.
 */
interface g8 {
    fun a(): String
    fun b(value: String): Unit
    fun f(value: RealmList<Playlist>): Unit
    fun e(): RealmList<Playlist>
    fun n(value: Long): Unit
    fun m(): Long
    fun S(): String?
    fun a0(value: String?): Unit
}
