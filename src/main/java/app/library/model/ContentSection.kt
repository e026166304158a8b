/*
 * A Realm-persisted section with an id, a name, one linked ContentDetails in detail and a
 * RealmList of ContentDetails in details. Public accessors forward to ContentSectionInterface
 * methods that read and write the fields, and the init block injects the proxy context first and
 * then sets id and name to empty strings.
 */
package app.library.model

import app.realm.ContentSectionInterface
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class ContentSection: RealmObject(), ContentSectionInterface {

    @JvmField var id: String? = null
    @JvmField var name: String? = null
    /**
     * detail and details are separate: setDetail changes only the single link and leaves the list
     * untouched.
     */
    @JvmField var detail: ContentDetails? = null
    @JvmField var details: RealmList<ContentDetails>? = null

    init {
        // Realm proxy instances get their object context before the initial values are set
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        realmSetId("")
        realmSetName("")
        // A new section starts with an empty details list rather than null. Only realmSetDetails can
        // later store null there.
        realmSetDetails(RealmList())
    }

    fun getId(): String? {
        return realmGetId()
    }

    fun getName(): String? {
        return realmGetName()
    }

    /**
     * Returns the list object itself, so callers add or remove entries on it directly; no public
     * setter for details exists.
     */
    fun getDetailsList(): RealmList<ContentDetails>? {
        return realmGetDetails()
    }

    fun getDetail(): ContentDetails? {
        return realmGetDetail()
    }

    fun setId(value: String) {
        realmSetId(value)
    }

    fun setName(value: String) {
        realmSetName(value)
    }

    fun setDetail(value: ContentDetails?) {
        realmSetDetail(value)
    }

    //
    // ContentSectionInterface
    //
    override fun realmSetName(name: String?) { this.name = name }
    override fun realmGetDetail(): ContentDetails? { return detail }
    override fun realmGetId(): String? { return id }
    override fun realmSetId(id: String?) { this.id = id }
    override fun realmGetDetails(): RealmList<ContentDetails>? { return details }
    override fun realmGetName(): String? { return name }
    override fun realmSetDetails(details: RealmList<ContentDetails>?) { this.details = details }
    override fun realmSetDetail(detail: ContentDetails?) { this.detail = detail }

}
