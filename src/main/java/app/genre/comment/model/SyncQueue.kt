package app.genre.comment.model

import f.a.e.i3.user.model.UserRankItem
import io.realm.RealmObject
import app.realm.m8
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList

/**
 * localId and version start at 0 and have no public accessors here. They are read and written only
 * through d()/c() and l()/k().
 */
open class SyncQueue : RealmObject(), m8 {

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
        b("")
        // The items list is replaced through oe() after any Vb() call.
        oe(RealmList())
    }

    override fun Ua(): RealmList<UserRankItem> {
        return items
    }

    override fun a(): String {
        return id
    }

    override fun b(value: String) {
        id = value
    }

    override fun c(value: Long) {
        localId = value
    }

    override fun d(): Long {
        return localId
    }

    override fun k(value: Long) {
        version = value
    }

    override fun l(): Long {
        return version
    }

    override fun oe(value: RealmList<UserRankItem>) {
        items = value
    }
}
