package app.genre.comment.model

import app.station.model.Station
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList
import app.realm.w8

open class LinkList : RealmObject(), w8 {

    @JvmField
    var id: String = ""

    @JvmField
    var links: RealmList<Station> = RealmList()

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        b("")
        // Replaces the declared links list through D5() after any Vb() call, and id defaults to an
        // empty string.
        D5(RealmList())
    }

    override fun D5(value: RealmList<Station>) {
        links = value
    }

    override fun Kc(): RealmList<Station> {
        return links
    }
    override fun a(): String {
        return id
    }
    override fun b(value: String) {
        id = value
    }

    fun setId(value: String) {
        b(value)
    }

    fun getLinks(): RealmList<Station> {
        return Kc()
    }
}
