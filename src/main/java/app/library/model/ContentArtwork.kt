/*
 * A Realm-persisted artwork record holding an id, a URL and alt text. The public getters and
 * setters pass through to the realmGet/realmSet methods of ContentArtworkInterface, which read and
 * write the @JvmField fields directly.
 */
package app.library.model

import app.realm.ContentArtworkInterface
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class ContentArtwork: RealmObject(), ContentArtworkInterface {

    @JvmField var id: String? = null
    @JvmField var url: String? = null
    @JvmField var altText: String? = null

    init {
        // Realm proxy instances get their object context before the initial values are set
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        // Once any proxy context is injected, id is set to an empty string, so a new record
        // reports "" for its id while url and altText stay null.
        realmSetId("")
    }

    fun getUrl(): String? {
        return realmGetUrl()
    }

    fun getAltText(): String? {
        return realmGetAltText()
    }

    fun setUrl(value: String?) {
        realmSetUrl(value)
    }

    fun setId(value: String) {
        realmSetId(value)
    }

    fun setAltText(value: String?) {
        realmSetAltText(value)
    }


    //
    // ContentArtworkInterface
    //
    override fun realmSetAltText(altText: String?) { this.altText = altText }
    override fun realmSetUrl(url: String?) { this.url = url }
    override fun realmGetId(): String? { return id }
    override fun realmSetId(id: String?) { this.id = id }
    override fun realmGetAltText(): String? { return altText }
    override fun realmGetUrl(): String? { return url }

}
