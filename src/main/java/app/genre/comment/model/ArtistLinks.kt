package app.genre.comment.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList
import app.realm.y8

open class ArtistLinks : RealmObject(), y8 {

    @JvmField
    var id: String = ""

    @JvmField
    var artists: RealmList<GenrePlaylistRef> = RealmList()

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        b("")
        // Replaces the declared artists list through ie() after any Vb() call, and id defaults to
        // an empty string.
        ie(RealmList())
    }

    override fun d3(): RealmList<GenrePlaylistRef> {
        return artists
    }
    override fun b(value: String) {
        id = value
    }
    override fun a(): String {
        return id
    }

    override fun ie(value: RealmList<GenrePlaylistRef>) {
        artists = value
    }

    fun setId(value: String) {
        b(value)
    }

    fun getArtists(): RealmList<GenrePlaylistRef> {
        return d3()
    }
}
