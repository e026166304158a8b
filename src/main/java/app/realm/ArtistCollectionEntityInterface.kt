package app.realm

import app.discovery.model.ArtistCoverEntity
import io.realm.RealmList

/**
 * The accessors Realm generates for ArtistCollectionEntity (app/discovery/model/ArtistCollectionEntity.kt), as the model overrides them.
 */
interface ArtistCollectionEntityInterface {
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmGetItems(): RealmList<ArtistCoverEntity>?
    fun realmSetItems(items: RealmList<ArtistCoverEntity>?): Unit
    fun realmGetCount(): Int
    fun realmSetCount(count: Int): Unit
}
