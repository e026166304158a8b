/*
 * Stores a feed item as a Realm object, keyed by a primary-key id, with a timestamp, an optional
 * label and a RealmList of Playlist entries. Public accessors wrap the realmGet/realmSet
 * overrides, and each override touches one field.
 */
package app.genre.comment.model

import io.realm.annotations.PrimaryKey
import app.playlist.model.Playlist
import io.realm.RealmObject
import app.realm.FeedItemInterface
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList

open class FeedItem : RealmObject(), FeedItemInterface {

    @JvmField
    @PrimaryKey
    var id: String = ""

    /**
     * Starts at 0. It is set through setTimestamp() and read only through realmGetTimestamp().
     */
    @JvmField
    var timestamp: Long = 0

    @JvmField
    var entries: RealmList<Playlist> = RealmList()

    /**
     * Null by default and not touched by init.
     */
    @JvmField
    var label: String? = null

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        realmSetId("")
        // Replaces the declared entries list with the one passed to realmSetEntries(), after any
        // realm$injectObjectContext() call.
        realmSetEntries(RealmList())
    }

    override fun realmGetId(): String {
        return id
    }
    override fun realmSetId(id: String) {
        this.id = id
    }
    override fun realmSetEntries(entries: RealmList<Playlist>) {
        this.entries = entries
    }

    override fun realmGetEntries(): RealmList<Playlist> {
        return entries
    }
    override fun realmSetTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    override fun realmGetTimestamp(): Long {
        return timestamp
    }

    override fun realmGetLabel(): String? {
        return label
    }

    override fun realmSetLabel(label: String?) {
        this.label = label
    }

    fun setId(value: String) {
        realmSetId(value)
    }

    /**
     * Returns the list reference held in entries. With no public setter, the list is replaced only
     * through realmSetEntries().
     */
    fun getEntries(): RealmList<Playlist> {
        return realmGetEntries()
    }


    fun getLabel(): String? {
        return realmGetLabel()
    }
    fun setLabel(value: String?) {
        realmSetLabel(value)
    }

    fun setTimestamp(value: Long) {
        realmSetTimestamp(value)
    }
}
