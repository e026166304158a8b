package app.genre.comment.model

import io.realm.annotations.PrimaryKey
import app.comment.model.CommentSummary
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList
import app.realm.w7

open class CommentFilterList : RealmObject(), w7 {

    @JvmField
    @PrimaryKey
    var id: String = ""

    @JvmField
    var comments: RealmList<CommentSummary> = RealmList()

    /**
     * Starts at 0 and is stored apart from the list, so nothing here keeps it equal to the list's
     * size.
     */
    @JvmField
    var loadedCount: Int = 0

    @JvmField
    var label: String? = null

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // These run after the field initializers, so the list passed to m0() replaces the one
        // created at declaration.
        b("")
        m0(RealmList())
    }

    // Comments that are not blocked in either direction and not deleted.
    fun findVisibleComments(): RealmResults<CommentSummary> {
        // The filter names CommentSummary fields by string paths, so renaming those fields breaks
        // this at run time, not at compile time. The source is whatever W() returns, so an
        // override of W() changes what is filtered.
        return W()
            .where()
            .equalTo("userBlockStatus.isBlocked", false).and()
            .equalTo("userBlockStatus.isBlocking", false).and()
            .equalTo("isDeleted", false).findAll()
    }

    override fun W(): RealmList<CommentSummary> {
        return comments
    }
    override fun a(): String {
        return id
    }
    override fun S(): String? {
        return label
    }
    override fun o0(): Int {
        return loadedCount
    }

    override fun b(value: String) {
        id = value
    }
    override fun a0(value: String?) {
        label = value
    }
    override fun T0(value: Int) {
        loadedCount = value
    }
    override fun m0(value: RealmList<CommentSummary>) {
        comments = value
    }

    fun setId(value: String) {
        b(value)
    }

    fun getComments(): RealmList<CommentSummary> {
        return W()
    }

    fun getLoadedCount(): Int {
        return o0()
    }
    fun setLoadedCount(value: Int) {
        T0(value)
    }

    fun getLabel(): String? {
        return S()
    }
    fun setLabel(value: String?) {
        a0(value)
    }
}
