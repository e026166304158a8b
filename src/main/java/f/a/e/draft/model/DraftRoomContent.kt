package f.a.e.draft.model

import fm.awa.data.edit_room.dto.QuaraTiaContentType
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import app.realm.u5

open class DraftRoomContent : RealmObject(), u5 {

    private var primaryKey: String? = null

    private var contentType: Int = 0
    private var content: String = ""

    init {
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        // Every instance starts with the same empty key until setPrimaryKey is called.
        b("")
        X("")
    }

    fun getContent(): String = b0()
    fun setContent(value: String) = X(value)
    fun setPrimaryKey(value: String) = b(value)
    fun setContentType(value: Int) = n4(value)
    /**
     * The content type stays at 0 until setContentType is called. findByKey turns the stored Int
     * back into the enum.
     */
    fun getContentType(): QuaraTiaContentType = QuaraTiaContentType.findByKey(k4())

    override fun X(value: String) {
        content = value
    }

    override fun b0(): String {
        return content
    }

    override fun a(): String? {
        return primaryKey
    }

    override fun b(value: String?) {
        primaryKey = value
    }

    override fun k4(): Int {
        return contentType
    }

    override fun n4(value: Int) {
        contentType = value
    }
}
