package app.realm

import app.playlist.model.Playlist
import io.realm.RealmList

/**
 * The accessors Realm generates for SyncRecord (app/genre/comment/model/SyncRecord.kt), as the model overrides them.
 */
interface k8 {
    fun a(): String
    fun b(value: String): Unit
    fun c(value: Long): Unit
    fun d(): Long
    fun e(): RealmList<Playlist>
    fun f(value: RealmList<Playlist>): Unit
    fun k(value: Long): Unit
    fun l(): Long
}
