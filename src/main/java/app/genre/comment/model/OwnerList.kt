/*
 * Stores an id and a RealmList of PlaylistSummary as a Realm object. setId() and getOwners() wrap
 * the realmSetId() and realmGetOwners() overrides, and each override touches one field.
 */
package app.genre.comment.model

import io.realm.RealmObject
import app.realm.OwnerListInterface
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList

open class OwnerList : RealmObject(), OwnerListInterface {

    @JvmField
    var id: String = ""

    @JvmField
    var owners: RealmList<PlaylistSummary> = RealmList()

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        realmSetId("")
        // Replaces the declared owners list through realmSetOwners() after any
        // realm$injectObjectContext() call, and id defaults to an empty string.
        realmSetOwners(RealmList())
    }

    override fun realmGetId(): String {
        return id
    }
    override fun realmSetId(id: String) {
        this.id = id
    }
    override fun realmSetOwners(owners: RealmList<PlaylistSummary>) {
        this.owners = owners
    }

    override fun realmGetOwners(): RealmList<PlaylistSummary> {
        return owners
    }

    fun setId(value: String) {
        realmSetId(value)
    }

    /**
     * Returns the list reference held in owners, not a copy. The list is replaced only through
     * realmSetOwners().
     */
    fun getOwners(): RealmList<PlaylistSummary> {
        return realmGetOwners()
    }
}
