package app.genre.comment.model

import app.playlist.model.Playlist
import app.realm.a1
import app.realm.g8
import g.b.rj.o_2
import app.realm.u0

open class FeedItem : a1(), g8 {

    @JvmField
    var id: String = ""

    /**
     * Starts at 0. It is set through setTimestamp() and read only through m().
     */
    @JvmField
    var timestamp: Long = 0

    @JvmField
    var entries: u0<Playlist> = u0()

    /**
     * Stays null until setLabel() is called.
     */
    @JvmField
    var label: String? = null

    init {
        if (this is o_2) {
            (this as o_2).Vb()
        }
        b("")
        // Replaces the declared entries list with the one passed to f(), after any Vb() call.
        f(u0())
    }

    override fun a(): String {
        return id
    }
    override fun b(value: String) {
        id = value
    }
    override fun f(value: u0<Playlist>) {
        entries = value
    }

    override fun e(): u0<Playlist> {
        return entries
    }
    override fun n(value: Long) {
        timestamp = value
    }

    override fun m(): Long {
        return timestamp
    }

    override fun S(): String? {
        return label
    }

    override fun a0(value: String?) {
        label = value
    }

    fun setId(value: String) {
        b(value)
    }

    fun getEntries(): u0<Playlist> {
        return e()
    }


    fun getLabel(): String? {
        return S()
    }
    fun setLabel(value: String?) {
        a0(value)
    }

    fun setTimestamp(value: Long) {
        n(value)
    }
}
