package app.realm

import app.station.model.Station
import io.realm.RealmList

/**
 * The accessors Realm generates for LinkList (app/genre/comment/model/LinkList.kt), as the model overrides them.
 */
interface LinkListInterface {
    fun realmSetLinks(links: RealmList<Station>): Unit
    fun realmGetLinks(): RealmList<Station>
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
}
