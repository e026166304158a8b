package app.genre.comment.model

import app.playlist.model.Playlist
import io.realm.RealmObject
import app.realm.k8
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList

/**
 * localId and version start at 0 and have no public accessors here. They are read and written only
 * through d()/c() and l()/k().
 */
open class SyncRecord : RealmObject(), k8 {

    @JvmField
    var id: String = ""

    @JvmField
    var localId: Long = 0L

    @JvmField
    var version: Long = 0L

    @JvmField
    var entries: RealmList<Playlist> = RealmList()

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        b("")
        // The entries list is replaced through f() after any Vb() call.
        f(RealmList())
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

    override fun e(): RealmList<Playlist> {
        return entries
    }

    override fun f(value: RealmList<Playlist>) {
        entries = value
    }

    override fun k(value: Long) {
        version = value
    }

    override fun l(): Long {
        return version
    }
}
