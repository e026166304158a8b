package app.realm

import f.a.e.i3.user.model.UserRankItem
import io.realm.RealmList

/**
 * The accessors Realm generates for SyncQueue (app/genre/comment/model/SyncQueue.kt), as the model overrides them.
 */
interface m8 {
    fun Ua(): RealmList<UserRankItem>
    fun a(): String
    fun b(value: String): Unit
    fun c(value: Long): Unit
    fun d(): Long
    fun k(value: Long): Unit
    fun l(): Long
    fun oe(value: RealmList<UserRankItem>): Unit
}
