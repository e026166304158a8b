package app.genre.comment.model

import app.realm.a1
import g.b.rj.o_2
import app.realm.u0
import app.realm.y8

open class ArtistLinks : a1(), y8 {

    @JvmField
    var id: String = ""

    @JvmField
    var artists: u0<GenrePlaylistRef> = u0()

    init {
        if (this is o_2) {
            (this as o_2).Vb()
        }
        b("")
        // Replaces the declared artists list through ie() after any Vb() call, and id defaults to
        // an empty string.
        ie(u0())
    }

    override fun d3(): u0<GenrePlaylistRef> {
        return artists
    }
    override fun b(value: String) {
        id = value
    }
    override fun a(): String {
        return id
    }

    override fun ie(value: u0<GenrePlaylistRef>) {
        artists = value
    }

    fun setId(value: String) {
        b(value)
    }

    fun getArtists(): u0<GenrePlaylistRef> {
        return d3()
    }
}
