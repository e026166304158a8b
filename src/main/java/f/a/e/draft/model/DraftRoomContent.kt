/*
 * Realm model for one item in a draft room's contents: a nullable key, an integer content type and
 * a non-null content string. Init injects the proxy context for Realm proxies, then sets the key
 * and content to empty strings, while contentType keeps its default of 0. getContentType maps the
 * stored integer to QuaraTiaContentType through findByKey.
 */
package f.a.e.draft.model

import fm.awa.data.edit_room.dto.QuaraTiaContentType
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import app.realm.DraftRoomContentInterface

open class DraftRoomContent : RealmObject(), DraftRoomContentInterface {

    private var primaryKey: String? = null

    private var contentType: Int = 0
    private var content: String = ""

    init {
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        realmSetPrimaryKey("")
        realmSetContent("")
    }

    fun getContent(): String = realmGetContent()
    fun setContent(value: String) = realmSetContent(value)
    /**
     * Unlike DraftRoom, this class exposes a public key setter, so callers can replace the empty
     * default key on each item.
     */
    fun setPrimaryKey(value: String) = realmSetPrimaryKey(value)
    fun setContentType(value: Int) = realmSetContentType(value)
    fun getContentType(): QuaraTiaContentType = QuaraTiaContentType.findByKey(realmGetContentType())

    override fun realmSetContent(content: String) {
        this.content = content
    }

    override fun realmGetContent(): String {
        return content
    }

    override fun realmGetPrimaryKey(): String? {
        return primaryKey
    }

    override fun realmSetPrimaryKey(primaryKey: String?) {
        this.primaryKey = primaryKey
    }

    override fun realmGetContentType(): Int {
        return contentType
    }

    override fun realmSetContentType(contentType: Int) {
        this.contentType = contentType
    }
}
