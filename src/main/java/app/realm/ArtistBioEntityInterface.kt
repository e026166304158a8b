package app.realm

import app.playlist.model.Playlist
import io.realm.RealmList

/**
 * The accessors Realm generates for ArtistBioEntity (app/discovery/model/ArtistBioEntity.kt), as the model overrides them.
 */
interface ArtistBioEntityInterface {
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmGetTopAlbums(): RealmList<Playlist>?
    fun realmSetTopAlbums(topAlbums: RealmList<Playlist>?): Unit
    fun realmGetUpdatedAt(): Long
    fun realmSetUpdatedAt(updatedAt: Long): Unit
    fun realmGetCount(): Int
    fun realmSetCount(count: Int): Unit
}
