package app.genre.comment.model

import app.playlist.model.Playlist
import app.realm.a1
import app.realm.k8
import g.b.rj.o_2
import app.realm.u0

/**
 * localId and version start at 0 and have no public accessors here. They are read and written only
 * through d()/c() and l()/k().
 */
open class SyncRecord : a1(), k8 {

    @JvmField
    var id: String = ""

    @JvmField
    var localId: Long = 0L

    @JvmField
    var version: Long = 0L

    @JvmField
    var entries: u0<Playlist> = u0()

    init {
        if (this is o_2) {
            (this as o_2).Vb()
        }
        b("")
        // The entries list is replaced through f() after any Vb() call.
        f(u0())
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

    override fun e(): u0<Playlist> {
        return entries
    }

    override fun f(value: u0<Playlist>) {
        entries = value
    }

    override fun k(value: Long) {
        version = value
    }

    override fun l(): Long {
        return version
    }
}
