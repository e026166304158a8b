package app.genre.comment.model

import app.playlist.model.PlaylistPackage
import app.realm.a1
import app.realm.c8
import g.b.rj.o_2
import app.realm.u0

open class TrackGroup : a1(), c8 {

    @JvmField
    var id: String = ""

    @JvmField
    var tracks: u0<PlaylistPackage> = u0()

    init {
        if (this is o_2) {
            (this as o_2).Vb()
        }
        // Runs after any Vb() call and after the field initializers, so the values passed to b()
        // and S3() are the ones that remain.
        b("")
        S3(u0())
    }

    fun setId(value: String) {
        b(value)
    }

    fun getTracks(): u0<PlaylistPackage> {
        return A2()
    }

    override fun A2(): u0<PlaylistPackage> {
        return tracks
    }
    override fun a(): String {
        return id
    }
    override fun b(value: String) {
        id = value
    }
    override fun S3(value: u0<PlaylistPackage>) {
        tracks = value
    }
}
