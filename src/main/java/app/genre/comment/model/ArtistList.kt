package app.genre.comment.model

import app.library.model.ContentItem
import app.realm.a1
import g.b.rj.o_2
import app.realm.u0
import app.realm.y7

open class ArtistList : a1(), y7 {

    @JvmField
    var id: String = ""

    @JvmField
    var items: u0<ContentItem> = u0()

    /**
     * Stays null until setTitle(), and nothing here substitutes a default.
     */
    @JvmField
    var title: String? = null

    init {
        if (this is o_2) {
            (this as o_2).Vb()
        }
        // Runs after the field initializers, so the list passed to b4() replaces the one created
        // at declaration.
        b("")
        b4(u0())
    }

    override fun D2(): u0<ContentItem> {
        return items
    }

    override fun b4(value: u0<ContentItem>) {
        items = value
    }

    override fun a(): String {
        return id
    }

    override fun b(value: String) {
        id = value
    }

    override fun S(): String? {
        return title
    }

    override fun a0(value: String?) {
        title = value
    }

    fun getId(): String {
        return a()
    }

    fun setId(value: String) {
        b(value)
    }

    fun getItems(): u0<ContentItem> {
        return D2()
    }

    fun getTitle(): String? {
        return S()
    }

    fun setTitle(value: String?) {
        a0(value)
    }
}
