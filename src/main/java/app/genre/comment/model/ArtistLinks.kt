/*
 * Holds an id and a RealmList of GenrePlaylistRef as a Realm object. The public accessors call the
 * ArtistLinksInterface realmGet/realmSet overrides, and each override reads or writes one field
 * directly.
 */
package app.genre.comment.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList
import app.realm.ArtistLinksInterface

open class ArtistLinks : RealmObject(), ArtistLinksInterface {

    @JvmField
    var id: String = ""

    @JvmField
    var artists: RealmList<GenrePlaylistRef> = RealmList()

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        realmSetId("")
        // Replaces the declared artists list through realmSetArtists() after any
        // realm$injectObjectContext() call, and id defaults to an empty string.
        realmSetArtists(RealmList())
    }

    override fun realmGetArtists(): RealmList<GenrePlaylistRef> {
        return artists
    }
    override fun realmSetId(id: String) {
        this.id = id
    }
    override fun realmGetId(): String {
        return id
    }

    override fun realmSetArtists(artists: RealmList<GenrePlaylistRef>) {
        this.artists = artists
    }

    /**
     * Only a setter is public for id; it is read back through realmGetId().
     */
    fun setId(value: String) {
        realmSetId(value)
    }

    /**
     * Returns the list reference held in artists, not a copy. There is no public setter, so the
     * list is replaced only through realmSetArtists().
     */
    fun getArtists(): RealmList<GenrePlaylistRef> {
        return realmGetArtists()
    }
}
