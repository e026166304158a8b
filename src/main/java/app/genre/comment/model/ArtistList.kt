package app.genre.comment.model

import app.library.model.ContentItem
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList
import app.realm.y7

open class ArtistList : RealmObject(), y7 {

    @JvmField
    var id: String = ""

    @JvmField
    var items: RealmList<ContentItem> = RealmList()

    /**
     * Stays null until setTitle(), and nothing here substitutes a default.
     */
    @JvmField
    var title: String? = null

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // Runs after the field initializers, so the list passed to b4() replaces the one created
        // at declaration.
        b("")
        b4(RealmList())
    }

    override fun D2(): RealmList<ContentItem> {
        return items
    }

    override fun b4(value: RealmList<ContentItem>) {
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

    fun getItems(): RealmList<ContentItem> {
        return D2()
    }

    fun getTitle(): String? {
        return S()
    }

    fun setTitle(value: String?) {
        a0(value)
    }
}
