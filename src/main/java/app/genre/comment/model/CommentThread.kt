package app.genre.comment.model

import app.comment.model.CommentSummary
import io.realm.RealmObject
import app.realm.a9
import io.realm.RealmResults
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList

open class CommentThread : RealmObject(), a9 {

    @JvmField
    var id: String = ""

    @JvmField
    var comments: RealmList<CommentSummary> = RealmList()

    @JvmField
    var text: String? = null

    /**
     * Starts false and is read through isDeleted(), which goes through Y0().
     */
    @JvmField
    var deleted: Boolean = false

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        b("")
        // Runs after the field initializers, so the list passed to m0() replaces the declared one.
        m0(RealmList())
    }

    // Comments that are not blocked in either direction and not deleted.
    fun findVisibleComments(): RealmResults<CommentSummary> {
        // This thread's own deleted flag is not part of the filter, which checks only each
        // comment's isDeleted. The paths are strings, so renaming CommentSummary fields breaks
        // this at run time.
        return W()
            .where()
            .equalTo("userBlockStatus.isBlocked", false)
            .and()
            .equalTo("userBlockStatus.isBlocking", false)
            .and()
            .equalTo("isDeleted", false)
            .findAll()
    }

    override fun S(): String? {
        return text
    }
    override fun W(): RealmList<CommentSummary> {
        return comments
    }

    override fun Y0(): Boolean {
        return deleted
    }
    override fun a(): String {
        return id
    }

    override fun a0(value: String?) {
        text = value
    }
    override fun m0(value: RealmList<CommentSummary>) {
        comments = value
    }
    override fun I0(value: Boolean) {
        deleted = value
    }
    override fun b(value: String) {
        id = value
    }

    fun isDeleted():  Boolean {
        return Y0()
    }
    fun setDeleted(value: Boolean) {
        I0(value)
    }

    fun setId(value: String) {
        b(value)
    }

    fun getText(): String? {
        return S()
    }
    fun setText(value: String?) {
        a0(value)
    }

    fun getComments(): RealmList<CommentSummary> {
        return W()
    }
}
