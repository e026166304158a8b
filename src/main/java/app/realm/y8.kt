package app.realm

import app.genre.comment.model.GenrePlaylistRef
import io.realm.RealmList

/**
 * The accessors Realm generates for ArtistLinks (app/genre/comment/model/ArtistLinks.kt), as the model overrides them.
 */
interface y8 {
    fun d3(): RealmList<GenrePlaylistRef>
    fun b(value: String): Unit
    fun a(): String
    fun ie(value: RealmList<GenrePlaylistRef>): Unit
}
