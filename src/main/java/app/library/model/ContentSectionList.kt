package app.library.model

import app.realm.e4
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * count is stored on its own and is not derived from sections. Nothing here keeps the two in step,
 * so an empty list can carry a nonzero count.
 */
open class ContentSectionList: RealmObject(), e4 {

    @JvmField var id: String? = null
    @JvmField var sections: RealmList<ContentSection>? = null
    @JvmField var count: Int = 0

    init {
        // Realm proxy instances get their object context before the initial values are set
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        b("")
        // A new list starts with an empty sections list, not null.
        m0(RealmList<ContentSection>())
    }

    fun getSections(): RealmList<ContentSection>? {
        return W()
    }

    fun getCount(): Int {
        return o0()
    }

    fun setId(value: String) {
        b(value)
    }

    fun setCount(value: Int) {
        T0(value)
    }

    //
    // e4
    //
    override fun T0(p0: Int) { count = p0 }
    override fun W(): RealmList<ContentSection>? { return sections }
    override fun a(): String? { return id }
    override fun b(p0: String?) { id = p0 }
    override fun m0(p0: RealmList<ContentSection>?) { sections = p0 }
    override fun o0(): Int { return count }

}
