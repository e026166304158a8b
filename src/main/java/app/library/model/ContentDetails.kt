/*
 * A Realm-persisted details record with an id, title, subtitle, url, explicit flag, timestamp,
 * description and a UserBlockStatus link. Each public accessor forwards to the matching
 * realmGet/realmSet method of ContentDetailsInterface, and those read or write the @JvmField
 * fields, so the fields, the interface methods and the public accessors all see the same values.
 * The init block injects the Realm object context on proxies before it writes any initial value.
 */
package app.library.model

import app.blocking.model.UserBlockStatus
import app.realm.ContentDetailsInterface
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class ContentDetails: RealmObject(), ContentDetailsInterface {

    @JvmField var id: String? = null
    @JvmField var title: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var url: String? = null
    @JvmField var explicit: Boolean = false
    /**
     * The timestamp is a plain Long with no unit conversion here; it is stored and returned
     * exactly as passed to setTimestampValue.
     */
    @JvmField var timestamp: Long = 0

    @JvmField var description: String? = null
    @JvmField var decoration: UserBlockStatus? = null

    init {
        // Realm proxy instances get their object context before the initial values are set
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        // The id starts as an empty string, so a new record reports null for id only after a
        // caller passes null to realmSetId.
        realmSetId("")
        // realmSetUrl sets url, so a fresh record reports an empty url, not null.
        realmSetUrl("")
    }

    fun getTitle(): String? {
        return realmGetTitle()
    }

    fun getSubtitle(): String? {
        return realmGetSubtitle()
    }

    fun getId(): String? {
        return realmGetId()
    }

    fun getUrl(): String? {
        return realmGetUrl()
    }

    fun getTimestamp(): Long {
        return realmGetTimestamp()
    }

    fun getDecoration(): UserBlockStatus? {
        return realmGetDecoration()
    }

    /**
     * Reads the explicit field, which is false on a fresh record until setExplicit(true) is
     * called.
     */
    fun isExplicit(): Boolean {
        return realmGetExplicit()
    }

    fun setTitle(value: String?) {
        realmSetTitle(value)
    }

    fun setSubtitle(value: String?) {
        realmSetSubtitle(value)
    }

    fun setId(value: String) {
        realmSetId(value)
    }

    /**
     * Unlike realmSetUrl, this setter takes a non-null String, so Kotlin callers cannot clear the
     * url through it.
     */
    fun setUrl(value: String) {
        realmSetUrl(value)
    }

    fun setExplicit(value: Boolean) {
        realmSetExplicit(value)
    }

    fun setTimestampValue(value: Long) {
        realmSetTimestamp(value)
    }

    fun setDecoration(d: UserBlockStatus?) {
        realmSetDecoration(d)
    }

    /**
     * Within this class, the description is read back only through realmGetDescription.
     */
    fun setDescription(s: String?) {
        realmSetDescription(s)
    }

    //
    // ContentDetailsInterface
    //
    override fun realmGetTimestamp(): Long { return timestamp }
    override fun realmSetTitle(title: String?) { this.title = title }
    override fun realmGetTitle(): String? { return title }
    override fun realmSetTimestamp(timestamp: Long) { this.timestamp = timestamp }
    override fun realmGetId(): String? { return id }
    override fun realmSetId(id: String?) { this.id = id }
    override fun realmGetDescription(): String? { return description }
    override fun realmGetUrl(): String? { return url }
    override fun realmSetSubtitle(subtitle: String?) { this.subtitle = subtitle }
    override fun realmSetUrl(url: String?) { this.url = url }
    override fun realmGetSubtitle(): String? { return subtitle }
    override fun realmSetDescription(description: String?) { this.description = description }
    override fun realmSetDecoration(decoration: UserBlockStatus?) { this.decoration = decoration }
    override fun realmGetDecoration(): UserBlockStatus? { return decoration }
    override fun realmGetExplicit(): Boolean { return explicit }
    override fun realmSetExplicit(explicit: Boolean) { this.explicit = explicit }

}
