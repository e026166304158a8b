package app.realm

import app.genre.comment.model.GenrePlaylistRef
import io.realm.RealmList

/**
 * The accessors Realm generates for ArtistLinks (app/genre/comment/model/ArtistLinks.kt), as the model overrides them.
 */
interface ArtistLinksInterface {
    fun realmGetArtists(): RealmList<GenrePlaylistRef>
    fun realmSetId(id: String): Unit
    fun realmGetId(): String
    fun realmSetArtists(artists: RealmList<GenrePlaylistRef>): Unit
}
