/*
 * Stores an id, an optional title and a RealmList of ContentItem as a Realm object. Every public
 * getter and setter goes through the matching realmGet/realmSet override, and each override
 * touches one field. A subclass that overrides those methods therefore changes what the public
 * accessors see.
 */
package app.genre.comment.model

import app.library.model.ContentItem
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList
import app.realm.ArtistListInterface

open class ArtistList : RealmObject(), ArtistListInterface {

    @JvmField
    var id: String = ""

    @JvmField
    var items: RealmList<ContentItem> = RealmList()

    /**
     * Starts null and is not touched by init; it stays null until setTitle() or realmSetTitle()
     * assigns it.
     */
    @JvmField
    var title: String? = null

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // Runs after the field initializers, so the list passed to realmSetItems() replaces the one
        // created at declaration.
        realmSetId("")
        realmSetItems(RealmList())
    }

    override fun realmGetItems(): RealmList<ContentItem> {
        return items
    }

    override fun realmSetItems(items: RealmList<ContentItem>) {
        this.items = items
    }

    override fun realmGetId(): String {
        return id
    }

    override fun realmSetId(id: String) {
        this.id = id
    }

    override fun realmGetTitle(): String? {
        return title
    }

    override fun realmSetTitle(title: String?) {
        this.title = title
    }

    fun getId(): String {
        return realmGetId()
    }

    fun setId(value: String) {
        realmSetId(value)
    }

    /**
     * Returns the list reference held in items, not a copy. With no public setter, the list is
     * swapped only through realmSetItems().
     */
    fun getItems(): RealmList<ContentItem> {
        return realmGetItems()
    }

    fun getTitle(): String? {
        return realmGetTitle()
    }

    fun setTitle(value: String?) {
        realmSetTitle(value)
    }
}
