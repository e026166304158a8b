package app.realm

import f.a.e.i3.user.model.UserRankItem
import io.realm.RealmList

/**
 * The accessors Realm generates for SyncQueue (app/genre/comment/model/SyncQueue.kt), as the model overrides them.
 */
interface SyncQueueInterface {
    fun realmGetItems(): RealmList<UserRankItem>
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmSetLocalId(localId: Long): Unit
    fun realmGetLocalId(): Long
    fun realmSetVersion(version: Long): Unit
    fun realmGetVersion(): Long
    fun realmSetItems(items: RealmList<UserRankItem>): Unit
}
