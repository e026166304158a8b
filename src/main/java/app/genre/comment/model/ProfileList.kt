package app.genre.comment.model

import app.album.detail.cache.AlbumDetailCache
import app.realm.a1
import app.realm.i8
import g.b.rj.o_2
import app.realm.u0

open class ProfileList : a1(), i8 {

    @JvmField
    var id: String = ""

    @JvmField
    var profiles: u0<AlbumDetailCache> = u0()

    /**
     * Null until setName(), so callers must handle a missing name.
     */
    @JvmField
    var name: String? = null

    init {
        if (this is o_2) {
            (this as o_2).Vb()
        }
        b("")
        // Runs after the field initializers, so profiles holds the list passed to G0(), not the
        // declared one.
        G0(u0())
    }

    override fun G0(value: u0<AlbumDetailCache>) {
        profiles = value
    }

    override fun a(): String {
        return id
    }
    override fun b(value: String) {
        id = value
    }

    override fun S(): String? {
        return name
    }

    override fun a0(value: String?) {
        name = value
    }

    override fun V(): u0<AlbumDetailCache> {
        return profiles
    }

    fun setId(value: String) {
        b(value)
    }

    fun getProfiles(): u0<AlbumDetailCache> {
        return V()
    }

    fun getName(): String? {
        return S()
    }

    fun setName(value: String?) {
        a0(value)
    }
}
