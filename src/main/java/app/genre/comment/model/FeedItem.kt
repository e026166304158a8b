package app.genre.comment.model

import io.realm.annotations.PrimaryKey
import app.playlist.model.Playlist
import io.realm.RealmObject
import app.realm.g8
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList

open class FeedItem : RealmObject(), g8 {

    @JvmField
    @PrimaryKey
    var id: String = ""

    /**
     * Starts at 0. It is set through setTimestamp() and read only through m().
     */
    @JvmField
    var timestamp: Long = 0

    @JvmField
    var entries: RealmList<Playlist> = RealmList()

    /**
     * Stays null until setLabel() is called.
     */
    @JvmField
    var label: String? = null

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        b("")
        // Replaces the declared entries list with the one passed to f(), after any Vb() call.
        f(RealmList())
    }

    override fun a(): String {
        return id
    }
    override fun b(value: String) {
        id = value
    }
    override fun f(value: RealmList<Playlist>) {
        entries = value
    }

    override fun e(): RealmList<Playlist> {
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

    fun getEntries(): RealmList<Playlist> {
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
