package app.genre.comment.model

import io.realm.RealmObject
import app.realm.q8
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList

open class OwnerList : RealmObject(), q8 {

    @JvmField
    var id: String = ""

    @JvmField
    var owners: RealmList<PlaylistSummary> = RealmList()

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        b("")
        // Replaces the declared owners list through G2() after any Vb() call, and id defaults to
        // an empty string.
        G2(RealmList())
    }

    override fun a(): String {
        return id
    }
    override fun b(value: String) {
        id = value
    }
    override fun G2(value: RealmList<PlaylistSummary>) {
        owners = value
    }

    override fun U1(): RealmList<PlaylistSummary> {
        return owners
    }

    fun setId(value: String) {
        b(value)
    }

    fun getOwners(): RealmList<PlaylistSummary> {
        return U1()
    }
}
