package app.genre.comment.model

import app.station.model.Station
import app.realm.a1
import g.b.rj.o_2
import app.realm.u0
import app.realm.w8

open class LinkList : a1(), w8 {

    @JvmField
    var id: String = ""

    @JvmField
    var links: u0<Station> = u0()

    init {
        if (this is o_2) {
            (this as o_2).Vb()
        }
        b("")
        // Replaces the declared links list through D5() after any Vb() call, and id defaults to an
        // empty string.
        D5(u0())
    }

    override fun D5(value: u0<Station>) {
        links = value
    }

    override fun Kc(): u0<Station> {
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

    fun getLinks(): u0<Station> {
        return Kc()
    }
}
