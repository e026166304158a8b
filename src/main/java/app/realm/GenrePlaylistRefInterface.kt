package app.realm

import app.image.model.SiteImageVersion

/**
 * The accessors Realm generates for GenrePlaylistRef (app/genre/comment/model/GenrePlaylistRef.kt), as the model overrides them.
 */
interface GenrePlaylistRefInterface {
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmGetGenre(): SiteImageVersion?
    fun realmSetGenre(genre: SiteImageVersion?): Unit
}
