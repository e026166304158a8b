package app.realm

import app.album.detail.cache.AlbumDetailCache

/**
 * The accessors Realm generates for ArtistCoverEntity (app/discovery/model/ArtistCoverEntity.kt), as the model overrides them.
 */
interface ArtistCoverEntityInterface {
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmGetImage(): AlbumDetailCache?
    fun realmSetImage(image: AlbumDetailCache?): Unit
    fun realmGetPrimary(): Boolean
    fun realmSetPrimary(primary: Boolean): Unit
}
