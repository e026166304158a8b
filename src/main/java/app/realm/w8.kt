package app.realm

import app.station.model.Station
import io.realm.RealmList

/**
 * The accessors Realm generates for LinkList (app/genre/comment/model/LinkList.kt), as the model overrides them.
 */
interface w8 {
    fun D5(value: RealmList<Station>): Unit
    fun Kc(): RealmList<Station>
    fun a(): String
    fun b(value: String): Unit
}
