package app.library.model

import app.realm.a4
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * A section holds its single detail and its detail list separately. Setting one never changes the
 * other.
 */
open class ContentSection: RealmObject(), a4 {

    @JvmField var id: String? = null
    @JvmField var name: String? = null
    @JvmField var detail: ContentDetails? = null
    @JvmField var details: RealmList<ContentDetails>? = null

    init {
        // Realm proxy instances get their object context before the initial values are set
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        b("")
        N0("")
        // A new section starts with an empty details list rather than null. Only v1 can later
        // store null there.
        v1(RealmList())
    }

    fun getId(): String? {
        return a()
    }

    fun getName(): String? {
        return r0()
    }

    fun getDetailsList(): RealmList<ContentDetails>? {
        return b1()
    }

    fun getDetail(): ContentDetails? {
        return U()
    }

    fun setId(value: String) {
        b(value)
    }

    fun setName(value: String) {
        N0(value)
    }

    fun setDetail(value: ContentDetails?) {
        yc(value)
    }

    //
    // a4
    //
    override fun N0(p0: String?) { name = p0 }
    override fun U(): ContentDetails? { return detail }
    override fun a(): String? { return id }
    override fun b(p0: String?) { id = p0 }
    override fun b1(): RealmList<ContentDetails>? { return details }
    override fun r0(): String? { return name }
    override fun v1(p0: RealmList<ContentDetails>?) { details = p0 }
    override fun yc(p0: ContentDetails?) { detail = p0 }

}
