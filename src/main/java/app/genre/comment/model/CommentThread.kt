/*
 * Stores a thread of CommentSummary entries as a Realm object, with an id, optional text and a
 * deleted flag. findVisibleComments() queries the list returned by realmGetComments() and keeps
 * only entries whose two block flags and delete flag are all false. The public accessors route
 * through the realmGet/realmSet overrides, and each override touches one field.
 */
package app.genre.comment.model

import app.comment.model.CommentSummary
import io.realm.RealmObject
import app.realm.CommentThreadInterface
import io.realm.RealmResults
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList

open class CommentThread : RealmObject(), CommentThreadInterface {

    @JvmField
    var id: String = ""

    @JvmField
    var comments: RealmList<CommentSummary> = RealmList()

    /**
     * Nullable and left null by init; it is set only through setText() or realmSetText().
     */
    @JvmField
    var text: String? = null

    /**
     * Starts false and is read through isDeleted(), which goes through realmGetDeleted().
     */
    @JvmField
    var deleted: Boolean = false

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        realmSetId("")
        // Runs after the field initializers, so the list passed to realmSetComments() replaces the
        // declared one.
        realmSetComments(RealmList())
    }

    // Comments that are not blocked in either direction and not deleted.
    fun findVisibleComments(): RealmResults<CommentSummary> {
        // Builds a Realm query over the comments list, joining three equalTo conditions with
        // and(). An entry is left out if either block flag is true or isDeleted is true. The field
        // paths are strings, so they are checked only at run time. The thread's own deleted flag
        // plays no part in this filter.
        return realmGetComments()
            .where()
            .equalTo("userBlockStatus.isBlocked", false)
            .and()
            .equalTo("userBlockStatus.isBlocking", false)
            .and()
            .equalTo("isDeleted", false)
            .findAll()
    }

    override fun realmGetText(): String? {
        return text
    }
    override fun realmGetComments(): RealmList<CommentSummary> {
        return comments
    }

    override fun realmGetDeleted(): Boolean {
        return deleted
    }
    override fun realmGetId(): String {
        return id
    }

    override fun realmSetText(text: String?) {
        this.text = text
    }
    override fun realmSetComments(comments: RealmList<CommentSummary>) {
        this.comments = comments
    }
    override fun realmSetDeleted(deleted: Boolean) {
        this.deleted = deleted
    }
    override fun realmSetId(id: String) {
        this.id = id
    }

    /**
     * Returns realmGetDeleted(), so the value stays false until setDeleted(true) or
     * realmSetDeleted(true) runs.
     */
    fun isDeleted():  Boolean {
        return realmGetDeleted()
    }
    fun setDeleted(value: Boolean) {
        realmSetDeleted(value)
    }

    fun setId(value: String) {
        realmSetId(value)
    }

    fun getText(): String? {
        return realmGetText()
    }
    fun setText(value: String?) {
        realmSetText(value)
    }

    fun getComments(): RealmList<CommentSummary> {
        return realmGetComments()
    }
}
