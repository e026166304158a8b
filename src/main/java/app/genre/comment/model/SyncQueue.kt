package app.genre.comment.model

import f.a.e.i3.user.model.UserRankItem
import app.realm.a1
import app.realm.m8
import g.b.rj.o_2
import app.realm.u0

/**
 * localId and version start at 0 and have no public accessors here. They are read and written only
 * through d()/c() and l()/k().
 */
open class SyncQueue : a1(), m8 {

    @JvmField
    var id: String = ""

    @JvmField
    var localId: Long = 0L

    @JvmField
    var version: Long = 0L

    @JvmField
    var items: u0<UserRankItem> = u0()

    init {
        if (this is o_2) {
            (this as o_2).Vb()
        }
        b("")
        // The items list is replaced through oe() after any Vb() call.
        oe(u0())
    }

    override fun Ua(): u0<UserRankItem> {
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

    override fun oe(value: u0<UserRankItem>) {
        items = value
    }
}
