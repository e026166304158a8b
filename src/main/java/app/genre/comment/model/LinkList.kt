/*
 * Stores an id and a RealmList of Station as a Realm object. setId() and getLinks() wrap the
 * realmSetId() and realmGetLinks() overrides, and each override touches one field.
 */
package app.genre.comment.model

import app.station.model.Station
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList
import app.realm.LinkListInterface

open class LinkList : RealmObject(), LinkListInterface {

    @JvmField
    var id: String = ""

    @JvmField
    var links: RealmList<Station> = RealmList()

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        realmSetId("")
        // Replaces the declared links list through realmSetLinks() after any
        // realm$injectObjectContext() call, and id defaults to an empty string.
        realmSetLinks(RealmList())
    }

    override fun realmSetLinks(links: RealmList<Station>) {
        this.links = links
    }

    override fun realmGetLinks(): RealmList<Station> {
        return links
    }
    override fun realmGetId(): String {
        return id
    }
    override fun realmSetId(id: String) {
        this.id = id
    }

    /**
     * Only a setter is public for id and only a getter for links. id is read, and links is
     * replaced, through the realm methods.
     */
    fun setId(value: String) {
        realmSetId(value)
    }

    fun getLinks(): RealmList<Station> {
        return realmGetLinks()
    }
}
