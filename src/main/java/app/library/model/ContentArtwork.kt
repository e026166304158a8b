package app.library.model

import app.realm.i4
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Only id gets a default of "". url and altText stay null until set, so getUrl can return null and
 * callers must handle a missing image address.
 */
open class ContentArtwork: RealmObject(), i4 {

    @JvmField var id: String? = null
    @JvmField var url: String? = null
    @JvmField var altText: String? = null

    init {
        // Realm proxy instances get their object context before the initial values are set
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        b("")
    }

    fun getUrl(): String? {
        return pa()
    }

    fun getAltText(): String? {
        return lc()
    }

    fun setUrl(value: String?) {
        M8(value)
    }

    fun setId(value: String) {
        b(value)
    }

    fun setAltText(value: String?) {
        F4(value)
    }


    //
    // i4
    //
    override fun F4(p0: String?) { altText = p0 }
    override fun M8(p0: String?) { url = p0 }
    override fun a(): String? { return id }
    override fun b(p0: String?) { id = p0 }
    override fun lc(): String? { return altText }
    override fun pa(): String? { return url }

}
