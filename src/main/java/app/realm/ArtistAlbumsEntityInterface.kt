package app.realm

import app.playlist.model.Playlist
import io.realm.RealmList

/**
 * The accessors Realm generates for ArtistAlbumsEntity (app/discovery/model/ArtistAlbumsEntity.kt), as the model overrides them.
 */
interface ArtistAlbumsEntityInterface {
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmGetAlbums(): RealmList<Playlist>?
    fun realmSetAlbums(albums: RealmList<Playlist>?): Unit
    fun realmGetCount(): Int
    fun realmSetCount(count: Int): Unit
}
