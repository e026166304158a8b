/*
 * Realm-persisted collection of ArtistCoverEntity items under a primary-key id, with a count
 * stored beside the list. Wrapper getters and setters forward to the realmGet/realmSet overrides;
 * id has no public getter.
 */
package app.discovery.model

import io.realm.annotations.PrimaryKey
import app.realm.ArtistCollectionEntityInterface
import io.realm.RealmList
import io.realm.RealmObject

open class ArtistCollectionEntity: RealmObject, ArtistCollectionEntityInterface {

    @PrimaryKey
    private var id: String = ""
    private var items: RealmList<ArtistCoverEntity>? = null
    /**
     * Set only through setCount or realmSetCount; nothing here ties it to items.size, so it may
     * differ from the list length.
     */
    private var count: Int = 0

    constructor() : super() {
        realmSetId("")
        realmSetItems(RealmList())
    }

    @JvmName("getItems")
    fun getItems() = realmGetItems()

    @JvmName("getCount")
    fun getCount() = realmGetCount()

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

    override fun realmGetItems(): RealmList<ArtistCoverEntity>? {
        return items
    }

    override fun realmSetItems(items: RealmList<ArtistCoverEntity>?) {
        this.items = items
    }

    override fun realmGetCount(): Int {
        return count
    }

    override fun realmSetCount(count: Int) {
        this.count = count
    }
}
