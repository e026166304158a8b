package app.realm

import app.image.model.SiteImageVersion

/**
 * The accessors Realm generates for GenrePlaylistRef (app/genre/comment/model/GenrePlaylistRef.kt), as the model overrides them.
 */
interface u8 {
    fun a(): String
    fun b(value: String): Unit
    fun m3(): SiteImageVersion?
    fun u2(value: SiteImageVersion?): Unit
}
