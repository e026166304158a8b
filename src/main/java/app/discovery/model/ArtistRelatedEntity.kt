/*
 * Realm-persisted list of related ArtistEntity objects under a primary-key id, plus a count. Only
 * the related list has a public getter; id and count are written through wrappers and read back
 * via realmGetId and realmGetCount.
 */
package app.discovery.model

import io.realm.annotations.PrimaryKey
import app.realm.ArtistRelatedEntityInterface
import io.realm.RealmList
import io.realm.RealmObject

open class ArtistRelatedEntity: RealmObject, ArtistRelatedEntityInterface {

    @PrimaryKey
    private var id: String = ""
    /**
     * Starts as an empty RealmList from the constructor, though realmSetRelated can still store
     * null.
     */
    private var related: RealmList<ArtistEntity>? = null
    private var count: Int =  0

    constructor() : super() {
        realmSetId("")
        realmSetRelated(RealmList())
    }

    @JvmName("getRelated")
    fun getRelated() = realmGetRelated()

    @JvmName("setId")
    fun setId(id: String) = realmSetId(id)

    @JvmName("setCount")
    fun setCount(count: Int) = realmSetCount(count)


    override fun realmGetId(): String {
        return id
    }

    override fun realmSetId(id: String) {
        this.id = id
    }

    override fun realmGetRelated(): RealmList<ArtistEntity>? {
        return related
    }

    override fun realmSetRelated(related: RealmList<ArtistEntity>?) {
        this.related = related
    }

    override fun realmGetCount(): Int {
        return count
    }

    override fun realmSetCount(count: Int) {
        this.count = count
    }
}
