package app.realm

import app.discovery.model.ArtistEntity
import io.realm.RealmList

/**
 * The accessors Realm generates for ArtistRelatedEntity (app/discovery/model/ArtistRelatedEntity.kt), as the model overrides them.
 */
interface ArtistRelatedEntityInterface {
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmGetRelated(): RealmList<ArtistEntity>?
    fun realmSetRelated(related: RealmList<ArtistEntity>?): Unit
    fun realmGetCount(): Int
    fun realmSetCount(count: Int): Unit
}
