/*
 * A Realm-persisted container of ContentSection entries with an id and a separate count. count is
 * its own stored Int and is not derived from sections, so a list holding three sections reports
 * whatever setCount last stored, which is 0 by default.
 */
package app.library.model

import app.realm.ContentSectionListInterface
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class ContentSectionList: RealmObject(), ContentSectionListInterface {

    @JvmField var id: String? = null
    @JvmField var sections: RealmList<ContentSection>? = null
    @JvmField var count: Int = 0

    init {
        // Realm proxy instances get their object context before the initial values are set
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        realmSetId("")
        // sections starts as an empty RealmList rather than null, so getSections on a new instance
        // returns a list that callers can append to.
        realmSetSections(RealmList<ContentSection>())
    }

    fun getSections(): RealmList<ContentSection>? {
        return realmGetSections()
    }

    fun getCount(): Int {
        return realmGetCount()
    }

    fun setId(value: String) {
        realmSetId(value)
    }

    fun setCount(value: Int) {
        realmSetCount(value)
    }

    //
    // ContentSectionListInterface
    //
    override fun realmSetCount(count: Int) { this.count = count }
    override fun realmGetSections(): RealmList<ContentSection>? { return sections }
    override fun realmGetId(): String? { return id }
    override fun realmSetId(id: String?) { this.id = id }
    override fun realmSetSections(sections: RealmList<ContentSection>?) { this.sections = sections }
    override fun realmGetCount(): Int { return count }

}
