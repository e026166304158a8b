package app.genre.comment.model

import app.realm.a1
import app.realm.q8
import g.b.rj.o_2
import app.realm.u0

open class OwnerList : a1(), q8 {

    @JvmField
    var id: String = ""

    @JvmField
    var owners: u0<PlaylistSummary> = u0()

    init {
        if (this is o_2) {
            (this as o_2).Vb()
        }
        b("")
        // Replaces the declared owners list through G2() after any Vb() call, and id defaults to
        // an empty string.
        G2(u0())
    }

    override fun a(): String {
        return id
    }
    override fun b(value: String) {
        id = value
    }
    override fun G2(value: u0<PlaylistSummary>) {
        owners = value
    }

    override fun U1(): u0<PlaylistSummary> {
        return owners
    }

    fun setId(value: String) {
        b(value)
    }

    fun getOwners(): u0<PlaylistSummary> {
        return U1()
    }
}
