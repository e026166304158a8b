package app.genre.comment.model

import f.a.e.i3.user.model.UserRankItem
import io.realm.RealmObject
import app.realm.SyncQueueInterface
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList

/**
 * localId and version start at 0 and have no public accessors here. They are read and written only
 * through realmGetLocalId()/realmSetLocalId() and realmGetVersion()/realmSetVersion().
 */
open class SyncQueue : RealmObject(), SyncQueueInterface {

    @JvmField
    var id: String = ""

    @JvmField
    var localId: Long = 0L

    @JvmField
    var version: Long = 0L

    @JvmField
    var items: RealmList<UserRankItem> = RealmList()

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        realmSetId("")
        // The items list is replaced through realmSetItems() after any realm$injectObjectContext()
        // call.
        realmSetItems(RealmList())
    }

    override fun realmGetItems(): RealmList<UserRankItem> {
        return items
    }

    override fun realmGetId(): String {
        return id
    }

    override fun realmSetId(id: String) {
        this.id = id
    }

    override fun realmSetLocalId(localId: Long) {
        this.localId = localId
    }

    override fun realmGetLocalId(): Long {
        return localId
    }

    override fun realmSetVersion(version: Long) {
        this.version = version
    }

    override fun realmGetVersion(): Long {
        return version
    }

    override fun realmSetItems(items: RealmList<UserRankItem>) {
        this.items = items
    }
}
